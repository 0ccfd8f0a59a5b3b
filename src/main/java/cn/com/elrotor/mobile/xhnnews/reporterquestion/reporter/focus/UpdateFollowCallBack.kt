/*
 * Callback pair that reports whether a request to follow or unfollow a reporter succeeded or
 * failed.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.reporter.focus

/**
 * 关注 / 取消关注记者的结果回调
 */
interface UpdateFollowCallBack {
    fun onSuccess()

    fun onError()
}
