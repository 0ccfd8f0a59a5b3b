/*
 * Shows a refreshable list of leaders for one government id, choosing its data source and row
 * adapter by ComposeBaseApplication.isChannelNine. onAttach copies the "gov_id" argument into
 * govId before any view exists. onCreateView inflates the layout once and runs init, which wires
 * the views and adapter and then starts the first load. loadData requests the leader list, hands
 * the rows to the adapter, updates the tips view and records a statistics event. Taps on a row's
 * leader_ll open LeaderDetailActivity with the leader sent as JSON under the "map" extra.
 */
package cn.com.elrotor.mobile.xhnnews.xiangzheng;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver;
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable;
import cn.com.elrotor.composebase.utils.GsonUtils;
import cn.com.elrotor.mobile.base.fragment.BaseFragment;
import cn.com.elrotor.mobile.base.model.BaseCallbackInterface;
import cn.com.elrotor.mobile.common.db.tables.XZ_leader;
import cn.com.elrotor.mobile.common.utils.CommonTools;
import cn.com.elrotor.mobile.wxhn.statistical.Monitor;
import cn.com.elrotor.mobile.xhnnews.R;
import cn.com.elrotor.mobile.xhnnews.xiangzheng.adapter.LeaderRvAdapter;
import cn.com.elrotor.mobile.xhnnews.xiangzheng.adapter.XhnRmtLeaderRvAdapter;
import cn.com.elrotor.mobile.xhnnews.xiangzheng.api.XhnRmtLeader;
import cn.com.elrotor.mobile.xhnnews.xiangzheng.api.XhnRmtLeaderListBean;
import cn.com.elrotor.mobile.xhnnews.xiangzheng.bean.XhnCloudXiangZhengLeadBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LeaderFragment extends BaseFragment {
    /**
     * Filled only on the non-channel-nine path, and taps on that path index into it by adapter
     * position, so it must hold the same rows the adapter shows.
     */
    public List<XZ_leader> leaders = new ArrayList<>();
    public XiangZhengMode model;
    public RecyclerView recyclerView;
    public BaseQuickAdapter adapter;
    public SmartRefreshLayout refreshLayout;
    /**
     * Stays 0 unless the "gov_id" argument is present at attach; used for the cloud request and
     * the statistics event.
     */
    public int govId = 0;

    /**
     * Sets no arguments, so a fragment made here keeps govId at 0 unless a caller adds a "gov_id"
     * argument before attach.
     */
    public static LeaderFragment newInstance() {
        LeaderFragment fragment = new LeaderFragment();
        return fragment;
    }

    /**
     * Runs once per inflated contentView, and the order matters: setupAdapter configures
     * refreshLayout, so both views must be looked up first, and the adapter must exist before it
     * is set on the list.
     */
    public final void init() {
        model = new XiangZhengMode();
        refreshLayout = contentView.findViewById(R.id.leader_smartLayout);
        recyclerView = contentView.findViewById(R.id.leader_recyclerview);
        setupAdapter();
        recyclerView.setAdapter(adapter);
        initTips(recyclerView, this::loadData);
        loadData();
    }

    /**
     * Does nothing while mContext is null, so in that case neither a request nor a statistics
     * event happens.
     */
    public final void  loadData() {
        if (mContext != null) {
            if (ComposeBaseApplication.isChannelNine) {
                model.getLeadData(new BaseCallbackInterface<XhnRmtLeaderListBean>() {
                    @Override
                    public void onFailure(XhnRmtLeaderListBean bean) {
                        // The error view blocks the list only when nothing is loaded yet; in this
                        // path leaders is never filled, so the adapter's rows are checked instead.
                        getTips().showError(adapter.getData() == null || adapter.getData().size() <= 0, bean.message);
                    }

                    @Override
                    public void onSuccess(XhnRmtLeaderListBean bean) {
                        // Only the adapter receives these rows; leaders stays untouched on this
                        // path, so item taps read from the adapter's data instead.
                        adapter.H1(bean.data);
                    }

                    @Override
                    public void onFinish() {
                        // onFinish runs for both outcomes, so the loading state and the refresh
                        // indicator are handled once here rather than in each callback.
                        getTips().hideLoading();
                        if (refreshLayout.d()) {
                            refreshLayout.C();
                        }
                    }
                });
            } else {
                // The cloud request is scoped by govId, while the channel-nine request above takes
                // no id.
                model.getXhnCloudLeadData(govId,new MvvmNetworkObserver<XhnCloudXiangZhengLeadBean>() {

                    @Override
                    public void onData(XhnCloudXiangZhengLeadBean data, boolean isEmptyData) {
                        // isEmptyData is not consulted; the empty view is chosen from the size of
                        // the returned list.
                        leaders = data.getLeaderData();
                        if (leaders.isEmpty()) {
                            getTips().showEmpty();
                        }else {
                            getTips().hideEmpty();
                        }
                        adapter.H1(leaders);
                        getTips().hideLoading();
                        if (refreshLayout.d()) {
                            refreshLayout.C();
                        }
                    }

                    @Override
                    public void onError(ResponseThrowable error) {
                        // The error blocks the list only when no rows were loaded before, so a
                        // failed refresh keeps the earlier rows visible.
                        getTips().showError(leaders == null || leaders.size() <= 0,error.getMessage());
                        getTips().hideLoading();
                        if (refreshLayout.d()) {
                            refreshLayout.C();
                        }
                    }
                });
            }
            //统计
            Map<String, String> properties_detail = Monitor.buildProperties(
                    new Pair<>("leader_gov_id", govId + ""));
            // Recorded on every load, including each pull-to-refresh; govId is sent as text, e.g.
            // "0" when no argument was given.
            Monitor.getInstance().trackEventWithProperties("leader_list", properties_detail);
        }
    }

    /**
     * The channel-nine adapter starts with no data, while LeaderRvAdapter shares the leaders list;
     * passing this fragment as the LifecycleOwner ties each adapter's font-size observer to the
     * fragment's lifecycle.
     */
    public final void setupAdapter() {
        refreshLayout.S(false);
        refreshLayout.F0((RefreshLayout refreshLayout) -> onRefresh(refreshLayout));
        if (ComposeBaseApplication.isChannelNine) {
            adapter = new XhnRmtLeaderRvAdapter(R.layout.item_xz_leader, null,this);
        }else {
            adapter = new LeaderRvAdapter(R.layout.item_xz_leader, leaders, this);
        }
        adapter.e1(1);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter.J1((BaseQuickAdapter adapter, View view, int position) ->
                onItemChildClick(adapter, view, position)
        );
    }

    /**
     * The refresh layout argument is ignored; a refresh is just another loadData call.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        loadData();
    }

    /**
     * Only leader_ll taps open details, but CommonTools.onViewClicked runs for every child click.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.leader_ll) {
            if (ComposeBaseApplication.isChannelNine) {
                // A new XZ_leader carrying only the remote leader's id is built, so the detail
                // screen receives the id and nothing else on this path.
                XhnRmtLeader rmtLeader = (XhnRmtLeader) this.adapter.getData().get(position);
                XZ_leader leader = new XZ_leader();
                leader.setId(rmtLeader.getLeaderId().toString());
                if (!TextUtils.isEmpty(leader.getId())) {
                    Intent intent = new Intent(mContext, LeaderDetailActivity.class);
                    intent.putExtra("map", GsonUtils.toJson(leader));
                    mContext.startActivity(intent);
                }
            }else {
                // Guards the lookup because leaders stays empty until the first successful cloud
                // response.
                if (leaders != null && leaders.size() > 0) {
                    XZ_leader leader = leaders.get(position);
                    if (!TextUtils.isEmpty(leader.getId())) {
                        Intent intent = new Intent(mContext, LeaderDetailActivity.class);
                        intent.putExtra("map", GsonUtils.toJson(leader));
                        mContext.startActivity(intent);
                    }
                }
            }
            // Recorded for every leader_ll tap, even when no screen was opened because the id was
            // empty.
            Monitor.getInstance().trackEvent("xiangzheng_leader_more");
        }
        CommonTools.onViewClicked(view);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle args = getArguments();
        // Without the key, govId keeps its current value, 0 by default.
        if (args != null && args.containsKey("gov_id")) {
            govId = args.getInt("gov_id");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // contentView outlives view recreation, so inflation and init happen only on the first
        // call, and only while an activity is attached.
        if (contentView == null && getActivity() != null) {
            contentView = inflater.inflate(R.layout.fragment_leader, container, false);
            init();
        }
        // A reused view may still belong to the previous container; Android refuses to add a view
        // that already has a parent, so it is detached first.
        ViewGroup parent = (ViewGroup) contentView.getParent();
        if (parent != null) {
            parent.removeView(contentView);
        }

        return contentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
