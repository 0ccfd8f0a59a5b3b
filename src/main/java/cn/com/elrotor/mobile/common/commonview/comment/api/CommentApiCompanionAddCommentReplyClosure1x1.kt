/*
 * Runs as the suspend body launched for a reply request: given an already finished
 * NetworkResponse, it reports success or failure to the RxJava observer. The scope argument is not
 * used.
 */
package cn.com.elrotor.mobile.common.commonview.comment.api

import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse

import io.reactivex.Observer

import kotlinx.coroutines.CoroutineScope

// Passes the result of a reply request on to the observer
internal class CommentApiCompanionAddCommentReplyClosure1x1(
    private val response: NetworkResponse<VocBaseResponse>,
    private val observer: Observer<VocBaseResponse>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only Success passes its body on; every other variant becomes one ResponseThrowable with
        // code 0.
        if (response is NetworkResponse.Success) {
            observer.onNext(response.body)
        } else {
            observer.onError(ResponseThrowable("评论失败", Throwable(), 0))
        }
    }
}
