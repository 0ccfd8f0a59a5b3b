package cn.com.elrotor.mobile.network.observerv2

import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.mobile.network.errorhandler.ExceptionHandle
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * RxJava observer of one request: the subscription is kept by the model (disposed with it), the
 * result goes to listener.onData (isEmpty for an empty list) and any failure to listener.onError
 * as a ResponseThrowable.
 */
open class BaseObserver<T>(
    val model: MvvmBaseModel<*, *>?,
    val listener: MvvmNetworkObserver<T>?
) : Observer<T> {

    override fun onSubscribe(d: Disposable) {
        model?.addDisposable(d)
    }

    override fun onNext(t: T & Any) {
        listener?.onData(t, t is Collection<*> && t.isEmpty())
    }

    override fun onError(e: Throwable) {
        val responseThrowable = e as? ResponseThrowable ?: ExceptionHandle.toResponseThrowable(e)
        listener?.onError(responseThrowable)
    }

    override fun onComplete() {
    }
}
