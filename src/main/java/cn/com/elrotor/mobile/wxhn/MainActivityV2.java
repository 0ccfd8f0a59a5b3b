/*
 * Hosts the app's main screen: a ViewPager fed by MainFragmentPagerAdapter that holds
 * MainFragment, with GuideFragment inserted before it when the guide preference and resource flag
 * are both set. The first scroll event seen while MainFragment is the only page starts a one-time
 * startup chain: a today-sign log step, then a location request, then an update check. Location is
 * also restarted whenever ForegroundManager reports the app came to the foreground. Key presses
 * and new intents are routed to MainFragment. When a user is stored as logged in, a user-info
 * request can clear the stored login and broadcast logout events over RxBus.
 */
package cn.com.elrotor.mobile.wxhn;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.com.elrotor.loginutil.R;
import cn.com.elrotor.loginutil.bean.UserInfoPackage;
import cn.com.elrotor.loginutil.model.UserInfoModel;
import cn.com.elrotor.mobile.baidumap.BaiduLocationManager;
import cn.com.elrotor.mobile.base.activity.BaseMvpActivity;
import cn.com.elrotor.mobile.base.application.BaseApplication;
import cn.com.elrotor.mobile.base.foreground.ForegroundManager;
import cn.com.elrotor.mobile.base.model.BaseCallbackInterface;
import cn.com.elrotor.mobile.base.preferencefile.SharedPreferencesTools;
import cn.com.elrotor.composebase.rxbus.RxBus;
import cn.com.elrotor.composebase.rxbus.Subscribe;
import cn.com.elrotor.mobile.base.util.ImmersedStatusbarUtils;
import cn.com.elrotor.mobile.base.widget.MyToast;
import cn.com.elrotor.mobile.common.basicdata.appconfig.AppConfigInstance;
import cn.com.elrotor.mobile.common.basicdata.message.UnReadNumInstance;
import cn.com.elrotor.mobile.common.basicdata.usergrow.todaysign.TodaySign;
import cn.com.elrotor.mobile.common.basicdata.usergrow.utils.DialogDismissCallBack;
import cn.com.elrotor.mobile.common.router.RouteServiceManager;
import cn.com.elrotor.mobile.common.router.loginutil.UpdateInfoEvent;
import cn.com.elrotor.mobile.common.router.versionupdate.UpdateAppService;
import cn.com.elrotor.mobile.common.rxbusevent.LoginEvent;
import cn.com.elrotor.mobile.common.rxbusevent.message.PushMessageEvent;
import cn.com.elrotor.mobile.wxhn.guide.GuideFragment;
import cn.com.elrotor.mobile.wxhn.main.MainFragment;
import cn.com.elrotor.mobile.wxhn.main.adapter.MainFragmentPagerAdapter;
import cn.com.elrotor.mobile.wxhn.main.interfaces.IMainActivity;
import cn.com.elrotor.mobile.xhnmessage.dialog.MessageNotifyDialog;

import com.evnedor.wxhn.activity.databinding.ActivityMainV2Binding;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.socialize.UMShareAPI;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

/**
 * Registers for page-scroll callbacks to trigger the startup chain, and for foreground callbacks
 * to restart location.
 */
