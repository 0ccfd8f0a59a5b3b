/*
 * Maps one request's outcome onto the callback: errors are wrapped in a failure response, data
 * reaches DeleteCommentNotifySuccess on the Android main thread, and both paths call onFinish.
 */
package cn.com.elrotor.mobile.common.commonview.comment.model

import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.mobile.base.model.BaseCallbackInterface
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

class CommentModelDeleteCommentClosure(val callback: BaseCallbackInterface<VocBaseResponse>) :
    MvvmNetworkObserver<VocBaseResponse> {
    override fun onError(e: ResponseThrowable?) {
        val vocBaseResponse = VocBaseResponse()
        vocBaseResponse.message = e?.message
        // A null error gives state code 0 and a null message.
        vocBaseResponse.stateCode = (e?.code ?: 0)
        callback.onFailure(vocBaseResponse)
        callback.onFinish()
    }

    override fun onData(t: VocBaseResponse?, isFromCache: Boolean) {
        Observable.just(t).observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer(DeleteCommentNotifySuccess(callback)))
        // Called right after subscribing, without waiting for the main-thread onSuccess.
        callback.onFinish()
    }
}
