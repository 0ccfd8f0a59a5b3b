/*
 * Shows a paged, single-column list of items fetched from the network for the type, org and type
 * ids passed in the fragment arguments. onCreateView wires the views, refresh layout and adapter,
 * reads the arguments, then fires the first request. Every request goes through requestData, and
 * its result lands in the shared observer. The observer appends each page to items, advances
 * pageId and keeps the lastTime cursor from the first page. Pull-to-refresh and the tips retry
 * reset pageId and items before requesting again.
 */
package cn.com.elrotor.mobile.zhengwu.zhengwu_main.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver;
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable;
import cn.com.elrotor.composebase.rxbus.RxBus;
import cn.com.elrotor.composebase.rxbus.Subscribe;
import cn.com.elrotor.mobile.base.fragment.BaseFragment;
import cn.com.elrotor.mobile.base.tips.DefaultTipsHelper;
import cn.com.elrotor.mobile.zhengwu.R;
import cn.com.elrotor.mobile.zhengwu.events.ServicesRefreshEvent;
import cn.com.elrotor.mobile.zhengwu.views.ZWItemViewModel;
import cn.com.elrotor.mobile.zhengwu.views.ZhengWuBanShiListItemViewMode;
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.adapter.ZhengWuRecyclerViewAdapter;
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.bean.WZPackage;
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.bean.YongXingDeptPackage;
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.model.WZItemModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class TouSuFragment extends BaseFragment implements View.OnClickListener {

    public GridLayoutManager layoutManager;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public int typeId = 0;
    public String orgId = "0";
    public String typeIds = "";
    public String classIds = ""; //栏目id(classid)，可选参数
    public ZhengWuRecyclerViewAdapter adapter;
    public List<ZhengWuBanShiListItemViewMode> banShiItems = new ArrayList<>();
    public List<ZWItemViewModel> items = new ArrayList<>();
    public List<YongXingDeptPackage.DataBean> deptItems = new ArrayList<>();
    public WZItemModel model;
    /**
     * Cursor sent with every request; replaced only when a response for pageId 0 contains items,
     * and empty until then.
     */
    public String lastTime = "";
    /**
     * Read from the "isNeedUid" argument and passed as the last boolean of queryItems.
     */
    public boolean needUid = false;

    public ArrayList<String> pendingIds = new ArrayList<>();

    public TouSuFragment() {

    }

    /**
     * 数据加载完成
     */
    public final void finishLoading() {
        // Called after both success and failure, so the loading tip and the pull or load-more
        // animation stop whichever one triggered the request; each finish call is guarded so only
        // an animation in progress is ended.
        hideLoading();
        isShangla = false;
        isXiala = false;
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }

        if (refreshLayout != null && refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }

    public final void requestData() {
        // The request is skipped when there is no context, and model must already exist, which
        // holds only once initViews has run initArguments.
        if (null != mContext) {
            model.queryItems(typeId, orgId,typeIds, pageId, lastTime, needUid, observer);
        }
    }

    @Subscribe
    public void onServicesRefresh(ServicesRefreshEvent event) {
        // Requests again with the current pageId and lastTime rather than resetting, so the
        // response is appended to the items already shown.
        requestData();
    }

    public final void initArguments() {
        Bundle bundle = getArguments();
        // Absent keys fall back to type 0, org "0", empty id strings and no uid.
        typeId = bundle.getInt("type_id", 0);
        orgId = bundle.getString("org_id", "0");
        classIds = bundle.getString("classids", "");
        typeIds = bundle.getString("type_ids", "");
        // requestData depends on this model, so it must not run before this method.
        model = new WZItemModel();
        needUid = bundle.getBoolean("isNeedUid", false);
    }


    public MvvmNetworkObserver observer = new MvvmNetworkObserver<WZPackage>() {

        @Override
        public void onData(WZPackage wzp, boolean update) {
            // Example: a first response of 10 items at pageId 0 stores its lasttime, pageId
            // becomes 1 and items grows to 10; the next load-more sends pageId 1 with that same
            // lastTime.
            if (wzp.data.getData().size() > 0) {
                if (pageId == 0) {
                    lastTime = wzp.data.getLasttime();
                }
                pageId++;
                items.addAll(wzp.data.getData());
                adapter.notifyDataSetChanged();
            } else {
                // An empty page after earlier pages only ends loading; the empty tip shows only
                // when nothing has been loaded at all.
                if (items.size() > 0) {
                } else {
                    showEmpty(R.mipmap.tips_no_comment_my);
                }
            }
            adapter.notifyDataSetChanged();
            pendingIds.clear();
            finishLoading();
        }

        @Override
        public void onError(ResponseThrowable e) {
            // The flag is true only when the list is empty, so the error can take the place of an
            // empty list.
            showError(items.size() <= 0, e.getMessage());
            finishLoading();
        }
    };

    public final void initRefresh() {
        if (refreshLayout != null) {
            refreshLayout.setBackgroundColor(mContext.getResources().getColor(R.color.refresh_bg_color));
            refreshLayout.setEnableLoadMore(true);
            refreshLayout.setEnableRefresh(true);
            refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshlayout) {
                    // Resetting paging and clearing the list first makes the page 0 response
                    // replace the list instead of extending it.
                    pageId = 0;
                    items.clear();
                    adapter.notifyDataSetChanged();
                    requestData();
                }
            });
        }
    }

    public final void initViews() {
        LinearLayout top_bar = (LinearLayout) contentView.findViewById(R.id.top_bar);
        if (top_bar != null)
            top_bar.setVisibility(View.GONE);

        recyclerView = (RecyclerView) contentView.findViewById(R.id.mRecyclerView);
        recyclerView.setHasFixedSize(true);
        // A span count of 1 lays the rows out as a single-column list.
        layoutManager = new GridLayoutManager(mContext, 1);
        recyclerView.setLayoutManager(layoutManager);

        refreshLayout = (SmartRefreshLayout) contentView.findViewById(R.id.mSmartRefreshLayout);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Sends the current pageId, which onData has already advanced past the last page
                // received.
                requestData();
            }
        });

        adapter = new ZhengWuRecyclerViewAdapter(items);
        recyclerView.setAdapter(adapter);

        // Must follow the adapter assignment, since the refresh listener calls
        // adapter.notifyDataSetChanged.
        initRefresh();
        initTips(recyclerView, new DefaultTipsHelper.RefreshListener() {
            @Override
            public void callRefresh() {
                // Unlike pull-to-refresh, the adapter is not notified before requesting; onData
                // notifies it once the response arrives.
                pageId = 0;
                items.clear();
                requestData();
            }
        });

        // Runs last, so model and arguments are ready before onCreateView calls requestData.
        initArguments();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // A view kept from an earlier creation is reused instead of re-inflated, but initViews
        // still runs and builds a new adapter over the same items list.
        if (null == contentView) {
            contentView = inflater.inflate(R.layout.activity_yong_xing_org_list_for_zhengwu, container, false);
        }
        initViews();
        // Repeats the setup done in initViews; the listener set here replaces the earlier one with
        // identical behaviour.
        initRefresh();
        requestData();
        return contentView;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches this fragment from the RxBus so onServicesRefresh stops receiving
        // ServicesRefreshEvent after destruction.
        RxBus.getInstance().unregister(this);
    }
}
