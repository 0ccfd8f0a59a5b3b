/*
 * Holds the process-wide app state in static fields, and the instance registers itself for
 * activity lifecycle callbacks so it can track the latest resumed activity. onCreate installs the
 * crash-catching handler, sets INSTANCE, reads the app id and product type from resources, and
 * restores the text scale from saved preferences. It also derives the shared top-bar heights once.
 * Static helpers such as updateTextSize reach resources through INSTANCE, so they must only run
 * after onCreate.
 */
package cn.com.elrotor.mobile.base.application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.databinding.ObservableField;

import cn.com.elrotor.mobile.base.R;
import cn.com.elrotor.composebase.noforceclose.cockroach.Cockroach;
import cn.com.elrotor.composebase.noforceclose.cockroach.ExceptionHandler;
import cn.com.elrotor.mobile.base.preferencefile.SharedPreferencesTools;
import cn.com.elrotor.mobile.common.utils.Tools;

public class BaseApplication extends Application implements Application.ActivityLifecycleCallbacks {

    //应用ID
    public static String sAppId;
    public static BaseApplication INSTANCE;
    public static String sAppVersionName;
    public static int sAppVersionCode;
    /**
     * Set when the class is loaded, so logCostTimeFromStart reports milliseconds elapsed since
     * about process start.
     */
    public static long sStartTime = System.currentTimeMillis();
    public static boolean sIsXinhunan;

    public static int orgId;//组织Id
    public static boolean isTestLocation;
    //用于记住是否已提示用户“当前不是wifi环境，是否播放视频”
    public static boolean isShowNotWifi = true;
    //记住用户浮层视频的静音状态
    public static boolean isVideoMute = true;
    //是否显示音频悬浮窗
    public static boolean isShowAudioFloatView;
    //悬浮窗当前音频是否在播放
    public static boolean audioFloatPlaying;
    //总高度
    public static int topBarHeight;

    //栏目tab等比计算高度
    public static int newsTabHeight;
    //导航加状态栏高度
    public static int topBarWithoutNewsTabHeight;

    //字体的缩放比例实时数据源
    public static ObservableField<Float> sTextSizeProgress = new ObservableField<>();


    /**
     * Set only in onActivityResumed and never cleared, so it can point at a paused or destroyed
     * activity.
     */
    private Activity mCurrentTopActivity = null;

    private boolean isDebug = false;

    private void install() {
        // Captured before Cockroach.install so onBlackScreen can still hand the crash to whatever
        // handler was in effect before.
        final Thread.UncaughtExceptionHandler sysExcepHandler = Thread.getDefaultUncaughtExceptionHandler();
        // One Toast is reused across callbacks, so repeated exceptions update its text instead of
        // stacking new toasts.
        final Toast toast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
        Cockroach.install(INSTANCE, new ExceptionHandler() {

            @Override
            public void onCaughtException(Throwable throwable) {
                throwable.printStackTrace();
                toast.setText("Cockroach Worked");
                toast.show();
            }

            @Override
            public void onEnterSafeMode() {
                Toast.makeText(BaseApplication.this, getResources().getString(R.string.safe_mode_tips),
                        Toast.LENGTH_LONG).show();
            }

            /**
             * 可能出现黑屏时交给系统默认处理
             *
             * @param e
             */
            @Override
            public void onBlackScreen(Throwable e) {
                Thread thread = Looper.getMainLooper().getThread();
                Log.e("AndroidRuntime", "--->onUncaughtExceptionHappened:" + thread + "<---", e);
                // The original throwable is logged and then handed to the system handler,
                // attributed to the main thread.
                sysExcepHandler.uncaughtException(thread, e);
            }

            @Override
            public void onUncaughtException(Thread thread, Throwable throwable) {
                Log.e("AndroidRuntime", "--->onUncaughtExceptionHappened:" + thread + "<---", throwable);
                // The failing thread may be a background thread, so the toast is posted to the
                // main looper.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        //主线程提示异常
                        toast.setText(R.string.safe_mode_excep_tips);
                        toast.show();
                    }
                });
            }
        });
    }

    /**
     * Returns null if no activity has resumed yet or the last resumed one is already destroyed.
     * Callers must handle null.
     */
    public Activity getCurrentActivity() {
        if (mCurrentTopActivity != null) {
            Log.d("getCurrentActivity", mCurrentTopActivity.getClass().getName());
        }
        if (mCurrentTopActivity == null || mCurrentTopActivity.isDestroyed()) {
            return null;
        } else
            return mCurrentTopActivity;
    }

    /** 应用 ID（R.string.appid），请求的 appid 参数 */
    public String getAppId() {
        return sAppId;
    }

    /**
     * 登录用户的 uid，未登录为空（getUserId 这个名字在 android-all 里是 ContextWrapper 的隐藏方法，返回 int）
     */
    public String getUid() {
        // Both user getters read the stored user info by key, so their values follow whatever
        // login state was last saved in preferences.
        return SharedPreferencesTools.getUserInfo("uid");
    }

    /** 登录用户的 oauth_token，未登录为空 */
    public String getToken() {
        return SharedPreferencesTools.getUserInfo("oauth_token");
    }

    public boolean isDebug() {
        return isDebug;
    }

    public void setIsDebug(boolean isDebug) {
        this.isDebug = isDebug;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        install();
        //全局context
        INSTANCE = this;
        //应用id
        sAppId = getString(R.string.appid);
        //彩壳，新湖南等不同产品   区分id
        sIsXinhunan = getString(R.string.app_type).equals("0");
        registerActivityLifecycleCallbacks(this);

        //设置字体大小
        sTextSizeProgress.set((SharedPreferencesTools.getTextSize(INSTANCE) - 1) * INSTANCE.getResources().getDimension(R.dimen.x2));

        //计算栏目tab布局比例
        topBarWithoutNewsTabHeight = Tools.getStatusBarHeight(this) + getResources().getDimensionPixelOffset(R.dimen.top_bar_height);
        // Scales the tab height to 105/205 of the bar height. For example, a bar of 164 px gives
        // round(84.0) = 84, and topBarHeight becomes 248.
        newsTabHeight = Math.round(topBarWithoutNewsTabHeight / 205f * 105);
        topBarHeight = topBarWithoutNewsTabHeight + newsTabHeight;
        Log.d("动态计算顶部高度", "------------总高度为：" + topBarHeight + "---导航加状态栏高度为：" + topBarWithoutNewsTabHeight +
                "---栏目tab等比计算高度为：" + newsTabHeight + "-------------");
    }

    //通过log查看本应用启动时间
    public static void logCostTimeFromStart(String appendTxt) {
        Log.d(appendTxt, "" + (System.currentTimeMillis() - sStartTime));
    }


    //更新字体的缩放比例
    public static void updateTextSize(int progress) {
        // Uses INSTANCE, so it must not run before onCreate. Progress 1 resets the scale to 0.
        sTextSizeProgress.set((progress - 1) * INSTANCE.getResources().getDimension(R.dimen.x2));
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {


    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Each resume overwrites the tracked activity, so it always reflects the most recently
        // resumed activity.
        mCurrentTopActivity = activity;

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
