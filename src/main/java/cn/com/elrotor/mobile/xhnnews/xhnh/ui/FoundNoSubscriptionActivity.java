/*
 * Lists accounts fetched page by page with XhnhModel.fetchNoFollow and lets the user follow or
 * unfollow each one from its row. Pull-to-refresh and load-more both call loadSubscriptions. The
 * isRefreshing and isLoadingMore flags tell the shared callback whether to replace the list from
 * page 0 or to append a page, and its onFinish clears both after every reply. A follow-button tap
 * sends changeFollowState with a SubscribeCallBack that records the new state on the row item;
 * when the user is not logged in, the tap opens the login screen instead. On finish an event is
 * posted when any row is left followed.
 */
package cn.com.elrotor.mobile.xhnnews.xhnh.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity;
import cn.com.elrotor.mobile.base.model.BaseCallbackInterface;
import cn.com.elrotor.mobile.base.preferencefile.SharedPreferencesTools;
import cn.com.elrotor.composebase.rxbus.RxBus;
import cn.com.elrotor.mobile.base.util.ImmersedStatusbarUtils;
import cn.com.elrotor.mobile.base.widget.MyToast;
import cn.com.elrotor.mobile.common.ApiConstants;
import cn.com.elrotor.mobile.common.rxbusevent.FoundDingyueChangeEvent;
import cn.com.elrotor.mobile.common.utils.CommonTools;
import cn.com.elrotor.mobile.network.beans.BaseBean;
import cn.com.elrotor.mobile.wxhn.statistical.Monitor;
import cn.com.elrotor.mobile.xhnnews.R;
import cn.com.elrotor.mobile.xhnnews.xhnh.adapter.FoundNoSubRvAdapter;
import cn.com.elrotor.mobile.xhnnews.xhnh.bean.XhnhNoFollowBean;
import cn.com.elrotor.mobile.xhnnews.xhnh.model.XhnhModel;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 未订阅
 */
