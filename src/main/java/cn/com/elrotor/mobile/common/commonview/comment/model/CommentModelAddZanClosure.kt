/*
 * Maps one request's outcome onto the callback: errors become a failure response, while data has
 * its key marked on an io thread before success is reported on the Android main thread; both paths
 * call onFinish.
 */
package cn.com.elrotor.mobile.common.commonview.comment.model

import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.mobile.base.model.BaseCallbackInterface
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class CommentModelAddZanClosure(private val callback: BaseCallbackInterface<VocBaseResponse>, private val key: String) :
    MvvmNetworkObserver<VocBaseResponse> {
    override fun onError(e: ResponseThrowable?) {
        val vocBaseResponse = VocBaseResponse()
        // A null error yields state code 0 and a null message.
        vocBaseResponse.stateCode = (e?.code ?: 0)
        vocBaseResponse.message = e?.message
        callback.onFailure(vocBaseResponse)
        callback.onFinish()
    }

    override fun onData(t: VocBaseResponse?, isFromCache: Boolean) {
        // Store the mark off the main thread, then report success on the main thread
        Observable.just(t).observeOn(Schedulers.io())
            .doOnNext(Consumer(AddZanSaveLocally(key)))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer(AddZanNotifySuccess(callback)))
        // Runs on the calling thread right away, so it can come before both the local mark and
        // onSuccess.
        callback.onFinish()
    }
}
