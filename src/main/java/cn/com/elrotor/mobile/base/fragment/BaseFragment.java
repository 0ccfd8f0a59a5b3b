/*
 * Base fragment with shared helpers: a content view that subclasses assign and onCreateView
 * returns, view lookups scoped to that view, paging and refresh fields, a DefaultTipsHelper for
 * loading, error, empty and not-logged-in states, one blocking loading popup, toasts and RxBus
 * registration. Every tips method does nothing until an initTips overload has created the helper.
 * initTips reads mContext, which is set in onAttach and cleared in onDetach. RxBus registration is
 * tracked by initRxBus, so onDestroyView unregisters only after bindRxBus was called.
 */
package cn.com.elrotor.mobile.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.com.elrotor.composebase.rxbus.RxBus;
import cn.com.elrotor.mobile.base.tips.DefaultTipsHelper;
import cn.com.elrotor.mobile.base.widget.CommonDialog;
import cn.com.elrotor.mobile.base.widget.MyToast;

import com.lxj.xpopup.impl.LoadingPopupView;

/**
 * Fragment 基类
 */
@Deprecated
public class BaseFragment extends Fragment {
    /**
     * Must be assigned before onCreateView runs; a null value means the fragment shows no view.
     */
    public View contentView;
    public int totalPages = -1;//页码总数
    public int pageId = 0;//页码ID
    public boolean isShangla = false;//是否是上拉加载更多
    public boolean isXiala = false;//是否是下拉刷新
    public Context mContext;
    private DefaultTipsHelper tips;
    /**
     * Created on the first showCustomDialog call and reused afterwards, so the message and
     * cancelable flag of later calls do not apply.
     */
    private LoadingPopupView loadingView;
    /**
     * True only between bindRxBus and the next unBindRxBus.
     */
    private boolean initRxBus;

    public BaseFragment() {
        super();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returns the view a subclass prepared; no inflation happens here.
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unBindRxBus();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After detach, any method that passes mContext on, such as initTips or the first
        // showCustomDialog, receives null.
        mContext = null;
    }

    /**
     * 查找View
     *
     * @param id      控件的id
     * @return
     */
    public View findViewById(int id) {
        // Returns null, not an exception, while no content view has been set.
        if (contentView == null) {
            return null;
        }
        return contentView.findViewById(id);
    }

    public View findViewWithTag(Object tag) {
        if (contentView == null) {
            return null;
        }
        return contentView.findViewWithTag(tag);
    }

    public void showLoading(boolean cancelable) {
        if (tips != null) {
            tips.showLoading(cancelable);
        }
    }

    public boolean isLoading() {
        if (tips != null) {
            return tips.isLoading();
        }
        return false;
    }

    public void hideLoading() {
        // The helper is asked to hide only when it reports it is loading, so a call with nothing
        // showing does nothing.
        if (tips != null && tips.isLoading()) {
            tips.hideLoading();
        }
    }

    public void showError(boolean network) {
        if (tips != null) {
            tips.showError(network);
        }
    }


    public void setPaddingBottom(int bottom) {
        if (tips != null) {
            tips.setPaddingBottom(bottom);
        }
    }


    public void setNoNetWorkMarginTop(int topMargin) {
        if (tips != null) {
            tips.setNoNetWorkMarginTop(topMargin);
        }
    }

    public void showError(boolean network, String loadingMsg) {
        if (tips != null) {
            tips.showError(network, loadingMsg);
        }
    }

    public void showEmpty() {
        if (tips != null) {
            tips.showEmpty();
        }
    }

    public void showEmpty(int msgResource) {
        if (tips != null) {
            tips.showEmpty(msgResource);
        }
    }

    public void showNoLogin() {
        if (tips != null) {
            tips.showNoLogin();
        }
    }

    public void hideError() {
        if (tips != null) {
            tips.hideError();
        }
    }

    public void hideEmpty() {
        if (tips != null) {
            tips.hideEmpty();
        }
    }

    public void hideNoLogin() {
        if (tips != null) {
            tips.hideNoLogin();
        }
    }

    public DefaultTipsHelper getTips() {
        return tips;
    }

    /**
     * 展示提示
     *
     * @param str 内容
     */
    public void showToast(String str) {
        // TextUtils.isEmpty is true for both null and "", so neither produces a toast.
        if (!TextUtils.isEmpty(str)) {
            MyToast.INSTANCE.show(this.getContext(), str);
        }
    }


    /**
     * 展示阻塞屏幕操作的进度条
     * @param msg   提示内容
     * @param cancelable    true/false 是否可取消
     */
    public void showCustomDialog(String msg, boolean cancelable) {
        // Only the first call builds the popup: calling with "Saving" and then with "Loading"
        // shows "Saving" both times.
        if (loadingView == null) {
            loadingView = CommonDialog.Companion.createLoadingView(mContext, msg, cancelable);
        }
        loadingView.show();
    }

    /**
     * 展示阻塞屏幕操作的进度条
     * @param msgResId  提示内容资源ID
     */
    public void showCustomDialog(int msgResId) {
        if (loadingView == null) {
            // When this overload creates the popup it is always cancelable; getString needs the
            // fragment to be attached.
            loadingView = CommonDialog.Companion.createLoadingView(mContext, getString(msgResId), true);
        }
        loadingView.show();
    }

    /**
     * 隐藏进度条
     */
    public void dismissCustomDialog() {
        if (loadingView != null) {
            loadingView.dismiss();
        }
    }

    public void bindRxBus() {
        initRxBus = true;
        RxBus.getInstance().register(this);
    }

    public void unBindRxBus() {
        // The flag makes a repeated call, or a call without bindRxBus, a no-op instead of a second
        // unregister.
        if (initRxBus) {
            initRxBus = false;
            RxBus.getInstance().unregister(this);
        }
    }

    public void initTips(View view, DefaultTipsHelper.RefreshListener listener, DefaultTipsHelper.NoDataListener nodataListener, DefaultTipsHelper.ToLoginListener loginListener) {
        // Each initTips call replaces any earlier helper, so only the view and listeners from the
        // most recent call are used.
        tips = new DefaultTipsHelper(mContext, view, listener, nodataListener, loginListener);
    }


    public void initTips(View view, DefaultTipsHelper.RefreshListener listener, final Boolean hidden) {
        tips = new DefaultTipsHelper(mContext, view, listener);
    }

    public void initTips(View view, DefaultTipsHelper.RefreshListener listener, DefaultTipsHelper.NoDataListener nodataListener) {
        tips = new DefaultTipsHelper(mContext, view, listener, nodataListener);
    }

    public void initTips(View view, DefaultTipsHelper.RefreshListener listener) {
        tips = new DefaultTipsHelper(mContext, view, listener);
    }

    /**
     * @param msgResource
     * @param reloadButton boolean 是否显示重新加载按钮
     * @param noDataTxt    无数据时的提示文字
     */
    public void showEmpty(int msgResource, boolean reloadButton, String noDataTxt) {
        // Does nothing when initTips was never called.
        if (tips != null) {
            tips.showEmpty(msgResource, reloadButton, noDataTxt);
        }
    }
}
