/*
 * Decides whether the app is in the foreground by watching activity lifecycle callbacks once init
 * has registered the shared instance. Resume marks the app foreground at once, while pause only
 * schedules a check 500 ms later that a following resume cancels, so moving from one activity to
 * another does not report background. Listeners hear about transitions only. A static list of
 * created activity classes supports isActivityCreated and the home-exit flag. Activities named in
 * the ignore list skip both pause and resume handling.
 */
package cn.com.elrotor.mobile.base.foreground;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import cn.com.elrotor.composebase.noforceclose.cockroach.Cockroach;

import com.bosphere.filelogger.FL;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 监听Activity生命周期，判断应用处于前台还是后台
 */
public class ForegroundManager implements Application.ActivityLifecycleCallbacks {
    public static final String TAG = "ForegroundManager";
    private static ForegroundManager instance;
    public static final long CHECK_DELAY = 500;
    /**
     * Holds one entry per created activity, so two live instances of the same class appear twice
     * and a destroy removes only one.
     */
    public static final List<Class> sRunningActivities = new ArrayList<>();
    public static long latestActivityCreatedTime = -1; // 最近一个Activity创建时间
    public static long lastSplashActivityCreatedTime = -1; // 创建splash时间



    /**
     * 需要忽略的 Activity类名；格式为全类名字符串
     */
    public static String[] sNeedIgnoreActivities;

    /**
     * 是否是上次从Home 退出。
     */
    private boolean mIsLastExistFromHome = false;

    /**
     * 是否处于前台
     */
    private boolean foreground = false;
    /**
     * 是否停止了
     */
    private boolean paused = true;
    /**
     * The no-argument Handler posts to the looper of the thread that first calls getInstance.
     */
    private Handler handler = new Handler();
    private List<Listener> listeners = new CopyOnWriteArrayList<Listener>();
    private Runnable check;


    /**
     * Lazily creates the instance without locking.
     */
    public static ForegroundManager getInstance() {
        if (instance == null) {
            instance = new ForegroundManager();
        }
        return instance;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public long getLatestActivityCreatedTime() {
        return latestActivityCreatedTime;
    }

    /**
     * Registers the static instance rather than this, so call it as getInstance().init(...).
     */
    public void init(Application application, String... ignoreActivities) {
        application.registerActivityLifecycleCallbacks(instance);
        sNeedIgnoreActivities = ignoreActivities;
    }

    public boolean isActivityCreated(Class className) {
        return sRunningActivities.contains(className);
    }

    public boolean isBackground() {
        return !foreground;
    }

    public boolean isForeground() {
        return foreground;
    }

    /**
     * During crash recovery this also empties the running list, so isActivityCreated then returns
     * false for every class.
     */
    public boolean isLastExistFromHome() {
        // 安全模式下清空 栈
        if (Cockroach.isInCrashRecovery()) {
            sRunningActivities.clear();
            return false;
        }
        return mIsLastExistFromHome;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        FL.d(TAG, "onActivityCreated:" + activity.getClass());
        // Matches any class whose full name contains SplashActivity.
        if (activity != null && activity.getClass().getName().contains("SplashActivity")){ // 记录splash 创建的时间
            lastSplashActivityCreatedTime = System.currentTimeMillis();
        }
        sRunningActivities.add(activity.getClass());
        latestActivityCreatedTime = System.currentTimeMillis();
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        FL.d(TAG, "onActivityDestroyed:" + activity.getClass());
        sRunningActivities.remove(activity.getClass());
        // 在没有打开的activity 时，将值赋为false
        if (sRunningActivities.isEmpty()) {
            mIsLastExistFromHome = false;
        }
    }

    @Override
    public void onActivityPaused(final Activity activity) {
        // Ignore entries are full class names compared without regard to case.
        if (sNeedIgnoreActivities != null && sNeedIgnoreActivities.length > 0) {
            for (String className : sNeedIgnoreActivities){
                if (activity.getClass().getName().equalsIgnoreCase(className)){
                    FL.d(TAG, activity.getClass() + " is ignore class. Let's return.");
                    return;
                }
            }
        }
        paused = true;
        // Keeps at most one pending check, so only the latest pause decides.
        if (check != null)
            handler.removeCallbacks(check);
        // For example, if A pauses at 0 ms and B resumes at 200 ms, resume sets paused to false
        // and removes this runnable, so no background event fires; with no resume, the check at
        // 500 ms flips foreground off.
        handler.postDelayed(check = new Runnable() {
            @Override
            public void run() {
                if (foreground && paused) {
                    foreground = false;
                    // Activity未销毁时，认为是从Home 退出的
                    if (!activity.isDestroyed()) {
                        mIsLastExistFromHome = true;
                    }
                    Log.i(TAG, "went background" + activity.getClass());
                    for (Listener l : listeners) {
                        l.onBecameBackground();
                    }
                } else {
                    Log.d(TAG, "still foreground" + activity.getClass());
                }
            }
        }, CHECK_DELAY);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (sNeedIgnoreActivities != null && sNeedIgnoreActivities.length > 0) {
            for (String className : sNeedIgnoreActivities){
                if (activity.getClass().getName().equalsIgnoreCase(className)){
                    FL.d(TAG, activity.getClass() + " is ignore class. Let's return.");
                    return;
                }
            }
        }
        paused = false;
        // Listeners are called only when coming from background, so resumes between activities
        // only log.
        boolean wasBackground = !foreground;
        foreground = true;

        if (check != null) {
            handler.removeCallbacks(check);
        }

        if (wasBackground) {
            Log.i(TAG, "went foreground" + activity.getClass().getName());
            for (Listener l : listeners) {
                l.onBecameForeground();
            }
        } else {
            Log.d(TAG, "still foreground" + activity.getClass().getName());
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        FL.d(TAG, "onActivityStarted:" + activity.getClass());
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public interface Listener {
        public void onBecameForeground();

        public void onBecameBackground();
    }

}
