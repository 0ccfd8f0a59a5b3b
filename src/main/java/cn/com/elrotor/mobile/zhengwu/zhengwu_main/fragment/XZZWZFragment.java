/*
 * Shows a public-affairs screen with four parts: an ad banner, a four-column grid of app
 * entrances, a list of complaint items, and an optional embedded news list. init reads ids from
 * the app config, builds the helpers and views, then calls refreshData, which resets paging and
 * asks IWenZhengPresenter for complaints and entrances. The presenter answers through the View
 * callbacks, which fill the shared lists (complaintItems, appentranceItems, newsAds) and then end
 * the refresh spinner. The complaint list is paged through pageId and isXiala, which a pull-down
 * refresh resets.
 */
package cn.com.elrotor.mobile.zhengwu.zhengwu_main.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.composebase.autoservice.VocServiceLoader;
import cn.com.elrotor.composebase.newslist.basenewslist.NewsListParams;
import cn.com.elrotor.mobile.base.fragment.BaseMvpFragment;
import cn.com.elrotor.composebase.rxbus.RxBus;
import cn.com.elrotor.mobile.base.tips.DefaultTipsHelper;
import cn.com.elrotor.mobile.base.tips.TipsHelper;
import cn.com.elrotor.mobile.base.util.ImmersedStatusbarUtils;
import cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.serviceview.GridSpacingItemDecoration;
import cn.com.elrotor.mobile.base.widget.MyToast;
import cn.com.elrotor.mobile.common.actionbar.FragmentHeaderView;
import cn.com.elrotor.mobile.common.actionbar.FragmentHeaderViewModel;
import cn.com.elrotor.mobile.common.basicdata.appconfig.AppConfigInstance;
import cn.com.elrotor.mobile.common.beans.AppConfigData;
import cn.com.elrotor.mobile.common.db.tables.News_ad;
import cn.com.elrotor.mobile.common.services.SPIInstance;
import cn.com.elrotor.mobile.common.services.loginutil.ILoginService;
import cn.com.elrotor.mobile.common.services.newslist.INewsListFragmentService;
import cn.com.elrotor.mobile.common.rxbusevent.XZZRefreshEvent;
import cn.com.elrotor.mobile.common.views.ScrollDisabledRecyclerView;
import cn.com.elrotor.mobile.zhengwu.R;
import cn.com.elrotor.mobile.zhengwu.bean.wenzheng.MyFollowWenZhengListPackage;
import cn.com.elrotor.mobile.zhengwu.bean.wenzheng.PublicServicePackage;
import cn.com.elrotor.mobile.zhengwu.views.ZWAppentranceItemViewModel;
import cn.com.elrotor.mobile.zhengwu.views.ZWItemViewModel;
import cn.com.elrotor.mobile.zhengwu.zhengwu_gongkai.TouSuBaoLiaoActivity;
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.adapter.AppentranceAdapter;
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.bean.AppentrancePackage;
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.bean.IWenZhengItemContract;
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.data.WZData;
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.data.WenZhengData;
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.data.WenZhengTypeNewsData;
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.data.ZhengWuLboData;
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.presenter.IWenZhengPresenter;
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.widget.AdapterHelper;
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.widget.ServicesBannerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/*
 * 问政页
 */
public class XZZWZFragment extends BaseMvpFragment<IWenZhengPresenter> implements IWenZhengItemContract.View, View.OnClickListener {

    /**
     * Receives its layout manager in initViews, and adapterHelper attaches complaintItems to it;
     * DefaultTipsHelper also takes it as the view its loading, empty and error states cover.
     */
    private ScrollDisabledRecyclerView tousuRecyclerView;
    private SmartRefreshLayout refreshLayout;
    /**
     * Built in init with carouselId; refreshData and its retry callback call it, so it must exist
     * before the first refresh.
     */
    private IWenZhengPresenter presenter;

    private AdapterHelper adapterHelper;

