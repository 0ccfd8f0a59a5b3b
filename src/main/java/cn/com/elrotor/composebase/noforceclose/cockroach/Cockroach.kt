/*
 * Keeps the app alive after main-thread crashes: install sets a default uncaught exception handler
 * that reports to the current ExceptionHandler. For the main thread, it then classifies the
 * throwable and re-runs the looper in a loop that never returns. Activity resume callbacks record
 * whether any screen has shown, and that decides the startup-crash report.
 */
package cn.com.elrotor.composebase.noforceclose.cockroach

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Looper

/**
 * 防崩溃：主线程抛出未捕获异常时不结束进程，而是重新进入 Looper.loop()，
 * 之后主线程的异常都在循环里接住并交给 [ExceptionHandler]。
 */
object Cockroach {
    /**
     * Guards the one-time registration; later install calls change only the handler field.
     */
    private var installed = false
    private var handler: ExceptionHandler? = null

    @Volatile
    private var activityShown = false

    /**
     * 主线程崩溃后被接住、App 仍在运行（安全模式）
     */
    @Volatile
    private var crashRecovery = false

    @JvmStatic
    fun isInCrashRecovery(): Boolean = crashRecovery

    @JvmStatic
    fun install(application: Application?, exceptionHandler: ExceptionHandler) {
        // 后安装的处理器接替先前的（旧 BaseApplication 先于 ComposeBaseApplication 安装）
        handler = exceptionHandler
        if (installed) {
            return
        }
        installed = true
        // With a null application no callbacks are registered, activityShown stays false, and
        // every main-thread exception is also reported as a startup crash.
        application?.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {
                activityShown = true
            }
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        // Replaces the previous default handler without keeping or calling it; threads other than
        // main only get onUncaughtException.
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            handler?.onUncaughtException(thread, throwable)
            // safeMode never returns, so this handler call keeps the main thread running inside
            // it.
            if (thread === Looper.getMainLooper().thread) {
                onMainThreadException(throwable)
                // 主线程的 loop 已因异常退出，在这里重新进入
                safeMode()
            }
        }
    }

    /**
     * 主线程异常的分类：启动阶段崩溃、可能黑屏、普通异常
     */
    @JvmStatic
    fun onMainThreadException(throwable: Throwable) {
        val exceptionHandler = handler ?: return
        // Startup reporting is not exclusive: the same throwable then also goes to onBlackScreen
        // or onCaughtException.
        if (!activityShown) {
            exceptionHandler.onStartupCrash()
        }
        if (isBlackScreenException(throwable)) {
            exceptionHandler.onBlackScreen(throwable)
        } else {
            exceptionHandler.onCaughtException(throwable)
        }
    }

    /**
     * 异常栈经过 Choreographer 的绘制或 ActivityThread 的生命周期分发，说明界面没能画出来
     */
    @JvmStatic
    fun isBlackScreenException(throwable: Throwable): Boolean {
        // Walks the whole cause chain, so a drawing or launch frame in any wrapped cause counts;
        // for example, an exception thrown inside Choreographer.doFrame matches.
        var cause: Throwable? = throwable
        while (cause != null) {
            for (element in cause.stackTrace) {
                if ((element.className == "android.view.Choreographer" && element.methodName == "doFrame") ||
                    (element.className == "android.app.ActivityThread" &&
                            (element.methodName.startsWith("handleLaunchActivity") ||
                                    element.methodName.startsWith("handleResumeActivity") ||
                                    element.methodName.startsWith("performLaunchActivity") ||
                                    element.methodName.startsWith("handleStartActivity")))
                ) {
                    return true
                }
            }
            cause = cause.cause
        }
        return false
    }

    private fun safeMode() {
        crashRecovery = true
        handler?.onEnterSafeMode()
        // Looper.loop runs the main queue; each exception escaping it is classified and the loop
        // is re-entered, so later main-thread crashes never reach the default handler.
        while (true) {
            try {
                Looper.loop()
            } catch (e: Throwable) {
                onMainThreadException(e)
            }
        }
    }

}