public class MainActivityV2 extends BaseMvpActivity implements IMainActivity
        , ViewPager.OnPageChangeListener, ForegroundManager.Listener {

    private static final String TAG = "MainActivityV2";
    /**
     * Both fragments are created with the activity, so mainFragment can receive arguments in
     * onCreate before it is added to the adapter.
     */
    private Fragment guideFragment = new GuideFragment();
    private MainFragment mainFragment = new MainFragment();
    private ActivityMainV2Binding binding;

    private MainFragmentPagerAdapter pagerAdapter;

    public static final String UMENG_MESSAGE_EXTRA = "umeng_message";

    public static final String UMENG_MESSAGE_TITLE_EXTRA = "umeng_message_title";

    private UserInfoModel userInfoModel;

    private UpdateAppService updateService;

    /**
     * Set once the startup chain is launched, so later scroll events never start it again.
     */
    private boolean startupChainStarted = false;

    /**
     * Resolves the update service by router path on every call and passes it the configured update
     * info and the auto-update preference.
     */
    private void checkAppUpdate() {
        updateService = RouteServiceManager.getServiceByPath(UpdateAppService.class,"/app_update/application");
        updateService.checkUpdate(this, AppConfigInstance.getInstance().getUpdateInfo(),
                SharedPreferencesTools.getAutoUpdate(), true, false);
    }

    /**
     * True only when the adapter holds exactly one page and that page is mainFragment, so it stays
     * false while guideFragment is also present.
     */
    private boolean isMainFragmentShown() {
        return pagerAdapter.getPageCount() == 1 && pagerAdapter.containsFragment(mainFragment);
    }

    /**
     * Location starts only if coarse location permission is granted and mContext is set. The
     * manager is added as a lifecycle observer so it follows this activity's lifecycle. The
     * callback runs in every case, even without permission, so a chain waiting on it never stalls.
     */
    @SuppressLint("CheckResult")
    public void startLocation(DialogDismissCallBack callBack) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && mContext != null) {
            BaiduLocationManager manager = BaiduLocationManager.Companion.getInstance(mContext);
            getLifecycle().addObserver(manager);
            manager.startLocation();
        }
        if (callBack != null) callBack.onDismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the Umeng share SDK so that share or auth flows started from this
        // activity get their results.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBecameForeground() {
        // Called on each return to the foreground; a null callback means nothing waits on the
        // result.
        startLocation(null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSwipeBackEnable(false);
        bindRxBus();
        ImmersedStatusbarUtils.initAfterSetContentView(this, true);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed
        // state.
        pagerAdapter = new MainFragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        //如果isShowGuide为true，则在viewpager最左边插入引导页
        if (SharedPreferencesTools.isShowGuide(mContext, "showhelp_8_0")
                && getResources().getBoolean(R.bool.isShowGuide)) {
            pagerAdapter.addFragment(guideFragment);
        }
        Bundle bundle = new Bundle();
        // Defaults are -1 for "index" and false for "tousu" when the launch intent lacks them, and
        // MainFragment receives them as arguments.
        bundle.putInt("index", getIntent().getIntExtra("index", -1));
        bundle.putBoolean("tousu", getIntent().getBooleanExtra("tousu", false));
        mainFragment.setArguments(bundle);
        pagerAdapter.addFragment(mainFragment);
        binding = DataBindingUtil.setContentView(this, com.evnedor.wxhn.activity.R.layout.activity_main_v2);
        // Keeps up to two pages on each side alive, which covers both pages when the guide is
        // present.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.addOnPageChangeListener(this);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            QbSdk.preInit(this);
        }
        // Paired with removeListener in onDestroy, so the singleton does not keep calling a
        // destroyed activity.
        ForegroundManager.getInstance().addListener(this);
        // 获取用户信息并广播通知失效
        if (SharedPreferencesTools.isLogin()) {
            userInfoModel = new UserInfoModel(this);
            userInfoModel.getUserInfo(new BaseCallbackInterface<UserInfoPackage>() {
                @Override
                public void onSuccess(UserInfoPackage uip) {
                }

                @Override
                public void onFailure(UserInfoPackage uip) {
                    // Only this specific error id logs the user out. Other failures and successes
                    // are ignored.
                    if (uip.ErrorID == 20001) {
                        SharedPreferencesTools.clearUserInfo(MainActivityV2.this);
                        // Stored user info is cleared before the events are posted, so subscribers
                        // already see a logged-out state.
                        RxBus.getDefault().post(new LoginEvent(false));
                        RxBus.getDefault().post(new UpdateInfoEvent(true));
                        MyToast.show(mContext, uip.message);
                    }
                }

                @Override
                public void onFinish() {

                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ForegroundManager.getInstance().removeListener(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Keys go to mainFragment first only when it is the sole page and attached. Keys it does
        // not consume fall through to the default handling.
        if (pagerAdapter.getPageCount() == 1 && mainFragment.isAdded()) {
            if (mainFragment.handleKeyDown(keyCode, event)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The empty body replaces the default back handling, so a back press never finishes the
     * activity this way.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (BaseApplication.sIsXinhunan) {
            if (intent != null && intent.getExtras() != null) {
                // The key's presence, not its value, picks the branch. An intent with
                // "tousu"=false still goes to selectXiangWenTab.
                if (intent.getExtras().containsKey("index")) {
                    if (intent.getExtras().containsKey("tousu")) {
                        mainFragment.selectXiangWenTab(intent.getIntExtra("index", -1));
                    } else {
                        mainFragment.selectTab(intent.getIntExtra("index", -1));
                    }

                }
            }
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Scroll callbacks arrive often, so the flag makes this run once. It also waits until the
        // guide page is no longer in the adapter.
        if (!startupChainStarted && isMainFragmentShown()) {
            startupChainStarted = true;
            Single.create((SingleOnSubscribe<Object>) emitter -> {
                Log.d(TAG, "Try to prompt today sign.");
                emitter.onSuccess(new Object());
            }).flatMap((Function<Object, SingleSource>) o -> emitter -> {
                Log.d(TAG, "Try to get location.");
                // This step completes only when startLocation invokes the callback, so the update
                // check runs after the location step.
                startLocation(() -> emitter.onSuccess(new Object()));
            }).flatMap((Function<Object, SingleSource>) o -> emitter -> {
                Log.d(TAG, "Try to check update.");
                checkAppUpdate();
                emitter.onSuccess(new Object());
            }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Today-sign state and unread counts are reloaded on every resume, not only on first
        // creation.
        TodaySign.INSTANCE.refresh();
        UnReadNumInstance.getInstance().load();
    }

    @Override
    public void refresh2() {
        pagerAdapter.refreshFragments();
    }

    /**
     * Receives events through the RxBus binding made in onCreate; an empty or null message shows
     * no dialog.
     */
    @Subscribe
    public void onPushMessage(PushMessageEvent pushMessageEvent) {
        if (!TextUtils.isEmpty(pushMessageEvent.message)) {
            MessageNotifyDialog.Companion.show(mContext, pushMessageEvent.message);
        }
    }
}
