/*
 * An activity that ties a data-binding layout to an MVVM view model and turns the model's LiveData
 * into on-screen state. onCreate inflates the layout, builds the view model, subscribes this
 * activity to both the list LiveData and the status LiveData, and registers the view model as a
 * lifecycle observer so it reacts to resume. Every notification arrives in onChanged. Status
 * values drive the tips helper's loading, empty and error overlays and toasts. List updates are
 * forwarded to the subclass through onNetworkResponded. initTips must be called, typically from
 * onViewCreated, for any status overlay to appear, since every status branch is skipped while tips
 * is null.
 */
package cn.com.elrotor.mobile.base.mvvm.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.composebase.mvvm.composablemodel.ViewStatus;
import cn.com.elrotor.mobile.base.R;
import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity;
import cn.com.elrotor.mobile.base.mvvm.viewmodel.MvvmBaseViewModel;
import cn.com.elrotor.mobile.base.tips.DefaultTipsHelper;
import cn.com.elrotor.mobile.base.util.ImmersedStatusbarUtils;
import cn.com.elrotor.mobile.base.util.MyCircleHeader;
import cn.com.elrotor.mobile.base.widget.MyToast;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.List;

/**
 * MVVM Activity
 * 调用showLoading |showSuccess|
 *
 * @param <V> ViewDataBinding
 * @param <VM> viewModel
 */
@Deprecated
public abstract class MvvmActivity<V extends ViewDataBinding, VM extends MvvmBaseViewModel,D> extends BaseSlideBackActivity implements Observer{
    /**
     * Created in onCreate by DataBindingUtil.setContentView, so it is null before super.onCreate
     * completes.
     */
    protected V viewDataBinding;
    /**
     * Null when createViewModel returns null, and then no LiveData is observed.
     */
    protected VM viewModel;
    //dataList每次变化始终会通知观察者，用dataUpdateCount跳过首次
    int dataUpdateCount = 0;

    @LayoutRes
    public abstract int getLayoutId();

    /**
     * bindingVariable 大于0时自动setVariable
     * @return
     */
    public int getBindingVariable() {
        return 0;
    }

    /**
     * Called once per onCreate after the content view is set, and may return null.
     */
    public abstract VM createViewModel();