    private RecyclerView appentranceRecyclerView;//应用入口RecyclerView
    private AppentranceAdapter appentranceAdapter;//应用入口Adapter
    private TipsHelper tipsHelper;
    private FrameLayout headViewContainer;//banner父布局
    private ServicesBannerView bannerView;//banner
    private RelativeLayout listTitleLayout;
    private RelativeLayout tousuLayout;//投诉布局
    private TextView moreTousuButton;//查看更多投诉按钮
    private TextView moreNewsButton;//查看更多新闻列表
    private ILoginService loginService;                     //登录服务
    private FragmentHeaderView headerView;
    /**
     * Backing list handed to AppentranceAdapter; showAppentrances clears and refills it in place
     * so the adapter keeps the same reference.
     */
    private List<ZWAppentranceItemViewModel> appentranceItems = new ArrayList<>();
    private String title = "";
    private boolean pullDownRefresh = false;
    /**
     * Accumulated complaint pages; cleared only when isXiala is true, otherwise each page is
     * appended.
     */
    private List<ZWItemViewModel> complaintItems = new ArrayList<>();
    /**
     * The same list instance is given to ServicesBannerView in initBanner, and showAds refills it
     * in place.
     */
    private ArrayList<News_ad> newsAds = new ArrayList<>();
    private String carouselId = "";
    private String classId = "";
    /**
     * First entry of the configured gov list; stays empty when that list is null or empty, which
     * keeps the news section hidden.
     */
    private String newsColumnId = "";

    @Override
    public int setContentView() {
        return R.layout.fragment_xzz_zhengwu_main;
    }

    @Override
    @SuppressLint("CheckResult")
    public void showWZData(WZData wzData) {
        // The consumer runs on the Android main-thread scheduler, so the list and tips views are
        // changed on the UI thread.
        Observable.just(wzData).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<WZData>() {
            @Override
            public void accept(@NonNull WZData wzData) throws Exception {
                tipsHelper.hideLoading();
                // A non-empty page advances pageId and appends, for example 10 items held plus a
                // page of 10 gives 20 items passed to refreshZwItems.
                if (wzData.getData().size() > 0) {
                    if (isXiala) {
                        complaintItems.clear();
                    }
                    pageId++;
                    complaintItems.addAll(wzData.getData());
                    adapterHelper.refreshZwItems(complaintItems);

                } else {
                    // After a pull-down, an empty first page clears the items listed before.
                    if (isXiala) {
                        complaintItems.clear();
                        adapterHelper.refreshZwItems(complaintItems);
                    }
                    // An empty list shows the empty tip with a "我要报料" action; if earlier items
                    // remain, only a no-more toast is shown.
                    if (complaintItems.isEmpty()) {
                        tipsHelper.showEmpty(R.mipmap.bg_no_baoliao, true, "我要报料");
                    } else {
                        MyToast.INSTANCE.show(mContext, "没有更多了！");
                    }
                }
            }
        });

