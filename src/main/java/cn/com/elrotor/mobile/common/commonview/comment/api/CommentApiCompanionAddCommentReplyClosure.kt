/*
 * Runs as a suspend block that sends the reply form map through replyComment on
 * ZimeitiHaoInterfaceInstance's created interface. It then launches a separate coroutine on the
 * Main dispatcher, passing the response and the observer to
 * CommentApiCompanionAddCommentReplyClosure1x1 as that coroutine's body.
 */
package cn.com.elrotor.mobile.common.commonview.comment.api

import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.mobile.common.api.zimeitihao.ZimeitiHaoInterfaceInstance

import io.reactivex.Observer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 回复线上评论
 */
internal class CommentApiCompanionAddCommentReplyClosure(
    private val map: Map<String, String>,
    private val observer: Observer<VocBaseResponse>
) : suspend (CoroutineScope) -> Unit {

    /**
     * The Main-thread hand-off is launched in GlobalScope rather than in scope, so cancelling the
     * caller's scope after replyComment returns does not stop the delivery.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val response = ZimeitiHaoInterfaceInstance.createInterface().replyComment(map)
        // 在主线程把结果交给观察者
        GlobalScope.launch(Dispatchers.Main, block = CommentApiCompanionAddCommentReplyClosure1x1(response, observer))
    }
}
