/*
 * Gates the personal page behind login and hosts WitnessPersonalHomeFragment in content_view. When
 * the user is logged in, onCreate reads the intent extras and adds the fragment at once. Otherwise
 * it opens the login service for a result. onActivityResult then either posts a
 * WitnessPersonalEvent carrying the stored uid, nickname and photo and shows the fragment, or
 * finishes when the user is still logged out.
 */
package cn.com.elrotor.mobile.xhnmedia.witness.personalhomepage;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.com.elrotor.composebase.autoservice.VocServiceLoader;
import cn.com.elrotor.composebase.rxbus.RxBus;
import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity;
import cn.com.elrotor.mobile.base.util.ImmersedStatusbarUtils;
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools;
import cn.com.elrotor.mobile.common.rxbusevent.WitnessPersonalEvent;
import cn.com.elrotor.mobile.common.services.loginutil.ILoginService;
import cn.com.elrotor.mobile.xhnmedia.R;

public class WitnessPersonalHomePageActivity extends BaseSlideBackActivity {

    public WitnessPersonalHomePageActivity() {
    }

    /**
     * Ties the login request opened in onCreate to its result in onActivityResult.
     */
    public final int LOGIN_REQUEST_CODE = 11112;
    public String uid = "";
    public boolean fromPersonalCenter;
    public final boolean showBackButton = true;
    public WitnessPersonalHomeFragment homeFragment;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == LOGIN_REQUEST_CODE) {
            boolean isLogin = SharedPreferencesTools.isLoggedIn();
            if (isLogin) {
                RxBus.getInstance().post(new WitnessPersonalEvent(SharedPreferencesTools.getUserInfo("uid"),
                        SharedPreferencesTools.getUserInfo("nickname"), SharedPreferencesTools.getUserInfo("photo"), true));
                this.readIntentExtras();
                showHomeFragment();
            } else {
                this.finish();
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_witness_personal_layout);

        ImmersedStatusbarUtils.initAfterSetContentView(this, showBackButton);

        boolean isLogin = SharedPreferencesTools.isLoggedIn();
        if (isLogin) {
            this.readIntentExtras();
            this.showHomeFragment();
        } else {
            VocServiceLoader.load(ILoginService.class).openLoginForResult(this, LOGIN_REQUEST_CODE);
        }

    }

    public final void readIntentExtras() {
        // getStringExtra returns null when "uid" is missing; the fragment's default-valued read
        // turns that into "", which selects its own-works tabs.
        this.uid = this.getIntent().getStringExtra("uid");
        this.fromPersonalCenter = this.getIntent().getBooleanExtra("isFromPersonalCenter", false);
    }

    public final void showHomeFragment() {
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        this.homeFragment = new WitnessPersonalHomeFragment();
        Bundle args = new Bundle();
        args.putString("uid", this.uid);
        args.putBoolean("isFromPersonalCenter", this.fromPersonalCenter);
        // Requests the second page; the fragment honours it only when more than one page exists.
        args.putInt("jumpTab", 1);
        this.homeFragment.setArguments(args);
        transaction.replace(R.id.content_view, this.homeFragment);
        // Commits even if the activity state was already saved, which can be the case when this
        // runs from onActivityResult.
        transaction.commitAllowingStateLoss();
    }


}
