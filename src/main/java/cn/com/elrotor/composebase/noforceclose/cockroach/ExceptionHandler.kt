package cn.com.elrotor.composebase.noforceclose.cockroach

/**
 * Cockroach 回调：主线程被接住的异常、任意线程未捕获的异常、可能黑屏的异常与启动阶段的崩溃
 */
abstract class ExceptionHandler {
    /**
     * 主线程异常被接住，App 继续运行
     */
    abstract fun onCaughtException(throwable: Throwable)

    /**
     * 任意线程的未捕获异常（主线程的随后交给 onCaughtException / onBlackScreen 继续处理）
     */
    abstract fun onUncaughtException(thread: Thread, throwable: Throwable)

    /**
     * 异常发生在绘制或 Activity 生命周期中，界面可能已黑屏或白屏
     */
    abstract fun onBlackScreen(e: Throwable)

    /**
     * 首个 Activity 显示之前主线程崩溃
     */
    open fun onStartupCrash() {}

    /**
     * 主线程第一次崩溃后进入安全模式（App 继续运行）
     */
    open fun onEnterSafeMode() {}
}
