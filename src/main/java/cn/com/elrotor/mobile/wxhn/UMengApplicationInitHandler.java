/*
 * Hooks Umeng analytics and push into the app's startup callbacks, registered through AutoService
 * as an application init handler. onPreCreate starts a home-page timing, ties SDK logging to the
 * crash-guard flag and pre-initialises Umeng with the app key and channel from resources. onCreate
 * then runs full initialisation on a new thread and installs activity callbacks that record page
 * pause and resume actions. initUmengSdk initialises the SDK with the same key and channel plus
 * the push secret, then sets up push through UPushConfig and turns on automatic page collection.
 */
package cn.com.elrotor.mobile.wxhn;

import android.app.Activity;
import android.util.Pair;

import androidx.annotation.NonNull;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.composebase.IApplicationInitHandler;
import cn.com.elrotor.mobile.common.utils.SimpleActivityLifecycleCallbacks;
import cn.com.elrotor.mobile.wxhn.push.UPushConfig;
import cn.com.elrotor.mobile.wxhn.statistical.Monitor;
import cn.com.elrotor.mobile.wxhn.statistical.MonitorActionUtil;
import cn.com.elrotor.mobile.wxhn.xhn_umeng.R;

import com.google.auto.service.AutoService;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

@AutoService(IApplicationInitHandler.class)
public class UMengApplicationInitHandler implements IApplicationInitHandler {

    /**
     * Public and static so it can be called outside this handler; primary is forwarded unchanged
     * to UPushConfig.initPush, where it decides whether the device token is uploaded.
     */
    public static void initUmengSdk(boolean primary){
        com.umeng.commonsdk.UMConfigure.init(ComposeBaseApplication.instance,
                ComposeBaseApplication.instance.getResources().getString(R.string.umeng_push_app_key),
                ComposeBaseApplication.instance.getResources().getString(R.string.umeng_channel),
                UMConfigure.DEVICE_TYPE_PHONE,
                ComposeBaseApplication.instance.getResources().getString(R.string.umeng_push_secret));
        UPushConfig.getInstance().initPush(ComposeBaseApplication.instance, primary);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    @Override
    public void onCreate(@NonNull ComposeBaseApplication application, boolean primary) {
        // 异步初始化友盟
        new Thread(()->initUmengSdk(primary)).start();

        // Each paused or resumed activity is recorded under its simple class name, e.g. resuming a
        // MainActivity adds a pageResume action with page=MainActivity.
        ComposeBaseApplication.instance.registerActivityLifecycleCallbacks(new SimpleActivityLifecycleCallbacks() {
            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                super.onActivityPaused(activity);
                MonitorActionUtil.INSTANCE.addAction("pagePause", Monitor.buildParams(new Pair<>("page", activity.getClass().getSimpleName())));
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                super.onActivityResumed(activity);
                MonitorActionUtil.INSTANCE.addAction("pageResume", Monitor.buildParams(new Pair<>("page", activity.getClass().getSimpleName())));
            }
        });


    }

    @Override
    public void onPreCreate(@NonNull ComposeBaseApplication application) {
        Monitor.getInstance().startTiming("homepage_responsetime", null);
        // Logging is on exactly when the application reports crash guarding as disabled.
        UMConfigure.setLogEnabled(ComposeBaseApplication.instance.isCrashGuardDisabled());
        // 预初始化
        UMConfigure.preInit(ComposeBaseApplication.instance,
                ComposeBaseApplication.instance.getResources().getString(R.string.umeng_push_app_key),
                ComposeBaseApplication.instance.getResources().getString(R.string.umeng_channel));
    }

    @Override
    public void onEarlyInit(@NonNull ComposeBaseApplication application) {

    }

    @Override
    public void onSubProcessInit(@NonNull ComposeBaseApplication application) {
    }

}
