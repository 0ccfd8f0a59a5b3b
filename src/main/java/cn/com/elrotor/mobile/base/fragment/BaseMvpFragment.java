/*
 * MVP base fragment that builds the content view, creates and attaches a presenter, then runs
 * init. onCreateView either inflates the layout id from setContentView once and reuses that view,
 * or takes the view from getDataBindingView when isUserDataBinding returns true. The result is
 * stored in contentView for BaseFragment.onCreateView to return. A presenter from createPresenter,
 * made only when none exists, is added as a lifecycle observer and given this fragment as its
 * view; onDestroyView detaches it. init runs in onViewCreated only while the fragment is added.
 */
package cn.com.elrotor.mobile.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import cn.com.elrotor.mobile.base.presenter.BasePresenterInterface;
import cn.com.elrotor.mobile.base.presenter.BaseViewInterface;

/**
 * MVP Fragment基类
 */
@Deprecated
public abstract class BaseMvpFragment<T extends BasePresenterInterface> extends BaseFragment implements BaseViewInterface {


    public T presenter;

    public abstract int setContentView();


    /**
     * 如果是带有databinding的fragment则在View中返回
     *
     * @param container
     * @return
     */
    public View getDataBindingView(ViewGroup container) {
        return null;
    }

    /**
     * 最后执行init()方法,初始化相关参数
     */
    public abstract void init();

    /**
     * 是否使用databinding
     *
     * @return
     */
    public boolean isUserDataBinding() {
        return false;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (!isUserDataBinding()) {
            // Inflates only the first time; when the view is recreated, the view from an earlier
            // onCreateView is reused.
            if (contentView == null && getActivity() != null) {
                contentView = inflater.inflate(setContentView(), container, false);
            }
            ViewGroup parent = (ViewGroup) contentView.getParent();
            // A reused view may still sit in its old container, and adding a view that already has
            // a parent throws IllegalStateException, so it is removed first.
            if (parent != null) {
                parent.removeView(contentView);
            }
        } else {
            // In data binding mode the view is rebuilt from getDataBindingView on every call
            // instead of being reused.
            contentView = getDataBindingView(container);
        }

        //创建mPresenter
        if (presenter == null) {
            // The presenter outlives onDestroyView, so a recreated view reattaches the same
            // instance rather than creating a new one.
            presenter = createPresenter();
        }

        // 将View 和  presenter绑定
        if (presenter != null) {
            getLifecycle().addObserver(presenter);
            presenter.attachView(this);
        }

        // BaseFragment returns contentView, so the fragment's view is the one chosen above.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isAdded()) {
            // init runs after the presenter has been attached in onCreateView, so subclasses can
            // use presenter there.
            init();
        }
    }


    public T createPresenter() {
        return null;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.detachView();
        }
    }
}
