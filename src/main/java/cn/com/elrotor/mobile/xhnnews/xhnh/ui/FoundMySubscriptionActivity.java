/*
 * Shows a paged list of accounts fetched with XhnhModel.fetchFollow and lets the user toggle each
 * one's follow state. Pull-to-refresh and load-more both go through loadSubscriptions. The
 * isRefreshing and isLoadingMore flags tell the shared callback whether to replace the list from
 * page 0 or to append a page, and its onFinish clears both flags after every reply. A
 * follow-button tap sends changeFollowState with a SubscribeCallBack that writes the new state
 * onto the row item; if the user is not logged in, the tap opens the login screen instead. On
 * finish an event is posted when any row is left unfollowed.
 */
package cn.com.elrotor.mobile.xhnnews.xhnh.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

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
import cn.com.elrotor.mobile.xhnnews.xhnh.adapter.FoundMySubRvAdapter;
import cn.com.elrotor.mobile.xhnnews.xhnh.bean.XhnhFollowBean;
import cn.com.elrotor.mobile.xhnnews.xhnh.model.XhnhModel;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 已订阅
 */
public class  FoundMySubscriptionActivity extends BaseSlideBackActivity implements View.OnClickListener {
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private FoundMySubRvAdapter adapter;

    /**
     * Backing list given to the adapter at construction; a refresh clears and refills this same
     * instance, and row clicks index into it by adapter position.
     */
    private List<XhnhFollowBean.DataBean.XhnhFollow> subscriptions = new ArrayList<>();
    /**
     * Index of the last page requested. Load-more increments it before fetching, and an empty,
     * short or failed load-more reply decrements it again.
     */
    public int pageNumber = 0;
    private int pageSize = ApiConstants.PAGE_SIZE;
    /**
     * Set by the load-more listener, while isRefreshing is set by the refresh listener;
     * callback.onFinish resets both after each reply.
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
        setContentView(R.layout.activity_found_my_subscription);
        // Placed after setContentView because it looks up the root layout view by id.
        ImmersedStatusbarUtils.initAfterSetContentViewForActivity(this, true, false, findViewById(R.id.found_my_subscription_main_layout));
        // Builds the adapter and wires the listeners, so it needs the inflated layout.
        initViews();

    }
    private void dismissProgressDialog() {
        // Called from both the list callback and SubscribeCallBack; it does nothing when no dialog
        // is showing, and clearing the field stops a later call from acting on the same dialog.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
    /**
     * 获取关注的用户
     *   0 未关注
     *   1 已关注
     */
    private void loadSubscriptions (){
        // A refresh asks for page 0 whatever pageNumber holds; for example, after three load-mores
        // pageNumber is 3, but a pull still fetches page 0, and onSuccess resets it.
        if (isRefreshing){
            model.fetchFollow(0,callback);
        }else {
            model.fetchFollow(pageNumber,callback);
        }
    }


