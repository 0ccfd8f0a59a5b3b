package cn.com.elrotor.mobile.base.presenter;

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
}
