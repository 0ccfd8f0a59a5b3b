/*
 * Every member has a default body that does nothing or returns false, so implementers override
 * only the hooks they need.
 */
package cn.com.elrotor.composebase.foreground

/**
 * @className: ForegroundListener
 * @packageName: cn.com.elrotor.composebase.foreground
 * @description:前后台监听
 **/
interface ForegroundListener {

    fun onForeground() {}
    fun onBackground() {}
    fun isInForeground()= false
    fun registerTaskDoneCallback(
        taskDoneCallback: (Int) -> Unit,
        callBackIndex: Int
    ) {}
}