    private void initRecyclerView() {
        refreshLayout.n(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefreshing = true;
                loadSubscriptions();
            }
        });

        adapter = new FoundMySubRvAdapter(R.layout.fragment_found_zmt_adapter_item, subscriptions);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incremented before the request; for example, 2 becomes 3, and a reply with 4
                // rows sets it back to 2.
                pageNumber++;
                isLoadingMore = true;
                loadSubscriptions();
            }
        },recyclerView);
        adapter.n(1);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter.setOnItemChildClickListener((adapter,view,position)-> {
            if (view.getId()==R.id.fragment_found_zmt_adapter_item_dy){
                //订阅
                //取消订阅
                if (subscriptions!=null&&subscriptions.size()>0){
                    if(SharedPreferencesTools.isLogin()){
                        XhnhFollowBean.DataBean.XhnhFollow subscriptionsBean = subscriptions.get(position);
                        // The request flips the state: a row in state 1 asks for 0, and any other
                        // state asks for 1.
                        int newState = 1;
                        if (subscriptionsBean.getState()==1){
                            //取消关注
                            progressDialog= progressDialog.show(this, "", "取消订阅中，请稍候...");
                            newState =0;
                        }else{
                            //已取消订阅，重新订阅
                            progressDialog= progressDialog.show(this, "", "订阅中，请稍候...");
                        }
                        // SubscribeCallBack.onFinish dismisses the dialog shown above, however the
                        // request ends.
                        model.changeFollowState(subscriptionsBean.getID(),String.valueOf(newState),new SubscribeCallBack(view, position, newState));
                    }else{
                        // Request code 1001 is checked in onActivityResult, which reloads from
                        // page 0 after a successful login.
                        ARouter.getInstance().build("/user/login").withBoolean("isCallBack",true).navigation(this,1001);
                    }

                }

            }
            // Runs for every child click, not only for the follow button.
            CommonTools.onViewClicked(view);
        });
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens FoundMyActivity for the tapped row, passing its ID under the key id.
                if (subscriptions!=null&&subscriptions.size()>0){
                    XhnhFollowBean.DataBean.XhnhFollow subscriptionsBean = subscriptions.get(position);
                    Intent intent = new Intent(FoundMySubscriptionActivity.this, FoundMyActivity.class);
                    intent.putExtra("id", subscriptionsBean.getID());
                    startActivity(intent);
                }
            }
        });

    }
    BaseCallbackInterface<XhnhFollowBean> callback = new BaseCallbackInterface<XhnhFollowBean>() {
        @Override
        public void onFailure(XhnhFollowBean response) {
            // Only a load-more advanced pageNumber, so only then is it stepped back.
            if (isLoadingMore) {
                pageNumber--;
            }
            adapter.f(false);
            MyToast.show(mContext, response.message);
        }

        @Override
        public void onSuccess(XhnhFollowBean xhnhFollowBean) {
            List<XhnhFollowBean.DataBean.XhnhFollow> data = xhnhFollowBean.getData().getValue();
            if (data.size() > 0) {
                // A refresh replaces the list contents in place and resets paging to page 0.
                if (isRefreshing) {
                    subscriptions.clear();
                    subscriptions.addAll(data);
                    pageNumber =0;
                    adapter.b(subscriptions);
                    adapter.f(true);
                } else {
                    adapter.a(data);
                    // A page with fewer than 10 rows counts as the last one, so the load-more
                    // increment is undone.
                    if (data.size() < 10) {
                        if (data.size() < 10) {
                            pageNumber--;
                            adapter.f(false);
                            MyToast.show(mContext, "没有更多了！");
                        }
                    }
                }

            } else {

                // An empty refresh keeps the current rows; only a load-more undoes its increment
                // and shows the end-of-list toast.
                if (isLoadingMore) {
                    pageNumber--;
                    MyToast.show(mContext, "没有更多了！");
                }
                adapter.f(false);
            }
        }

        @Override
        public void onFinish() {
            // Runs after both success and failure, so the flags never stay set after a failed
            // request.
            dismissProgressDialog();
            isLoadingMore = false;
            isRefreshing = false;
            if (refreshLayout.j()) {
                refreshLayout.c();
            }
            if (adapter.F()) {
                adapter.I();
            }
        }
    };

    private void initViews(){
        initCommonTitleBar("推荐更多", this);
        refreshLayout =  findViewById(R.id.found_my_smartLayout);
        recyclerView = findViewById(R.id.found_my_recyclerview);
        initRecyclerView();
        recyclerView.setAdapter(adapter);
        refreshLayout.m();

    }


    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish. It posts one FoundDingyueChangeEvent if any row is in state 0
        // and stops at the first match, so at most one event is sent.
        for (int i = 0; i < subscriptions.size(); i++) {
            if (subscriptions.get(i).getState()==0) {
                RxBus.getDefault().post(new FoundDingyueChangeEvent());
                break;
            }
        }
        overridePendingTransition(R.anim.slide_old_in_left, R.anim.slide_out_right);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches the login request started from a follow-button tap; setting isRefreshing makes
        // the next load fetch page 0 and replace the list.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK){

            isRefreshing = true;
            refreshLayout.m();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.common_left){
            // Logged before finish, which is reached only through the title bar's left button.
            Monitor.getInstance().onEvent("xhnh_detail_subscription_back");
           finish();
        }
    }
    /**
     * Holds the row view, index, row item and requested state so the reply updates only that row.
     * The item is kept so a refresh in the meantime does not redirect the update to another row.
     */
    private class SubscribeCallBack implements BaseCallbackInterface<BaseBean> {
        View view;
        int position;
        int state;
        XhnhFollowBean.DataBean.XhnhFollow item;

        public SubscribeCallBack(View view, int position, int state) {
            this.view = view;
            this.position = position;
            this.state = state;
            // Taken at construction, while the position still points at the tapped row.
            this.item = subscriptions.get(position);
        }

        @Override
        public void onFailure(BaseBean response) {
            MyToast.show(mContext, response.message);
        }

        @Override
        public void onSuccess(BaseBean response) {
            int resourceId;
            // The captured item's state is updated in memory so that finish() sees it, and the
            // button icon is swapped to match.
            if (state == 0) {
                resourceId = R.mipmap.icon_unfollow;
                item.setState(0);
                Monitor.getInstance().onEvent("xhnh_my_subscription_remove");
            }else{
                resourceId = R.mipmap.icon_follow;
                item.setState(1);
                Monitor.getInstance().onEvent("xhnh_my_subscription_add");
            }
            adapter.updateFollowIcon(view,resourceId);
            MyToast.show(mContext,response.message);
        }

        @Override
        public void onFinish() {
            dismissProgressDialog();
        }
    }

}
