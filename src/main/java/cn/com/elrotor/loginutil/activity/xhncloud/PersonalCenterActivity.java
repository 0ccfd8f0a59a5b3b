/*
 * Hosts the personal center screen by placing a Compose-based fragment into content_view when it
 * is created. It refreshes sign-in, points and unread-message data on each resume and passes
 * activity results to the Umeng share API. centerFragment is built and given arguments, but only
 * composeFragment is added to the layout.
 */
package cn.com.elrotor.loginutil.activity.xhncloud;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.com.elrotor.loginutil.R;
import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity;
import cn.com.elrotor.mobile.base.util.ImmersedStatusbarUtils;
import cn.com.elrotor.mobile.common.basicdata.message.UnReadNumInstance;
import cn.com.elrotor.mobile.common.basicdata.usergrow.pointsinfo.UserPointsInfo;
import cn.com.elrotor.mobile.common.basicdata.usergrow.todaysign.TodaySign;

import com.umeng.socialize.UMShareAPI;

public class PersonalCenterActivity extends BaseSlideBackActivity {

    public XhnCloudPersonalCenterFragment centerFragment;
    public XhnCloudPersonalFragmentComposable composeFragment;
    public UMShareAPI mShareAPI;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // For request code 10005 with a result other than RESULT_OK, an empty edit is committed to
        // the "USERINFO" preferences.
        if (requestCode == 10005) {
            if (resultCode != RESULT_OK) {
                // 提交一次用户信息的空编辑
                SharedPreferences sp = getSharedPreferences("USERINFO", Context.MODE_PRIVATE);
                sp.edit().commit();
            }
        }
        // Every result is forwarded to Umeng whatever its request code; mShareAPI is set in
        // onCreate, before any result can arrive.
        mShareAPI.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personal_activity);
        ImmersedStatusbarUtils.initAfterSetContentView(this, true);
        mShareAPI = UMShareAPI.get(PersonalCenterActivity.this);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        centerFragment = new XhnCloudPersonalCenterFragment();
        composeFragment = new XhnCloudPersonalFragmentComposable();
        // One Bundle is shared by both fragments, so each sees "isAct" as true.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isAct", true);
        centerFragment.setArguments(bundle);
        composeFragment.setArguments(bundle);
        // replace removes whatever is already in content_view before adding the compose fragment.
        transaction.replace(R.id.content_view, composeFragment);
        transaction.commit();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so data changed on other screens is fetched again when the user
        // returns.
        TodaySign.INSTANCE.refresh();
        UserPointsInfo.INSTANCE.refresh();
        UnReadNumInstance.getInstance().refresh();
    }
}
