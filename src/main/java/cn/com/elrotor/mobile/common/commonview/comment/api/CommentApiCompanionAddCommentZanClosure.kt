/*
 * Sends a like request through updateComment on ZimeitiHaoInterfaceInstance's created interface,
 * using the given form map. On the Main dispatcher it then turns the NetworkResponse into one
 * observer callback: onNext with the body on success, or onError otherwise.
 */
package cn.com.elrotor.mobile.common.commonview.comment.api

import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.common.api.zimeitihao.ZimeitiHaoInterfaceInstance

import io.reactivex.Observer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 给指定的评论或者是回复点赞
 */
internal class CommentApiCompanionAddCommentZanClosure(
    private val map: Map<String, String>,
    private val observer: Observer<VocBaseResponse>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val response = ZimeitiHaoInterfaceInstance.createInterface().updateComment(map)
        GlobalScope.launch(Dispatchers.Main) {
            // Every variant other than Success takes the same branch, so onError gets the fixed
            // message, an empty Throwable cause and code 0, and no detail from the failed response
            // is passed on.
            if (response is NetworkResponse.Success) {
                observer.onNext(response.body)
            } else {
                observer.onError(ResponseThrowable("点赞失败", Throwable(), 0))
            }
        }
    }
}
