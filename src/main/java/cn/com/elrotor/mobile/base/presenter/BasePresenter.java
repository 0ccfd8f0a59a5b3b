package cn.com.elrotor.mobile.base.presenter;

import cn.com.elrotor.composebase.rxbus.RxBus;

/**
 * Holds the attached view until detachView.
 */
public class BasePresenter<V> implements BasePresenterInterface<V> {
    protected V view;

    @Override
    public void attachView(V view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    /** Stops the presenter's Subscribe methods from receiving RxBus events. */
    public void unBindRxBus() {
        RxBus.getInstance().unregister(this);
    }
}
