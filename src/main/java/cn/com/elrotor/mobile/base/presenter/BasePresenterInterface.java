package cn.com.elrotor.mobile.base.presenter;

import androidx.lifecycle.DefaultLifecycleObserver;

/**
 * The presenter side of an MVP pair; it follows the view's lifecycle.
 */
public interface BasePresenterInterface<V> extends DefaultLifecycleObserver {
    void attachView(V view);

    void detachView();
}
