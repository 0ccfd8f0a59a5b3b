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
 * as a ResponseThrowable. The older (mobile.base) models come in through the second constructor:
 * their listener gets onSuccess(data, fromCache = false) / onFailure.
 */
open class BaseObserver<T>(
    val model: MvvmBaseModel<*, *>?,
    val listener: MvvmNetworkObserver<T>?
) : Observer<T> {
    private var oldModel: cn.com.elrotor.mobile.base.mvvm.model.MvvmBaseModel<*, *>? = null
    private var oldListener: cn.com.elrotor.mobile.base.mvvm.model.MvvmNetworkObserver<T>? = null

    constructor(
        model: cn.com.elrotor.mobile.base.mvvm.model.MvvmBaseModel<*, *>?,
        listener: cn.com.elrotor.mobile.base.mvvm.model.MvvmNetworkObserver<T>?
    ) : this(null, null as MvvmNetworkObserver<T>?) {
        oldModel = model
        oldListener = listener
    }

    override fun onSubscribe(d: Disposable) {
        model?.addDisposable(d)
        oldModel?.addDisposable(d)
    }

    override fun onNext(t: T & Any) {
        listener?.onData(t, t is Collection<*> && t.isEmpty())
        oldListener?.onSuccess(t, false)
    }

    override fun onError(e: Throwable) {
        val responseThrowable = e as? ResponseThrowable ?: ExceptionHandle.toResponseThrowable(e)
        listener?.onError(responseThrowable)
        oldListener?.onFailure(cn.com.elrotor.mobile.base.mvvm.model.ResponseThrowable(responseThrowable.message, responseThrowable.cause, responseThrowable.code))
    }

    override fun onComplete() {
    }
}
