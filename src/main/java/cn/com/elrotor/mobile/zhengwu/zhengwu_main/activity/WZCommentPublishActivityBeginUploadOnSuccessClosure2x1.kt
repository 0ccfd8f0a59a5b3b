/*
 * Coroutine body run after an upload succeeds: posts the comment fields to the server, passes any
 * response to a main-thread coroutine, and closes the page when accepted.
 */
package cn.com.elrotor.mobile.zhengwu.zhengwu_main.activity

import cn.com.elrotor.mobile.zhengwu.api.ZhengWuApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

// Submits the comment once the upload has succeeded and closes the page when the server accepts it
internal class WZCommentPublishActivityBeginUploadOnSuccessClosure2x1(
    private val map: Map<String, String>,
    private val activity: WZCommentPublishActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val vocBaseResponse = ZhengWuApi.addComment(map)
        // A null response skips both the main-thread handoff and closing the page.
        vocBaseResponse?.let { result ->
            GlobalScope.launch(Dispatchers.Main, block = WZCommentPublishActivityBeginUploadOnSuccessClosure2x1x1(result))
            // Either code equal to 1 counts as accepted.
            if (result.stateCode == 1 || result.oldStateCode == 1) {
                activity.finish()
            }
        }
    }
}
