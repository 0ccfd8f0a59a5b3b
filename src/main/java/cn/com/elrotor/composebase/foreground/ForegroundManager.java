/*
 * Tracks whether the app has a resumed activity by listening to activity lifecycle callbacks, and
 * tells registered Listeners when the app enters the foreground or background. A resume marks the
 * app foreground at once and cancels any pending check. A pause only sets paused and schedules a
 * check FOREGROUND_DELAY_MS later, so a quick pause-then-resume between two activities never
 * reports background. It also keeps created activity classes and a weak reference to the last
 * resumed activity for isBackgroundRestart and finishNonSplashActivity. init should be called on
 * getInstance(), because it registers the static instance.
 */
package cn.com.elrotor.composebase.foreground;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import cn.com.elrotor.composebase.noforceclose.cockroach.Cockroach;
import cn.com.elrotor.composebase.splashactivity.BaseSplashActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 监听应用前后台切换
 */
public class ForegroundManager implements Application.ActivityLifecycleCallbacks {
    public static final String TAG = "ForegroundManager";

    public static interface Listener {
        /**
         * 可见的
         */
        public void onBecameForeground();

        /**
         * 不可见(背景)
         */
        public void onBecameBackground();

    }

    /**
     * 本进程类实例管理
     */
    public static ForegroundManager instance;

    /**
     * These static accessors read or write the given manager's fields directly, bypassing the
     * lifecycle logic.
     */
    public static boolean isForegroundOf(ForegroundManager manager) {
        return manager.foreground;
    }

    public static List getListeners(ForegroundManager manager) {
        return manager.listeners;
    }

    public static boolean isPaused(ForegroundManager manager) {
        return manager.paused;
    }

    public static void setForeground(ForegroundManager manager, boolean isForeground) {
        manager.foreground = isForeground;
    }

    public static void setWasBackground(ForegroundManager manager, boolean isWasBackground) {
        manager.wasBackground = isWasBackground;
    }

    //获取单例实例
    public static ForegroundManager getInstance() {
        if (instance == null) {
            // Creates the instance without locking. Its Handler is built with the no-argument
            // constructor, so the first call must be on a thread that has a Looper.
            instance = new ForegroundManager();
        }
        return instance;
    }

    //标识位，确定是否处于Background
    public boolean wasBackground = false;
    //栈Activity
    public static final List<Class> createdActivityClasses = new ArrayList<>();

    //唯一的weak reference
    private WeakReference<Activity> currentActivity = null;
    //标识位，确定是否处于前台，true代表在前台，false在background
    public boolean foreground = false;
    //标识位，代表Activity是否已经被Pause
    public boolean paused = true;
    //用于定时任务
    public Handler handler = new Handler();
    //用于存储注册的listener集合
    public List<Listener> listeners = new CopyOnWriteArrayList<>();
    //定时任务
    public Runnable pendingCheck;

    //默认延迟500ms
    public static final long FOREGROUND_DELAY_MS = 500;

    /**
     * 返回应用是否处于前台
     */
    public boolean isForeground() {
        return foreground;
    }

    /**
     * 返回应用是否正在切换前后台: an activity has paused and the check whether the app went to the background
     * (FOREGROUND_DELAY_MS later) has not run yet.
     */
    public boolean isTransitioning() {
        return foreground && paused;
    }

    /**
     * 返回应用是否处于Background
     */
    public boolean isBackground() {
        return !foreground;
    }

    public void addListener(final Listener listener) {
        listeners.add(listener);
    }

    public Activity getCurrentActivity() {
        // Returns null when nothing has been resumed yet, the activity has been collected, or the
        // activity is already destroyed.
        if (currentActivity == null || currentActivity.get() == null || currentActivity.get().isDestroyed()) {
            return null;
        }
        return currentActivity.get();
    }

