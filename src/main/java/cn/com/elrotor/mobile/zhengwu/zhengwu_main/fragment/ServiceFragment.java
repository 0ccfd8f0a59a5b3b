/*
 * Builds a screen with a banner header, a horizontal strip of recently used services, a two-column
 * grid of services and a one-page tab pager holding a ServiceSubFragment. init wires the views
 * first and then asks IServicesPresenter for banners and WZ services. The presenter answers
 * through the View callbacks, which fill the shared lists, notify the adapters and end the refresh
 * state through stopRefreshing. Pull-to-refresh and the tips retry both reload banners and
 * services, and they post a ServicesRefreshEvent on RxBus so the sub-page reloads too. Recently
 * used services arrive as ServiceRecordEvents and are kept in a list of at most 12 that
 * ListDataSaveTools persists.
 */
package cn.com.elrotor.mobile.zhengwu.zhengwu_main.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.composebase.rxbus.RxBus;
import cn.com.elrotor.composebase.rxbus.Subscribe;
import cn.com.elrotor.mobile.base.fragment.BaseMvpFragment;
import cn.com.elrotor.mobile.base.tips.DefaultTipsHelper;
import cn.com.elrotor.mobile.base.tips.TipsHelper;
import cn.com.elrotor.mobile.base.widget.MyToast;
import cn.com.elrotor.mobile.common.actionbar.ActionBarParams;
import cn.com.elrotor.mobile.common.actionbar.views.ActionBar;
import cn.com.elrotor.mobile.common.basicdata.appconfig.AppConfigInstance;
import cn.com.elrotor.mobile.common.beans.AppConfigData;
import cn.com.elrotor.mobile.common.db.tables.News_ad;
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools;
import cn.com.elrotor.mobile.common.rxbusevent.JumpServiceEvent;
import cn.com.elrotor.mobile.common.rxbusevent.LoginEvent;
import cn.com.elrotor.mobile.common.services.SPIInstance;
import cn.com.elrotor.mobile.common.views.SnappingLinearLayoutManager;
import cn.com.elrotor.mobile.common.views.smarttablayout.MySmartTabLayout;
import cn.com.elrotor.mobile.zhengwu.R;
import cn.com.elrotor.mobile.zhengwu.bean.viewPageAdapter.fragmentAdapter;
import cn.com.elrotor.mobile.zhengwu.events.ServiceRecordEvent;
import cn.com.elrotor.mobile.zhengwu.events.ServicesRefreshEvent;
import cn.com.elrotor.mobile.zhengwu.views.ZWServiceItemViewModel;
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.bean.IServicesItemContract;
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.bean.WZServicePackage;
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.presenter.IServicesPresenter;
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.widget.ServicesBannerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import model.services.ServiceItem;
import model.services.ServicePackage;
import model.services.adapter.RecyclerviewAdapter;
import model.services.adapter.ServiceRecyclerviewAdapter;
import model.services.tools.ListDataSaveTools;

import xyz.santeri.wvp.WrappingViewPager;

public class ServiceFragment extends BaseMvpFragment<IServicesPresenter> implements IServicesItemContract.View, View.OnClickListener {
    private ActionBar actionBar;
    private fragmentAdapter pagerAdapter;
    /**
     * Pages for the pager; init adds exactly one, so the pager has a single tab.
     */
    private ArrayList<ServiceSubFragment> subFragments = new ArrayList<>();
    MySmartTabLayout tabLayout;
    private WrappingViewPager viewPager;
    private ServicesBannerView bannerView;
    private FrameLayout headView;
    /**
     * Banner list shared with ServicesBannerView: init replaces it before initBanner hands it to
     * the banner, and showBanners later refills this same instance in place.
     */
    private ArrayList<News_ad> bannerAds = new ArrayList<>();
    private SmartRefreshLayout refreshLayout;
    private ImageView headerImage;
    /**
     * Backing list of serviceAdapter; showWzServices replaces its contents in place so the adapter
     * sees the change after notifyDataSetChanged.
     */
    private List<ZWServiceItemViewModel> serviceItems = new ArrayList<>();
    private ServiceRecyclerviewAdapter serviceAdapter;
    private RecyclerviewAdapter pastRecordsAdapter;
    /**
     * Most-recent-first list backing pastRecordsAdapter, capped at 12 entries and saved under the
     * key "records".
     */
    private List<ServiceItem> pastRecords = new ArrayList<>();
    private LinearLayout pastRecordLayout;
    private RecyclerView horizontalRecyclerView;
    private ListDataSaveTools recordsSaver;
    private RecyclerView serviceRecyclerView;
    private TipsHelper tipsHelper;
    /**
     * Passed to the presenter constructor; this class never changes it from the empty string.
     */
    private String query = "";
    /**
     * Read from the "isShowTopBar" argument; false hides the action bar after it is built.
     */
    private boolean showTopBar = true;
    private String title;

