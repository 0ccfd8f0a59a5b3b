/*
 * Maps one request's outcome onto the callback: errors become a failure response, data is handed
 * on the Android main thread to a transform closure, and both paths then call onFinish.
 */
package cn.com.elrotor.mobile.common.commonview.comment.model

import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.mobile.base.model.BaseCallbackInterface
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

class CommentModelAddXWCommentClosure(val callback: BaseCallbackInterface<VocBaseResponse>) :
    MvvmNetworkObserver<VocBaseResponse> {
    override fun onError(e: ResponseThrowable?) {
        val vocBaseResponse = VocBaseResponse()
        vocBaseResponse.message = e?.message
        // A null error leaves the message null and the state code 0.
        vocBaseResponse.stateCode = (e?.code ?: 0)
        callback.onFailure(vocBaseResponse)
        callback.onFinish()
    }

    override fun onData(t: VocBaseResponse?, isFromCache: Boolean) {
        Observable.just(t).observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer(CommentModelAddXWCommentOnTransformNetworkDataClosure1x1(callback)))
        // Called at once after subscribing, not after the main-thread delivery.
        callback.onFinish()
    }
}