    /**
     * Finishes the current activity every 50 ms until it is a BaseSplashActivity or no live activity
     * remains; each step relies on the next resume updating currentActivity.
     */
    public void finishNonSplashActivity() {
        Activity activity = getCurrentActivity();
        if (activity == null || activity instanceof BaseSplashActivity) {
            return;
        }
        if (!activity.isFinishing()) {
            activity.finish();
        }
        // Uses a new Handler on the calling thread. The 50 ms delay lets the finished activity
        // pause and the activity beneath it resume, which replaces currentActivity.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finishNonSplashActivity();
            }
        }, 50);
    }

    public void init(Application app, String... ignoredActivities) {
        app.registerActivityLifecycleCallbacks(instance);
        // ignoredActivities is static, so a later init call replaces the list for every instance.
        this.ignoredActivities = ignoredActivities;
    }

    public static String[] ignoredActivities;

    public boolean isBackgroundRestart() {
        // During crash recovery the created-class list is reset and no background restart is
        // reported.
        if (Cockroach.isInCrashRecovery()) {
            createdActivityClasses.clear();
            return false;
        } else {
            // This is true only if the delayed check found the paused activity still alive and no
            // tracked activity has since emptied the list.
            return wasBackground;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activity.getClass().toString();
        // Classes are stored, not instances. Two live instances of one class add two entries, and
        // each destroy removes one.
        createdActivityClasses.add(activity.getClass());
    }

    @Override
    public void onActivityStarted(Activity activity) {
        activity.getClass().toString();
    }

    @Override
    public void onActivityResumed(final Activity activity) {
        // Names are compared with Class.getName, ignoring case. A match leaves currentActivity,
        // paused and foreground untouched.
        if (ignoredActivities != null && ignoredActivities.length > 0) {
            for (String ignoredActivity : ignoredActivities) {
                if (activity.getClass().getName().equalsIgnoreCase(ignoredActivity)) {
                    activity.getClass().toString();
                    return;
                }
            }
        }

        currentActivity = new WeakReference<>(activity);
        paused = false;
        // This local shadows the field. It is true when the previous state was background, so only
        // that transition notifies listeners.
        boolean wasBackground = !foreground;
        foreground = true;

        // Cancelling the check scheduled by the last pause is what keeps a pause followed quickly
        // by a resume from reporting background.
        if (pendingCheck != null) {
            //移除定时任务
            handler.removeCallbacks(pendingCheck);
        }
        if (wasBackground) {
            activity.getClass();
            //遍历所有注册的Foreground回调
            for (Listener l : listeners) {
                l.onBecameForeground();
            }
        } else {
            activity.getClass();
        }
    }

    @Override
    public void onActivityPaused(final Activity activity) {
        if (ignoredActivities != null && ignoredActivities.length > 0) {
            for (String ignoredActivity : ignoredActivities) {
                if (activity.getClass().getName().equalsIgnoreCase(ignoredActivity)) {
                    activity.getClass().toString();
                    return;
                }
            }
        }

        // foreground stays true for now; isTransitioning reports this window.
        paused = true;

        // Only one check is pending at a time, so a second pause restarts the 500 ms window.
        if (pendingCheck != null) {
            handler.removeCallbacks(pendingCheck);
        }
        // A weak reference, so the pending runnable does not keep the paused activity alive for
        // the delay.
        final WeakReference activityRef = new WeakReference(activity);
        handler.postDelayed(pendingCheck = new Runnable() {
            @Override
            public void run() {
                // Example: if an activity pauses at t=0 and the next resumes at t=200 ms, the
                // resume removes this runnable. If there is no resume by t=500 ms, both flags are
                // still true and background is reported.
                if (foreground && paused) {
                    foreground = false;
                    // An activity that is destroyed or collected by now, for example because it
                    // was finished, does not count as having been sent to the background.
                    if (activityRef.get() == null || ((Activity) activityRef.get()).isDestroyed()) {
                        wasBackground = false;
                    } else {
                        wasBackground = true;
                    }
                    //遍历所有注册的后台回调
                    for (Listener l : listeners) {
                        l.onBecameBackground();
                    }
                }
            }
        }, FOREGROUND_DELAY_MS);
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activity.getClass().toString();
        createdActivityClasses.remove(activity.getClass());
        // When the last tracked class is destroyed, the next start is not treated as a background
        // restart.
        if (createdActivityClasses.isEmpty()) {
            wasBackground = false;
        }
    }

    /**
     * 移除注册的listener
     *
     * @param listener
     */
    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }
}