    /**
     * Receives null and false for every non-list notification, and the new list and true for each
     * list update after the first.
     */
    public abstract void onNetworkResponded(List<D> dataList, boolean isAutoLoadMore);
    /**
     * Runs after binding variables are applied and before the immersed status bar is set up, so
     * views from viewDataBinding are usable here.
     */
    public abstract void onViewCreated();
    /**
     * One observer handles both LiveData streams and dispatches on the runtime type of the value.
     */
    @Override
    public void onChanged(Object data) {
        if (data instanceof ViewStatus) {
            if (tips != null) {
                switch (((ViewStatus) data)) {
                    case LOADING:
                        tips.showLoading(true);
                        break;
                    case EMPTY:
                        tips.showEmpty(getNoDataResID());
                        break;
                    case SHOW_CONTENT:
                        tips.hideEmpty();
                        tips.hideError();
                        tips.hideLoading();
                        break;
                    case NO_MORE_DATA:
                        MyToast.INSTANCE.show(ComposeBaseApplication.instance, getString(R.string.no_more_data));
                        // Turning off load-more stops the refresh layout from asking for further
                        // pages once the model reports there are none.
                        if (tips != null && tips.getRootView() instanceof SmartRefreshLayout) {
                            ((SmartRefreshLayout) tips.getRootView()).setEnableLoadMore(false);
                        }
                        break;
                    case REFRESH_ERROR:
                        if(!TextUtils.isEmpty(viewModel.errorMessage)) {
                            MyToast.INSTANCE.show(ComposeBaseApplication.instance, viewModel.errorMessage);
                        }
                        // The error overlay is shown only when nothing is listed, so existing
                        // content stays visible after a failed refresh and only the toast appears.
                        if (((List) viewModel.dataList.getValue()).size() == 0) {
                            tips.showError(true);
                        }
                        break;
                    case LOAD_MORE_FAILED:
                        if(!TextUtils.isEmpty(viewModel.errorMessage)) {
                            MyToast.INSTANCE.show(ComposeBaseApplication.instance, viewModel.errorMessage);
                        }
                        break;
                }
            }
            // Still called when tips is null, so the subclass can stop its own refresh or
            // load-more indicators on every status change.
            onNetworkResponded(null,false);
        } else if (data instanceof ArrayList) {
            // LiveData replays the current value on subscription, which is the view model's
            // initial empty list. Post-increment skips that replay: the first call tests 0 > 0 and
            // the second tests 1 > 0.
            if (dataUpdateCount++ > 0) {
                //dataList更新通知
                onNetworkResponded((List<D>)data, true);
            }
        } else {
            onNetworkResponded(null, false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFragmentTag();
        // The layout must be set before the view model exists so the binding is ready for
        // setVariable.
        viewDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        viewModel = createViewModel();

        if (viewModel != null) {
            // Lets the view model's ON_RESUME handler run on this activity's resume, which can
            // trigger a refresh.
            getLifecycle().addObserver(viewModel);
            // Observing with this activity as owner stops delivery after destruction, so no manual
            // removal is needed.
            viewModel.dataList.observe(this, this);
            viewModel.viewStatusLiveData.observe(this, this);
        }
        // Skipped for the default 0, so subclasses that return no variable id bind nothing
        // automatically.
        if (getBindingVariable() > 0) {
            viewDataBinding.setVariable(getBindingVariable(), viewModel);
            viewDataBinding.executePendingBindings();
        }
        onViewCreated();
        // Runs last because it works on the view returned by getImmersedTopView, which relies on
        // the content view already being set.
        if (isEnableImmersedStatusbar()) {
            ImmersedStatusbarUtils.initAfterSetContentViewForActivity(this, isLightStatusBar(), false, getImmersedTopView(), needStatusBar());
        }
    }

    /**
     * Override and return false to leave the status bar untouched.
     */
    public boolean isEnableImmersedStatusbar() {
        return true;
    }

    // 对布局paddingTop 实现沉浸式状态栏效果
    public View getImmersedTopView( ) {
        // The binding root receives the status-bar padding by default, so override this to pad a
        // header view instead.
        return viewDataBinding.getRoot();
    }

    /**
     * 获取白底标题导航，
     * @return
     */
    public boolean isLightStatusBar(){return true;}
    /**
     * 获取标题导航栏是否需要
     * @return
     */
    public boolean needStatusBar() { return false;}

    /**
     * Invoked in onCreate and in each lifecycle override below.
     */
    public abstract String getFragmentTag();

    @Override
    public void onDestroy() {
        getFragmentTag();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        getFragmentTag();
    }

    @Override
    public void onResume() {
        super.onResume();
        getFragmentTag();
    }

    @Override
    public void onStop() {
        super.onStop();
        getFragmentTag();
    }

    /**
     * No-op until initTips has created the helper.
     */
    public void showLoading() {
        if (tips != null) {
            tips.showLoading(true);
        }
    }

    /**
     * Clears all three overlays together, matching the SHOW_CONTENT branch of onChanged.
     */
    public void showSuccess() {
        if (tips != null) {
            tips.hideEmpty();
            tips.hideError();
            tips.hideLoading();
        }
    }

    /**
     * Styling applies only to SmartRefreshLayout roots, and other views are left unchanged.
     */
    private void initCoverView(View coverView){
        if(coverView instanceof SmartRefreshLayout){
            // Posted to the view's queue so the header and footer are read after the layout has
            // been attached and set up.
            coverView.post(new Runnable() {
                @Override
                public void run() {
                    // The red header background applies only when the application-wide channel
                    // flag is set and the header is a MyCircleHeader.
                    if(((SmartRefreshLayout) coverView).getRefreshHeader() instanceof MyCircleHeader && ComposeBaseApplication.isChannelNine){
                        ((MyCircleHeader) ((SmartRefreshLayout) coverView).getRefreshHeader()).setBackgroundColor(getResources().getColor(R.color.red));
                    }
                    // A zero finish duration makes the footer hide immediately when loading more
                    // completes.
                    if(((SmartRefreshLayout) coverView).getRefreshFooter() instanceof ClassicsFooter){
                        ((ClassicsFooter) ((SmartRefreshLayout) coverView).getRefreshFooter()).setFinishDuration(0);
                    }
                }
            });
        }
    }

    /**
     * Each overload replaces any previous helper and reapplies the cover view styling.
     */
    public void initTips(View coverView, DefaultTipsHelper.RefreshListener refreshListener, boolean... needLogin) {
        tips = new DefaultTipsHelper(this, coverView, refreshListener);
        initCoverView(coverView);
    }

    /**
     * Adds a listener for the empty state on top of the refresh listener.
     */
    @Override
    public void initTips(View coverView, DefaultTipsHelper.RefreshListener refreshListener, DefaultTipsHelper.NoDataListener noDataListener) {
        tips = new DefaultTipsHelper(this, coverView, refreshListener,noDataListener);
        initCoverView(coverView);
    }

    /**
     * Adds login-prompt handling to the empty and refresh listeners.
     */
    public void initTips(View coverView, DefaultTipsHelper.RefreshListener refreshListener, DefaultTipsHelper.NoDataListener noDataListener, DefaultTipsHelper.ToLoginListener toLoginListener, boolean... needLogin) {
        tips = new DefaultTipsHelper(this, coverView, refreshListener,noDataListener,toLoginListener);
        initCoverView(coverView);
    }

    /**
     * Passed to tips.showEmpty for the EMPTY status, so subclasses override it to supply their own
     * no-data resource.
     */
    public int getNoDataResID() {
        return 0;
    }

}
