package cn.com.elrotor.mobile.network.observer;

import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable;
import cn.com.elrotor.mobile.base.model.BaseModel;
import cn.com.elrotor.mobile.network.beans.BaseBean;
import cn.com.elrotor.mobile.network.errorhandler.ExceptionHandle;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of the older BaseBean responses: statecode 1 goes to onSuccess, any other envelope
 * and any request failure (as a BaseBean carrying the message) to onBeanResult; onFinish comes
 * last either way. The subscription is kept by the model.
 */
public abstract class NetworkObserver<T extends BaseBean> implements Observer<T> {
    private final BaseModel model;

    public NetworkObserver(BaseModel model) {
        this.model = model;
    }

    public abstract void onSuccess(T t);

    public abstract void onBeanResult(BaseBean baseBean);

    public void onFinish() {
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (model != null) {
            model.addDisposable(d);
        }
    }

    @Override
    public void onNext(T t) {
        if (t.statecode == 1) {
            onSuccess(t);
        } else {
            onBeanResult(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        ResponseThrowable responseThrowable = e instanceof ResponseThrowable ? (ResponseThrowable) e : ExceptionHandle.toResponseThrowable(e);
        BaseBean baseBean = new BaseBean();
        baseBean.message = responseThrowable.getMessage();
        baseBean.ErrorID = responseThrowable.code;
        onBeanResult(baseBean);
        onFinish();
    }

    @Override
    public void onComplete() {
        onFinish();
    }
}
