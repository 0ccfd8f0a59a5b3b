/*
 * Action-bar settings button that inflates its icon layout, ties the icon to the theme through
 * ThemeManager, and opens the user settings screen through ARouter when tapped, unless
 * BaseApplication.sIsXinhunan is set.
 */
package cn.com.elrotor.mobile.common.actionbar.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import cn.com.elrotor.mobile.base.application.BaseApplication;
import cn.com.elrotor.mobile.common.R;
import cn.com.elrotor.mobile.common.basicdata.theme.ThemeManager;
import cn.com.elrotor.mobile.common.databinding.ActionBarSettingBinding;

import com.alibaba.android.arouter.launcher.ARouter;

public class ActionBarSetting extends LinearLayout implements View.OnClickListener {
    ActionBarSettingBinding binding;

    public ActionBarSetting(Context context) {
        super(context);
        initView();
    }

    public ActionBarSetting(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ActionBarSetting(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false; the root is added only after the click listener is set.
        binding = DataBindingUtil.inflate(inflater, R.layout.action_bar_setting, this, false);
        // The context is cast to LifecycleOwner, so this view must be created with a context that
        // implements it or construction throws ClassCastException.
        ThemeManager.getInstance().bindSettingTheme((LifecycleOwner) getContext(), binding.settingIcon);
        this.setOnClickListener(this);
        addView(binding.getRoot());
    }

    @Override
    public void onClick(View view) {
        // With the flag set the tap is ignored; otherwise /user/setting opens with no extras.
        if (!BaseApplication.sIsXinhunan) {
            ARouter.getInstance().build("/user/setting")
                    .navigation();
        }
    }
}
