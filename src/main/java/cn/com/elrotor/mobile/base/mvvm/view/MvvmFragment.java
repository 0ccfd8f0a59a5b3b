/*
 * Inflates the layout in onCreateView, then in onViewCreated creates the view model, adds it as a
 * lifecycle observer and observes its dataList and viewStatusLiveData with this fragment as the
 * single Observer. onChanged tells the two streams apart by runtime type: a ViewStatus drives the
 * tips overlay and then calls onNetworkResponded(null, false), while an ArrayList is passed on as
 * data after the first delivery. A subclass must call an initTips overload for status changes to
 * show anything on screen.
 */
package cn.com.elrotor.mobile.base.mvvm.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import cn.com.elrotor.composebase.mvvm.composablemodel.ViewStatus;
import cn.com.elrotor.mobile.base.R;
import cn.com.elrotor.mobile.base.mvvm.viewmodel.MvvmBaseViewModel;
import cn.com.elrotor.mobile.base.tips.DefaultTipsHelper;
import cn.com.elrotor.mobile.base.widget.MyToast;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * MVVM Fragment（MvvmActivity 的 Fragment 版）：绑定布局、创建并观察 viewModel，
 * 列表数据与 ViewStatus 交给 onNetworkResponded 与提示层（tips）
 *
 * @param <V>  ViewDataBinding
 * @param <VM> viewModel
 * @param <D>  列表项
 */
public abstract class MvvmFragment<V extends ViewDataBinding, VM extends MvvmBaseViewModel, D> extends Fragment implements Observer {
    /**
     * Set in onCreateView and holds the layout inflated there.
     */
    protected V viewDataBinding;
    /**
     * May be null when createViewModel returns null; then nothing is observed, and a positive
     * binding variable is set to null.
     */
    protected VM viewModel;
    /**
     * Null until initTips; onChanged then skips the overlay but still calls onNetworkResponded.
     */
    protected DefaultTipsHelper tips;
    //dataList每次变化始终会通知观察者，用dataUpdateCount跳过首次
    int dataUpdateCount = 0;

    @LayoutRes
    public abstract int getLayoutId();

    /**
     * bindingVariable 大于0时自动setVariable
     */
    public int getBindingVariable() {
        return 0;
    }

    public abstract VM createViewModel();

    public abstract void onNetworkResponded(ArrayList<D> dataList, boolean isDataUpdated);

    public abstract void onViewCreated();

    public abstract String getFragmentTag();

    /**
     * 空数据提示的图片，0 只显示文字
     */
    public int getTipsEmptyResource() {
        return 0;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return viewDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = createViewModel();
        if (viewModel != null) {
            // The view model follows the fragment's lifecycle, while the LiveData observers are
            // tied to the view lifecycle and are removed when the view is destroyed.
            getLifecycle().addObserver(viewModel);
            viewModel.dataList.observe(getViewLifecycleOwner(), this);
            viewModel.viewStatusLiveData.observe(getViewLifecycleOwner(), this);
        }
        if (getBindingVariable() > 0) {
            // Set after the view model exists, so the binding gets this instance;
            // executePendingBindings applies it immediately instead of waiting for the next frame.
            viewDataBinding.setVariable(getBindingVariable(), viewModel);
            viewDataBinding.executePendingBindings();
        }
        // The subclass hook runs last, after the observers are registered.
        onViewCreated();
    }

    @Override
    public void onChanged(Object data) {
        if (data instanceof ViewStatus) {
            if (tips != null) {
                switch (((ViewStatus) data)) {
                    case LOADING:
                        tips.showLoading(true);
                        break;
                    case EMPTY:
                        tips.showEmpty(getTipsEmptyResource());
                        break;
                    case SHOW_CONTENT:
                        tips.hideEmpty();
                        tips.hideError();
                        tips.hideLoading();
                        break;
                    case NO_MORE_DATA:
                        MyToast.INSTANCE.show(getContext(), getString(R.string.no_more_data));
                        // Loading more is turned off only when the tips cover view is a
                        // SmartRefreshLayout.
                        if (tips.getRootView() instanceof SmartRefreshLayout) {
                            ((SmartRefreshLayout) tips.getRootView()).setEnableLoadMore(false);
                        }
                        break;
                    case REFRESH_ERROR:
                        if (!TextUtils.isEmpty(viewModel.errorMessage)) {
                            MyToast.INSTANCE.show(getContext(), viewModel.errorMessage);
                        }
                        // With items already on screen only the toast appears; the error overlay
                        // covers the content only when the list is empty. The cast expects
                        // dataList to hold a non-null List.
                        if (((List) viewModel.dataList.getValue()).size() == 0) {
                            tips.showError(true);
                        }
                        break;
                    case LOAD_MORE_FAILED:
                        if (!TextUtils.isEmpty(viewModel.errorMessage)) {
                            MyToast.INSTANCE.show(getContext(), viewModel.errorMessage);
                        }
                        break;
                }
            }
            // Runs for every status change, even when tips is null.
            onNetworkResponded(null, false);
        } else if (data instanceof ArrayList) {
            // 首次观察时收到的是 viewModel 构造时的空列表，跳过
            if (dataUpdateCount++ > 0) {
                // The first delivery finds the count at 0 and is skipped; the count becomes 1, so
                // every later list is passed on.
                onNetworkResponded((ArrayList<D>) data, true);
            }
        } else {
            // Values of any other type also reach the subclass, as null data.
            onNetworkResponded(null, false);
        }
    }

    public void showLoading() {
        if (tips != null) {
            tips.showLoading(true);
        }
    }

    /**
     * Same effect as the SHOW_CONTENT status.
     */
    public void showSuccess() {
        if (tips != null) {
            tips.hideEmpty();
            tips.hideError();
            tips.hideLoading();
        }
    }

    public void initTips(View coverView, DefaultTipsHelper.RefreshListener refreshListener) {
        // Uses getContext at call time, so call this while the fragment is attached.
        tips = new DefaultTipsHelper(getContext(), coverView, refreshListener);
    }

    /**
     * needLogin is accepted but not used in this overload.
     */
    public void initTips(View coverView, DefaultTipsHelper.RefreshListener refreshListener, boolean... needLogin) {
        tips = new DefaultTipsHelper(getContext(), coverView, refreshListener);
    }

    public void initTips(View coverView, DefaultTipsHelper.RefreshListener refreshListener, DefaultTipsHelper.NoDataListener noDataListener) {
        tips = new DefaultTipsHelper(getContext(), coverView, refreshListener, noDataListener);
    }
}
