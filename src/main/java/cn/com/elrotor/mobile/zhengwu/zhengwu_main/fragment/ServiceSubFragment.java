/*
 * Shows one page of the services pager as a vertical list whose rows AdapterHelper builds from
 * ServicePackage results. The "type" argument decides which presenter load runs. Results come back
 * through showServices or showServicePackage, which hand non-empty data to the helper or show the
 * empty tip, then clear the loading flags. The fragment stays registered on RxBus from onCreate to
 * onDestroy, so a ServicesRefreshEvent from the host reloads it.
 */
package cn.com.elrotor.mobile.zhengwu.zhengwu_main.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.composebase.rxbus.RxBus;
import cn.com.elrotor.composebase.rxbus.Subscribe;
import cn.com.elrotor.mobile.base.fragment.BaseMvpFragment;
import cn.com.elrotor.mobile.base.tips.DefaultTipsHelper;
import cn.com.elrotor.mobile.base.tips.TipsHelper;
import cn.com.elrotor.mobile.base.widget.MyToast;
import cn.com.elrotor.mobile.common.db.tables.News_ad;
import cn.com.elrotor.mobile.zhengwu.R;
import cn.com.elrotor.mobile.zhengwu.events.ServicesRefreshEvent;
import cn.com.elrotor.mobile.zhengwu.views.ZhengWuBanShiListItemViewMode;
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.bean.IServicesItemContract;
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.bean.WZServicePackage;
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.presenter.IServicesPresenter;
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.widget.AdapterHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import model.services.ServicePackage;

@SuppressLint("ValidFragment")
public class ServiceSubFragment extends BaseMvpFragment<IServicesPresenter> implements IServicesItemContract.View, View.OnClickListener {
    private RecyclerView recyclerView;
    private List<ZhengWuBanShiListItemViewMode> items = new ArrayList<>();
    private IServicesPresenter servicePresenter;
    private AdapterHelper adapterHelper;
    private TipsHelper tipsHelper;
    /**
     * Set by the constructor, but loadData reads the "type" argument instead, through a local of
     * the same name.
     */
    String type;

    /**
     * Stores its value in type; the host passes the tab title here.
     */
    @SuppressLint("ValidFragment")
    public ServiceSubFragment(String type) {
        this.type=type;
    }
    @Override
    public void showErrorMessage(String msg) {
        resetLoadingState();
    }

    @Override
    public void showBanners(final List<News_ad> news_ads) {

    }

    @Override
    public void onNoMoreData() {
        // For a load-more rather than a pull-down, the page counter is stepped back and taken as
        // the last page. Example: pageId 3 with no data becomes 2, and totalPages becomes 2.
        if (!isXiala) {
            --pageId;
            totalPages = pageId;
        }
        MyToast.INSTANCE.show(getActivity(), "没有更多了！");
        resetLoadingState();
    }

    @Override
    @SuppressLint("CheckResult")
    public void showServicePackage(ServicePackage items) {
        Observable<ServicePackage> listObservable = Observable.just(items);
        listObservable.subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ServicePackage>() {
            @Override
            public void accept(@NonNull ServicePackage servicePackage) throws Exception {
                tipsHelper.hideLoading();
                // A non-null package with an empty list shows the empty tip.
                if (servicePackage != null && servicePackage.datas!=null && servicePackage.datas.size() > 0) {
                    if (servicePackage.datas.size() > 0){
                        adapterHelper.refreshBanShi(servicePackage);

                    }
                }else {
                    tipsHelper.showEmpty();
                }
                resetLoadingState();
            }
        });

    }

    @Override
    public void showWzServices(WZServicePackage items) {
    }

    /**
     * Shared end state for the callbacks: hides the loading tip and clears the inherited pull-down
     * and pull-up flags.
     */
    private void resetLoadingState(){
        tipsHelper.hideLoading();
        isXiala = isShangla = false;
    }

    @Override
    public void onFinished() {
        resetLoadingState();
    }

    @Override
    public int setContentView() {
        return R.layout.fragment_sub_service;
    }

    @Override
    @SuppressLint("CheckResult")
    public void showServices(ServicePackage items) {
        Observable<ServicePackage> listObservable = Observable.just(items);
        listObservable.subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ServicePackage>() {
            @Override
            public void accept(@NonNull ServicePackage servicePackage) throws Exception {
                tipsHelper.hideLoading();
                // Same handling as showServicePackage: a null package, a null list or an empty
                // list shows the empty tip; otherwise AdapterHelper refreshes the rows.
                if (servicePackage != null && servicePackage.datas!=null && servicePackage.datas.size() > 0) {
                    if (servicePackage.datas.size() > 0){
                        adapterHelper.refreshBanShi(servicePackage);

                    }
                }else {
                    tipsHelper.showEmpty();
                }
                resetLoadingState();
            }
        });
    }

    /**
     * The host posts this on refresh and retry, so this page reloads from its first page along
     * with it.
     */
    @Subscribe
    public void onServicesRefresh(ServicesRefreshEvent event) {
        loadData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole fragment life, including while its view is gone; onDestroy
        // unregisters.
        RxBus.getInstance().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.getInstance().unregister(this);
    }

    /**
     * Restarts from page 0 as a pull-down load and does nothing while mContext is null. It needs a
     * "type" argument: a missing one makes equals throw NullPointerException, and a value other
     * than "zhengwu" or "minsheng" starts no load.
     */
    private void loadData() {
        if(mContext==null){
            return;
        }
        isXiala = true;
        pageId = 0;
        String type=getArguments().getString("type");
        if(type.equals("zhengwu")){
            servicePresenter.loadZhengwu(getContext());
        }
        if(type.equals("minsheng")){
            servicePresenter.loadMinsheng(getContext());
        }

    }

    private void loadInitialData() {
        loadData();
    }
    /**
     * Must run before anything uses tipsHelper, which wraps the list and retries through loadData;
     * it also hides the top_bar when the layout includes one.
     */
    private void initRecyclerView() {
        LinearLayout topBar = (LinearLayout) contentView.findViewById(R.id.top_bar);
        if (topBar != null) {
            topBar.setVisibility(View.GONE);
        }
        recyclerView = (RecyclerView) contentView.findViewById(R.id.services_recyclerview);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        tipsHelper = new DefaultTipsHelper(mContext, recyclerView, new DefaultTipsHelper.RefreshListener() {
            @Override
            public void callRefresh() {
                loadData();
            }
        });
    }

@Override
public void init() {
    // The list view and the helper are set up before the first load, so results have an adapter to
    // fill; setupAdapters binds items to recyclerView.
    initRecyclerView();
    adapterHelper=new AdapterHelper(mContext);
    adapterHelper.setTabIndex(1);
    servicePresenter=new IServicesPresenter(this,"");
    adapterHelper.setupAdapters(items, recyclerView);
    loadInitialData();
    tipsHelper.showLoading(true);
    loadData();
}

    @Override
    public void onClick(View v) {

    }
    @Override
    public void showLoading() {

    }
    @Override
    public void onLoadFailed(String s) {
        resetLoadingState();
    }

    @Override
    public void onLoadMoreFailed() {
        // Same rollback as onNoMoreData but without a toast; a failed pull-down leaves the page
        // counter at 0.
        if (!isXiala) {
            --pageId;
            totalPages = pageId;
        }
        resetLoadingState();
    }
}