public class FoundNoSubscriptionActivity extends BaseSlideBackActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private FoundNoSubRvAdapter adapter;
    /**
     * The same instance is handed to the adapter; a refresh empties and refills it rather than
     * replacing it, and clicks index into it by position.
     */
    private List<XhnhNoFollowBean.DataBean.XhnhNoFollow> subscriptions = new ArrayList<>();
    /**
     * Holds the last page requested; load-more raises it before the fetch, and a failed, empty or
     * short load-more reply lowers it again.
     */
    public int pageNumber = 0;
    private int pageSize = ApiConstants.PAGE_SIZE;
    /**
     * The two flags are read by the callback to choose how a reply is applied, then cleared
     * together in its onFinish.
     */
    private boolean isLoadingMore = false;
    private boolean isRefreshing = false;
    private XhnhModel model = new XhnhModel();
    /**
     * Non-null only while a follow-state request is showing its dialog.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same layout and view ids as the subscribed-list screen.
        setContentView(R.layout.activity_found_my_subscription);
        ImmersedStatusbarUtils.initAfterSetContentViewForActivity(this, true, false, findViewById(R.id.found_my_subscription_main_layout));
        initViews();
    }
    private void loadSubscriptions (){
        // A refresh always asks for page 0; load-more asks for the already-incremented pageNumber.
        if (isRefreshing){
            model.fetchNoFollow(0,callback);
        }else {
            model.fetchNoFollow(pageNumber,callback);
        }
    }
    BaseCallbackInterface<XhnhNoFollowBean> callback = new BaseCallbackInterface<XhnhNoFollowBean>() {
        @Override
        public void onFailure(XhnhNoFollowBean response) {
            // A refresh never moved pageNumber, so only a load-more is stepped back on failure.
            if (isLoadingMore) {
                pageNumber--;
            }
            MyToast.show(mContext, response.message);
            adapter.f(false);
        }

        @Override
        public void onSuccess(XhnhNoFollowBean xhnhNoFollowBean) {
            List<XhnhNoFollowBean.DataBean.XhnhNoFollow> data = xhnhNoFollowBean.getData().getValue();
            if (data.size() > 0) {
                // Refresh path: replace the rows in place and reset paging, for example from page
                // 4 back to 0.
                if (isRefreshing) {
                    subscriptions.clear();
                    subscriptions.addAll(data);
                    pageNumber =0;
                    adapter.b(subscriptions);
                    adapter.f(true);
                } else {
                    adapter.a(data);
                    // A page with fewer than 10 rows is taken as the end; for example, pageNumber
                    // goes 1 to 2 for the request, then back to 1 after a 7-row reply.
                    if (data.size() < 10) {
                        pageNumber--;
                        MyToast.show(mContext, "没有更多了！");
                        adapter.f(false);
                    }
                }

            } else {
                // An empty refresh leaves existing rows untouched; only a load-more undoes its
                // increment and shows the end-of-list toast.
                if (isLoadingMore) {
                    pageNumber--;
                    MyToast.show(mContext, "没有更多了！");
                }
                adapter.f(false);
            }
        }

        @Override
        public void onFinish() {
            // Runs after success or failure alike, so neither flag outlives its request.
            dismissProgressDialog();
            isRefreshing = false;
            isLoadingMore = false;
            if (refreshLayout.j()) {
                refreshLayout.c();
            }
            if (adapter.F()) {
                adapter.I();
            }
        }
    };

    private void dismissProgressDialog() {

        // It is called from both callbacks; it does nothing if no dialog is showing, and clearing
        // the field keeps a later call from acting on the same dialog.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    private void initRecyclerView() {
        // Refresh handler: setting isRefreshing before loading is what makes loadSubscriptions
        // request page 0.
        refreshLayout.n(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefreshing = true;
                loadSubscriptions();
            }
        });

        adapter = new FoundNoSubRvAdapter(Glide.a(this), R.layout.fragment_found_zmt_adapter_item, subscriptions);


        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The increment comes before the request and is undone by the callback when the
                // page is failed, empty or short.
                pageNumber++;
                isLoadingMore = true;
                loadSubscriptions();
            }
        }, recyclerView);
        adapter.n(1);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the follow button triggers a state change; other child views fall through to
            // CommonTools.onViewClicked.
            if (view.getId() == R.id.fragment_found_zmt_adapter_item_dy) {
                //订阅
                //取消订阅
                if (subscriptions != null && subscriptions.size() > 0) {
                    if (SharedPreferencesTools.isLogin()) {
                        XhnhNoFollowBean.DataBean.XhnhNoFollow noSubscriptionsBean = subscriptions.get(position);
                        // Flips the state: a row in state 1 requests 0, and any other state
                        // requests 1.
                        int newState = 1;
                        if (noSubscriptionsBean.getState() == 1) {
                            //取消关注
                            progressDialog = progressDialog.show(this, "", "取消订阅中，请稍候...");
                            newState = 0;
                        } else {
                            //已取消订阅，重新订阅
                            progressDialog = progressDialog.show(this, "", "订阅中，请稍候...");
                        }
                        // The dialog shown just above is closed in SubscribeCallBack.onFinish,
                        // whether the request succeeds or fails.
                        model.changeFollowState(noSubscriptionsBean.getID(), String.valueOf(newState), new SubscribeCallBack(view, position, newState));
                    } else {
                        // Request code 1001 is matched in onActivityResult, which reloads from
                        // page 0 once login returns RESULT_OK.
                        ARouter.getInstance().build("/user/login").withBoolean("isCallBack", true).navigation(this, 1001);
                    }
                }
            }
            CommonTools.onViewClicked(view);
        });
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens FoundMyActivity for the tapped row, passing its ID under the key id.
                if (subscriptions != null && subscriptions.size() > 0) {
                    XhnhNoFollowBean.DataBean.XhnhNoFollow noSubscriptionsBean = subscriptions.get(position);
                    Intent intent = new Intent(FoundNoSubscriptionActivity.this, FoundMyActivity.class);
                    intent.putExtra("id", noSubscriptionsBean.getID());
                    startActivity(intent);
                }
            }
        });


    }


    private void initViews() {
        initCommonTitleBar("未订阅", this);
        refreshLayout = findViewById(R.id.found_my_smartLayout);
        recyclerView = findViewById(R.id.found_my_recyclerview);
        initRecyclerView();
        recyclerView.setAdapter(adapter);
        refreshLayout.m();

    }


    @Override
    public void finish() {
        super.finish();
        for (int i = 0; i < subscriptions.size(); i++) {
            // Runs after super.finish. One FoundDingyueChangeEvent is posted if any row is in
            // state 1, and the loop stops at the first match so at most one event goes out.
            if (subscriptions.get(i).getState() == 1) {
                RxBus.getDefault().post(new FoundDingyueChangeEvent());
                break;
            }

        }

        overridePendingTransition(R.anim.slide_old_in_left, R.anim.slide_out_right);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches the login request from a follow-button tap; isRefreshing makes the next load
        // fetch page 0 and replace the list.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {

            isRefreshing = true;
            refreshLayout.m();
        }
    }

    @Override
    public void onClick(View v) {
        // Handles only the title bar's left button, which closes the screen through the overridden
        // finish.
        if (v.getId() == R.id.common_left) {
            finish();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (subscriptions != null && subscriptions.size() > 0) {
            XhnhNoFollowBean.DataBean.XhnhNoFollow noSubscriptionsBean = subscriptions.get((int) id);
            Intent intent = new Intent(FoundNoSubscriptionActivity.this, FoundMyActivity.class);
            intent.putExtra("id", noSubscriptionsBean.getID());
            startActivity(intent);
        }
    }


    /**
     * Carries the tapped row's view, index, row item and requested state into the reply. The item
     * is kept so a refresh in the meantime does not redirect the update to another account's row.
     */
    private class SubscribeCallBack implements BaseCallbackInterface<BaseBean> {
        View view;
        int position;
        int state;
        XhnhNoFollowBean.DataBean.XhnhNoFollow bean;

        public SubscribeCallBack(View view, int position, int state) {
            this.view = view;
            this.position = position;
            this.state = state;
            // Captured while the position still points at the tapped row, so later list changes
            // cannot swap which item the reply updates.
            this.bean = subscriptions.get(position);
        }

        @Override
        public void onFailure(BaseBean response) {
            MyToast.show(mContext, response.message);
        }

        @Override
        public void onSuccess(BaseBean response) {
            int resourceId;
            // The state is written onto the captured item even if the row has since moved, so
            // finish() still counts it when the item remains in the list.
            if (state == 0) {
                resourceId = R.mipmap.icon_unfollow;
                bean.setState(0);
                Monitor.getInstance().onEvent("xhnh_my_subscription_remove");
            } else {
                resourceId = R.mipmap.icon_follow;
                bean.setState(1);
                Monitor.getInstance().onEvent("xhnh_my_subscription_add");
            }
            // The icon is changed only when the same object still sits at that position; for
            // example, after a refresh refills the list with new objects, the identity check fails
            // and the recycled view is left alone.
            if (position < subscriptions.size() && subscriptions.get(position) == bean) {
                adapter.updateFollowIcon(view, resourceId);
            }

            MyToast.show(mContext, response.message);
        }

        @Override
        public void onFinish() {
            // Dismisses the dialog opened when the request started.
            dismissProgressDialog();

        }
    }
}