    @Override
    public void showErrorMessage(String msg) {
        // Unlike onLoadFailed, this does not call stopRefreshing, so a running pull-to-refresh is
        // not finished here.
        tipsHelper.showError(true, msg);
    }

    @Override
    @SuppressLint("CheckResult")
    public void showBanners(final List<News_ad> items) {
        // Without a banner view there is nothing to fill, but the refresh state is still ended
        // below.
        if (bannerView != null) {
            Observable<List<News_ad>> listObservable = Observable.just(items);
            // The list goes to a consumer subscribed on the Android main thread, so the header
            // views are touched only there; stopRefreshing below does not wait for it.
            listObservable.subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<News_ad>>() {
                @Override
                public void accept(@NonNull List<News_ad> items) throws Exception {
                    // A null list leaves the current banners untouched; an empty one hides the
                    // header, and a non-empty one is copied into bannerAds, passed to the banner
                    // and started.
                    if (items != null) {
                        bannerAds.clear();
                        bannerAds.addAll(items);
                        if (bannerAds == null || bannerAds.isEmpty()) {
                            headView.setVisibility(View.GONE);
                        } else {
                            bannerView.setNewsAdList(bannerAds);
                            bannerView.startBanner();
                            headView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
        }
        stopRefreshing();
    }

    @Override
    public void onNoMoreData() {
        stopRefreshing();
    }

    @Override
    public void onLoadMoreFailed() {
        stopRefreshing();
    }

    @Override
    @SuppressLint("CheckResult")
    public void showServicePackage(final ServicePackage items) {
    }

    @Override
    public void showServices(ServicePackage items) {
    }

    /**
     * Common end of each load: hides the loading tip, clears the inherited pull-down and pull-up
     * flags, and finishes whichever SmartRefreshLayout animation is running. Both finish calls are
     * guarded, so calling it while idle only hides the tip and clears the flags.
     */
    private void stopRefreshing() {
        tipsHelper.hideLoading();
        isXiala = isShangla = false;
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout != null && refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }

    private void jumpToTabIfNeeded() {
        // One-shot jump: the stored flag is cleared before switching, so the pager moves to index
        // 1 only once for each time the flag is set.
        if (SharedPreferencesTools.getXyxServicesJumChannel()) {
            SharedPreferencesTools.setXyxServicesJumChannel(false);
            viewPager.setCurrentItem(1);
        }
    }

    @Override
    public int setContentView() {
        return R.layout.fragment_service_home;
    }

    @Override
    @SuppressLint("CheckResult")
    public void showWzServices(final WZServicePackage items) {
        // A null package changes nothing but still ends the refresh below.
        if (items != null) {
            Observable<WZServicePackage> listObservable = Observable.just(items);
            listObservable.subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<WZServicePackage>() {
                @Override
                public void accept(@NonNull WZServicePackage datas) throws Exception {
                    // The grid is replaced only by a non-empty list; a null or empty list keeps
                    // the previous services and leaves provice_service_layout as it was. A
                    // non-empty list also makes that section visible.
                    if (datas.datas != null) {
                        if (datas.datas.size() > 0) {
                            serviceItems.clear();
                            serviceItems.addAll(datas.datas);
                            serviceAdapter.notifyDataSetChanged();
                            LinearLayout proviceServicesLayout = (LinearLayout) contentView.findViewById(R.id.provice_service_layout);
                            proviceServicesLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
        }
        stopRefreshing();
    }

    private void readArguments() {
        // Requires arguments to be set; a missing "isShowTopBar" defaults to showing the bar and a
        // missing "title" to the empty string.
        showTopBar = getArguments().getBoolean("isShowTopBar", true);
        title = getArguments().getString("title", "");
    }

    /**
     * Appends the saved list to pastRecords and hides the strip when nothing was saved. It is
     * called once from init, after initRecyclerViews has created pastRecordsAdapter.
     */
    private void loadPastRecords() {
        pastRecords.addAll(recordsSaver.getServiceItems("records"));
        if (pastRecords.isEmpty()) {
            pastRecordLayout.setVisibility(View.GONE);
        } else {
            pastRecordLayout.setVisibility(View.VISIBLE);
        }
        pastRecordsAdapter.notifyDataSetChanged();
    }

    /**
     * Records a service as the most recently used: a stored record that isSameAs the new one is
     * removed, the new one goes to index 0, and the list is trimmed to 12. Example: with 12
     * distinct records and a new service, the size becomes 13 and the entry at index 12, the
     * oldest, is dropped.
     */
    @Subscribe
    public void onServiceRecordEvent(ServiceRecordEvent event) {
        if (event.serviceItem == null) {
            return;
        }
        for (int i = 0; i < pastRecords.size(); i++) {
            ServiceItem temp = pastRecords.get(i);
            if (event.serviceItem.isSameAs(temp)) {
                pastRecords.remove(temp);
            }
        }
        pastRecords.add(0, event.serviceItem);
        if (pastRecords.size() > 12) {
            pastRecords.remove(12);
        }
        pastRecordsAdapter.notifyDataSetChanged();
        pastRecordLayout.setVisibility(View.VISIBLE);
        // Persists after each change so that a new fragment instance gets the list back through
        // loadPastRecords.
        savePastRecords();
    }

    @Subscribe
    public void onJumpServiceEvent(JumpServiceEvent event) {
        // Switches the pager to the tab index carried as a string in the event; an empty type is
        // ignored, and a non-numeric one makes Integer.parseInt throw NumberFormatException.
        if(!TextUtils.isEmpty(event.getType())){
            int tabType=Integer.parseInt(event.getType());
            viewPager.setCurrentItem(tabType);
        }
    }
    @Override
    public void init() {
        readArguments();
        AppConfigData appConfig = AppConfigInstance.INSTANCE.getAppConfigData();
        // The presenter reports back through this fragment's View callbacks.
        presenter = new IServicesPresenter(this,query);
        // Records are stored in the "pastRecords" store under the key "records"; see
        // loadPastRecords and savePastRecords.
        recordsSaver = new ListDataSaveTools(getContext(), "pastRecords");
        // A fresh list before initBanner, which passes this instance to ServicesBannerView.
        bannerAds=new ArrayList<>();
        // Finds refreshLayout, builds the banner and the action bar; refreshLayout.setEnableLoadMore
        // below depends on it being set.
        initRecyclerViews();
        tabLayout = (MySmartTabLayout) findViewById(R.id.fragment_indicator_tabLayout);
        // Retry from the tips view repeats the same reload as pull-to-refresh; the banner load is
        // skipped when no banner view exists.
        tipsHelper = new DefaultTipsHelper(mContext, findViewById(R.id.content_layout), new DefaultTipsHelper.RefreshListener() {
            @Override
            public void callRefresh() {
                if (bannerView != null) {
                    presenter.loadBanner();
                }
                presenter.loadWZServices(getContext());

                //刷新所有服务
                RxBus.getInstance().post(new ServicesRefreshEvent());
            }
        });
        viewPager = (WrappingViewPager) findViewById(R.id.fragment_indicaor_viewpager);
        tabLayout.setCustomTabView(R.layout.zhengwu_custom_tab_layout, R.id.custom_tab_title);
        tabLayout.setChangeTitleStyleEnable(false);

        // One tab: the tab layout shows its title, and its type, passed as the "type" argument,
        // makes ServiceSubFragment load through loadMinsheng.
        String[] titles = {"本地服务"};
        String[] types = {"minsheng"};

        // The constructor gets the title, while the sub-fragment picks its data from the "type"
        // argument set below.
        Fragment serviceContent = new ServiceSubFragment(titles[0]);
        Bundle bundle = new Bundle();
        bundle.putString("type",types[0]);
        serviceContent.setArguments(bundle);
        subFragments.add((ServiceSubFragment) serviceContent);

        // The child fragment manager ties the page's lifecycle to this fragment.
        pagerAdapter = new fragmentAdapter(getChildFragmentManager(), subFragments, titles);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);

        // Only pull-down refresh is used; load-more is off, so onNoMoreData and onLoadMoreFailed
        // only end the refresh state.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (bannerView != null) {
                    presenter.loadBanner();
                }
                presenter.loadWZServices(getContext());
                //刷新所有服务
                RxBus.getInstance().post(new ServicesRefreshEvent());
            }
        });
        //查询Banner广告
        if (bannerView != null) {
            presenter.loadBanner();
        }
        // Initial load; results arrive through showBanners and showWzServices, and each of them
        // ends in stopRefreshing.
        presenter.loadWZServices(getContext());
        loadPastRecords();
        // Runs after the pager has its adapter, since it may change the current item.
        jumpToTabIfNeeded();
        bindRxBus();
    }

    /**
     * Adds the banner's root view to the head_view frame; showBanners later shows or hides that
     * frame depending on whether any ads arrived.
     */
    private void initBanner() {
        bannerView = new ServicesBannerView(mContext, bannerAds, false);
        headView = (FrameLayout) contentView.findViewById(R.id.head_view);
        headView.addView(bannerView.getRootView());
    }

    @Subscribe
    public void onLoginEvent(LoginEvent event) {
        // Reloads the avatar on login; headerImage is never assigned in this class, so the call
        // is skipped while it is null.
        if (headerImage != null) {
            SPIInstance.INSTANCE.getLoginService().loadAvatar(mContext, headerImage, Color.parseColor("#f3f3f3"), 0);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    @Override
    public void onFinished() {
        stopRefreshing();
    }

    @Override
    public void showLoading() {
        tipsHelper.showLoading(true);
    }

    @Override
    public void onLoadFailed(String msg) {
        // Ends the refresh, shows the error tip, and also toasts the presenter's message.
        stopRefreshing();
        tipsHelper.showError(true);
        MyToast.INSTANCE.show(mContext, msg);
    }

    /**
     * Builds the action bar and inserts it as the first child of main_layout. The style array
     * depends on the channel flag and the background on a boolean resource. The title comes from
     * the "title" argument and is replaced by the title field when that is non-empty.
     */
    private void initActionBar() {
        ActionBarParams params = new ActionBarParams();
        if(ComposeBaseApplication.isChannelNine) {
            params.style = R.array.action_bar_config_for_other_tabs_xhn;
        }else {
            params.style = R.array.action_bar_config_for_other_tabs;
        }
        params.title.setValue(getArguments().getString("title"));

        if (getResources().getBoolean(R.bool.is_show_other_topbar_bg)) {
            params.backgroundRes = R.drawable.other_topbar_bg;
        }

        if (!TextUtils.isEmpty(title)) {
            params.title.setValue(title);
        }
        actionBar = new ActionBar(getContext(), params);
        LinearLayout actionBarLayout = (LinearLayout) contentView.findViewById(R.id.main_layout);
        actionBarLayout.addView(actionBar, 0);
        // The bar is built even when hidden, so actionBar is set after init either way.
        if (!showTopBar) {
            actionBar.setVisibility(View.GONE);
        }
    }

    /**
     * Finds the views and attaches adapters to the shared lists: a horizontal snapping list for
     * past records and a two-column vertical grid for services. Each list is set up only if its
     * view exists in the layout.
     */
    private void initRecyclerViews() {
        // Hides the tab shadow when the layout includes one.
        View shadowView = contentView.findViewById(R.id.dingyue_tablayout_shadow);
        if (shadowView != null) {
            shadowView.setVisibility(View.GONE);
        }
        pastRecordLayout = (LinearLayout) contentView.findViewById(R.id.past_record_layout);
        horizontalRecyclerView = (RecyclerView) contentView.findViewById(R.id.horizontal_recyclerview);
        if (horizontalRecyclerView != null) {
            SnappingLinearLayoutManager linearLayoutManager = new SnappingLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            horizontalRecyclerView.setLayoutManager(linearLayoutManager);
            pastRecordsAdapter = new RecyclerviewAdapter(getContext(), pastRecords);
            horizontalRecyclerView.setAdapter(pastRecordsAdapter);
        }
        serviceRecyclerView = (RecyclerView) contentView.findViewById(R.id.service_recyclerview);
        if (serviceRecyclerView != null) {
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL,
                    false);
            serviceRecyclerView.setLayoutManager(layoutManager);
            serviceAdapter = new ServiceRecyclerviewAdapter(getContext(), serviceItems);
            serviceRecyclerView.setAdapter(serviceAdapter);
        }
        refreshLayout = (SmartRefreshLayout) contentView.findViewById(R.id.smartLayout);
        initBanner();
        initActionBar();
    }

    private void savePastRecords() {
        recordsSaver.saveList("records", pastRecords);
    }
}
