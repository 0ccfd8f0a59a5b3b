/*
 * Launches AdActivity when the app returns to the foreground after more than ten minutes in the
 * background. The single instance registers itself with ForegroundManager on construction and
 * records the time on each background transition. On return it checks the privacy-consent
 * preference, the elapsed time and that the app is still in the foreground before starting the
 * activity.
 */
package cn.com.elrotor.mobile.wxhn.ad;

import android.content.Intent;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.composebase.foreground.ForegroundManager;
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools;
import cn.com.elrotor.mobile.common.utils.DateUtil;

/**
 * 后台广告单例。判断是否隐私授权+前台状态+时间间隔，进行显示。
 */
public final class BackgroundAdInstance implements ForegroundManager.Listener {
    public final static String TAG = "BackgroundAdInstance";
    public volatile static BackgroundAdInstance instance;
    /**
     * Static and shared by the callbacks; it stays 0 until the first background transition, so a
     * foreground event before any background one sees an elapsed time far above the interval.
     */
    public static long backgroundTimeMillis = 0;
    public static final int AD_INTERVAL_MS = 10 * 60 * 1000;

    /**
     * Double-checked locking on the volatile field, so concurrent first calls create a single
     * instance.
     */
    public static BackgroundAdInstance getInstance() {
        if (instance == null) {
            synchronized (BackgroundAdInstance.class) {
                if (instance == null) {
                    instance = new BackgroundAdInstance();
                    return instance;
                }
            }
        }
        return instance;
    }

    public BackgroundAdInstance() {
        ForegroundManager.getInstance().addListener(this);
    }

    @Override
    public void onBecameBackground() {
        // 进入后台
        backgroundTimeMillis = System.currentTimeMillis();
    }

    @Override
    public void onBecameForeground() {
        // 进入前台
        if (SharedPreferencesTools.getCommonBoolean("privacy_policy_pref_key_v2", false)) {
            DateUtil.formatDuration((int) (System.currentTimeMillis() - backgroundTimeMillis) / 1000);
            ForegroundManager.getInstance().isForeground();
            // The interval is 600000 ms: returning after 11 minutes gives 660000, which launches
            // the ad; NEW_TASK is needed because the start comes from the application context.
            if (System.currentTimeMillis() - backgroundTimeMillis > AD_INTERVAL_MS) {
                if (ForegroundManager.getInstance().isForeground()) {
                    ComposeBaseApplication.instance.startActivity(new Intent(ComposeBaseApplication.instance,AdActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION));
                }
            }
        }
    }

}
