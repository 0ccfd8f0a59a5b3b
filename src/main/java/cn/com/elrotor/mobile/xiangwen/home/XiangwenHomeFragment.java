/*
 * Shows the home screen as a pull-to-refresh list. onViewCreated attaches a LinearLayoutManager
 * and the adapter to the RecyclerView, sends pull-down to viewModel.refresh and pull-up to
 * viewModel.loadNextPage, and inserts a header bar at the top of the root layout. Results come
 * back through onNetworkResponded, which always ends both the refresh and load-more states; only
 * on success does it show the content and replace the adapter's list. The view model comes from a
 * ViewModelProvider scoped to this fragment.
 */
package cn.com.elrotor.mobile.xiangwen.home;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.elrotor.mobile.base.application.BaseApplication;
import cn.com.elrotor.mobile.base.customview.BaseViewModel;
import cn.com.elrotor.mobile.base.mvvm.view.MvvmFragment;
import cn.com.elrotor.mobile.base.util.ImmersedStatusbarUtils;
import cn.com.elrotor.mobile.common.actionbar.FragmentHeaderView;
import cn.com.elrotor.mobile.common.actionbar.FragmentHeaderViewModel;
import cn.com.elrotor.mobile.xiangwen.R;
import cn.com.elrotor.mobile.xiangwen.databinding.FragmentXiangwenHomeBinding;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class XiangwenHomeFragment extends MvvmFragment<FragmentXiangwenHomeBinding, XiangWenHomeViewModel, BaseViewModel> {

    /**
     * Created with the fragment and attached in onViewCreated, so results delivered to
     * onNetworkResponded go to this one instance.
     */
    XiangWenHomeRecyclerViewAdapter adapter = new XiangWenHomeRecyclerViewAdapter();
    FragmentHeaderView headerView;
    @Override
    protected String getFragmentTag() {
        return "XiangwenHomeFragment";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_xiangwen_home;
    }


    /**
     * Requires arguments on the fragment, because getString is called on getArguments() directly;
     * a missing "title" key gives a null title.
     */
    private void addHeaderView() {
        FragmentHeaderViewModel fragmentHeaderViewModel = new FragmentHeaderViewModel();

        fragmentHeaderViewModel.isHomepage = false;
        fragmentHeaderViewModel.tabLayoutType = FragmentHeaderViewModel.TabLayoutType.None;
        // The app-wide sIsXinhunan flag selects one of two action-bar config arrays.
        if (BaseApplication.sIsXinhunan) {
            fragmentHeaderViewModel.actionBar.configResId = R.array.action_bar_config_for_other_tabs_xhn;
        } else  {
            fragmentHeaderViewModel.actionBar.configResId = R.array.action_bar_config_for_other_tabs;
        }
        fragmentHeaderViewModel.actionBar.title = getArguments().getString("title");
        // The top-bar background shows only when the common boolean resource is false, that is,
        // when the background is not limited to the homepage.
        fragmentHeaderViewModel.actionBar.showTopBarBg = !BaseApplication.INSTANCE.getResources().getBoolean(cn.com.elrotor.mobile.common.R.bool.is_only_homepage_show_topbar_bg);
        // The background drawable is set only when this module's is_show_other_topbar_bg resource
        // is true.
        if (getResources().getBoolean(R.bool.is_show_other_topbar_bg)) {
            fragmentHeaderViewModel.actionBar.backgroundResId = R.drawable.other_topbar_bg;
        }
        headerView = new FragmentHeaderView(getContext(), fragmentHeaderViewModel);
         // Index 0 places the header above the existing children. The status-bar setup that
         // follows searches rootLayout for top_bar only after the header has been added.
         viewDataBinding.rootLayout.addView(headerView, 0);
        ImmersedStatusbarUtils.initAfterSetContentViewForFragment(getActivity(), viewDataBinding.rootLayout.findViewById(R.id.top_bar));
    }

    @Override
    public void onNetworkResponded(ArrayList<BaseViewModel> viewModels, boolean bRefreshSuccess) {
        viewDataBinding.smartLayout.finishRefresh();
        // finishLoadMore(0) ends load-more with no delay. Both finish calls run whatever the
        // result, so a failed request still stops the spinners.
        viewDataBinding.smartLayout.finishLoadMore(0);
        // On failure the previous list stays on screen. On success, whatever viewModels holds
        // replaces the adapter's list, for a load-more as well as a refresh.
        if (bRefreshSuccess) {
            showSuccess();
            adapter.setItems(viewModels);
        }
    }

    @Override
    public void onViewCreated() {
        viewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewDataBinding.recyclerView.setAdapter(adapter);
        viewDataBinding.smartLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.loadNextPage();
            }
        });
        viewDataBinding.smartLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        viewDataBinding.smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.refresh();
            }
        });
        // The tips view's retry action reruns viewModel.refresh, the same as a pull-down.
        initTips(viewDataBinding.smartLayout, () -> viewModel.refresh(), false);
        addHeaderView();
    }

    @Override
    public XiangWenHomeViewModel createViewModel() {
        // Uses the application-wide AndroidViewModelFactory with BaseApplication.INSTANCE, so
        // XiangWenHomeViewModel must be constructible by that factory. The provider is scoped to
        // this fragment, so the same instance returns after a configuration change.
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(BaseApplication.INSTANCE)).get(XiangWenHomeViewModel.class);
    }

}
