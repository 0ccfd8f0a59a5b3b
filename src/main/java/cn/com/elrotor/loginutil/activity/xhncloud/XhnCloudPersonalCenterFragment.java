package cn.com.elrotor.loginutil.activity.xhncloud;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import cn.com.elrotor.loginutil.R;

/**
 * The View version of the personal centre (its layout xhncloud_personal_center_fragment); the current screens
 * show XhnCloudPersonalFragmentComposable instead.
 */
public class XhnCloudPersonalCenterFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return DataBindingUtil.inflate(inflater, R.layout.xhncloud_personal_center_fragment, container, false).getRoot();
    }
}