        // Ends the spinner whatever the page held, including an empty page.
        finishRefreshing();
    }

    @Override
    @SuppressLint("CheckResult")
    public void showAds(List<News_ad> ads) {
        // bannerView is created in initBanner at the end of initViews; before that the ads are
        // ignored but the refresh still finishes.
        if (bannerView != null) {
            Observable.just(ads).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<News_ad>>() {
                @Override
                public void accept(@NonNull List<News_ad> news_ads) throws Exception {
                    // A null list leaves the banner and container as they were, while an empty
                    // list hides the banner container.
                    if (news_ads != null) {
                        //加载Banner
                        newsAds.clear();
                        newsAds.addAll(news_ads);
                        if (newsAds == null || newsAds.isEmpty()) {
                            headViewContainer.setVisibility(View.GONE);
                        } else {
                            bannerView.setNewsAdList(newsAds);
                            bannerView.startBanner();
                            headViewContainer.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
        }
        finishRefreshing();
    }

    @Override
    public void showError(String message) {
        // Covers the list with the error tip; the boolean differs from showMessage, which passes
        // false and adds a toast.
        tipsHelper.showError(true, message);
    }

    @Override
    public void showLoading() {
        tipsHelper.showLoading(true);
    }

    @Override
    public void showMessage(String message) {
        finishRefreshing();
        tipsHelper.showError(false, message);
        MyToast.INSTANCE.show(mContext, message);
    }

    @Override
    public void showAppentrances(AppentrancePackage appentrancePackage) {
        if (appentrancePackage.data != null
                && appentrancePackage.data.getData() != null
                && !appentrancePackage.data.getData().isEmpty()) {
            appentranceItems.clear();
            appentranceItems.addAll(appentrancePackage.data.getData());
            appentranceAdapter.notifyDataSetChanged();
            // The entrance section becomes visible only here, once data has arrived.
            contentView.findViewById(R.id.top_enter_layout).setVisibility(View.VISIBLE);
        }
        finishRefreshing();
    }

    /**
     * These six callbacks have empty bodies, so presenter results of those kinds are not shown on
     * this screen.
     */
    @Override
    public void dismissRefresh() {

    }

    @Override
    public void showMyFollowList(MyFollowWenZhengListPackage myFollowWenZhengListPackage) {

    }

    @Override
    public void showPublicServices(PublicServicePackage publicServicePackage) {

    }

    @Override
    public void showWenZheng(WenZhengData wenZhengData) {

    }

    @Override
    public void showLbo(ZhengWuLboData zhengWuLboData) {

    }

    @Override
    public void showTypeNews(List<WenZhengTypeNewsData> wenZhengTypeNewsDataList) {

    }

    @Override
    public void onNoData() {
        finishRefreshing();
    }

    /**
     * Toasts through getActivity rather than mContext, then ends any refresh or load-more
     * animation.
     */
    @Override
    public void onNoMore() {
        MyToast.INSTANCE.show(getActivity(), "没有更多了！");
        finishRefreshing();
    }

    private void initBanner() {
        //banner
        bannerView = new ServicesBannerView(mContext, newsAds, getResources().getString(R.string.appid).equals("47"));
        headViewContainer = contentView.findViewById(R.id.head_view);
        // The banner's root view is inserted into the head_view container, which showAds shows or
        // hides.
        headViewContainer.addView(bannerView.getRootView());
    }

    private void initViews() {

        // Login service is resolved here, even though no other line in this class uses it.
        loginService = VocServiceLoader.load(ILoginService.class);

        //应用列表Recyclerview
        appentranceRecyclerView = contentView.findViewById(R.id.horizontal_recyclerview);
        if (appentranceRecyclerView != null) {
            // Four equal columns with spacing taken from the x15 dimension.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4, LinearLayoutManager.VERTICAL, false);
            appentranceRecyclerView.setLayoutManager(gridLayoutManager);
            appentranceRecyclerView.addItemDecoration(new GridSpacingItemDecoration(4, (int) mContext.getResources().getDimension(R.dimen.x15), true));
            appentranceAdapter = new AppentranceAdapter(mContext, appentranceItems);
            appentranceRecyclerView.setAdapter(appentranceAdapter);
        }
        // The news list needs both the IsShowNews flag and a non-empty newsColumnId, which is why
        // init must read the config before calling initViews.
        if (getResources().getBoolean(R.bool.IsShowNews)) {
            //新闻列表
            if (newsColumnId != null && !newsColumnId.isEmpty()) {
                contentView.findViewById(R.id.news_layout).setVisibility(View.VISIBLE);
                // The news list fragment comes from a service lookup; if none is registered the
                // section is shown but stays empty.
                INewsListFragmentService newsListFragmentService = SPIInstance.INSTANCE.getNewsListFragmentService();
                if (newsListFragmentService != null) {
                    NewsListParams newsListParams = new NewsListParams();
                    newsListParams.classId = newsColumnId;
                    Fragment newsFragment = newsListFragmentService.createNewsListFragment(newsListParams);
                    FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                    // replace rather than add, so the content_fl slot holds at most one news
                    // fragment from this call.
                    fragmentTransaction.replace(R.id.content_fl, newsFragment);
                    fragmentTransaction.commit();
                }
            }
        }

        tousuRecyclerView = contentView.findViewById(R.id.tousu_recyclerview);
        tousuRecyclerView.setHasFixedSize(true);
        tousuRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        refreshLayout = contentView.findViewById(R.id.smartLayout);
        // Load-more is switched off, so paging moves forward only through presenter results, and
        // the listener below is not triggered while it stays off.
        refreshLayout.setEnableLoadMore(false);

        // adapterHelper must exist before this line, which is why init creates it before
        // initViews.
        adapterHelper.attach(complaintItems, tousuRecyclerView);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isXiala = false;
                pageId++;
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down runs the same full reload as the first load.
                refreshData();
            }
        });
        listTitleLayout = contentView.findViewById(R.id.list_title_layout);
        tousuLayout = contentView.findViewById(R.id.tousu_layout);
        moreTousuButton = contentView.findViewById(R.id.more_tousu_btn);
        if (moreTousuButton != null) {
            moreTousuButton.setOnClickListener(this);
        }
        //查看更多新闻列表
        moreNewsButton = contentView.findViewById(R.id.more_news_btn);
        if (moreNewsButton != null) {
            moreNewsButton.setOnClickListener(this);
        }

        //banner
        initBanner();
    }

    /**
     * Reloads page 0 of complaints with isXiala set, so showWZData replaces the list instead of
     * appending, and also reloads the entrances.
     */
    private void refreshData() {
        isXiala = true;
        pageId = 0;
        // refresh is called before loadData so the presenter can reset its own state first.
        presenter.refresh();
        presenter.loadData(getActivity(), pageId);
        presenter.loadAppentrance(getContext());
        //发送刷新事件
        RxBus.getDefault().post(new XZZRefreshEvent());
    }


    /**
     * Called by nearly every callback; it hides the loading tip and ends whichever of the refresh
     * or load-more animations is running.
     */
    private void finishRefreshing() {
        tipsHelper.hideLoading();
        // The null checks cover callbacks that arrive before initViews has found refreshLayout.
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout != null && refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void init() {
        AppConfigData appConfigData = AppConfigInstance.INSTANCE.getAppConfigData();
        if (appConfigData != null) {
            // The ids are turned into strings by concatenation; only carouselId goes to the
            // presenter, and classId is used later by the more-news button.
            carouselId = "" + appConfigData.getGov_lbt_id();
            classId = "" + appConfigData.getZhengwu_classid();
            if (appConfigData.getGov_list() != null && !appConfigData.getGov_list().isEmpty()) {
                newsColumnId = appConfigData.getGov_list().get(0);
            }
        }
        adapterHelper = new AdapterHelper(mContext);
        presenter = new IWenZhengPresenter(this, carouselId);
        // getArguments is not null-checked, so the fragment must be created with arguments; a
        // missing "title" key defaults to 问政.
        title = getArguments().getString("title", "问政");
        initViews();
        // tipsHelper wraps tousuRecyclerView, so it is built after initViews; its first action
        // retries with refreshData, and its second opens the publish route used by the empty-state
        // button.
        tipsHelper = new DefaultTipsHelper(mContext, tousuRecyclerView, () -> refreshData(), () -> {
                    ARouter.getInstance().build("/zhengwu/publish").navigation();
                }
        );
        // Runs last, because showWZData and finishRefreshing use tipsHelper without a null check.
        refreshData();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FragmentHeaderViewModel fragmentHeaderViewModel = new FragmentHeaderViewModel();
        fragmentHeaderViewModel.tabLayoutType = FragmentHeaderViewModel.TabLayoutType.None;
        fragmentHeaderViewModel.showLogo = false;
        // The header background is dropped whenever the larger background flag is on.
        fragmentHeaderViewModel.showHeaderBackground = !getResources().getBoolean(R.bool.is_show_larger_bg);

        fragmentHeaderViewModel.actionBarParams.style = R.array.action_bar_config_for_other_tabs;
        fragmentHeaderViewModel.showRightButton = false;
        // Uses the title field that init fills from the arguments.
        fragmentHeaderViewModel.actionBarParams.title.setValue(title);
        if (getResources().getBoolean(R.bool.is_show_other_topbar_bg)) {
            fragmentHeaderViewModel.actionBarParams.backgroundRes = R.drawable.other_topbar_bg;
        }

        headerView = new FragmentHeaderView(this.getContext(), fragmentHeaderViewModel);
        LinearLayout linearLayout = (LinearLayout) this.findViewById(R.id.zw_root_view);
        // Index 0 puts the header above the rest of zw_root_view's children.
        linearLayout.addView(headerView, 0);
        // Status bar handling runs after the header is added, so the top bar view is already in
        // the layout.
        ImmersedStatusbarUtils.initAfterSetContentViewForFragment(getActivity(), this.findViewById(R.id.top_bar));
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.more_tousu_btn) {
            // Opens the full complaint list screen directly by its activity class.
            startActivity(new Intent(getActivity(), TouSuBaoLiaoActivity.class));
        } else if (id == R.id.more_news_btn) {
            // The news column screen gets classId from the config and a fixed "政务新闻" title.
            ARouter.getInstance().build("/xhnnews/cloumn/subColumnTab")
                    .withString("classid", classId) .withString("title", "政务新闻").navigation();
        }
    }
}
