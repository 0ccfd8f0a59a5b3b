/*
 * Shows one account's page: a header with title, editor, follow count, text, picture and subscribe
 * button above a paged list of articles. onCreate sets the layout and calls initView, which reads
 * the id extra, builds the list in initList and then the header in createHeadView. loadData asks
 * XhnhModel for a page through detailCallback, which binds the header via bindDetail, hands the
 * entries to the adapter and corrects page on empty or failed loads, using the shared refreshing
 * flag to tell a refresh from a load-more. Tapping subscribe sends a follow toggle handled by
 * subscribeCallback or opens login, and finish reports a net subscription change over RxBus.
 */
package cn.com.elrotor.mobile.xhnnews.xhnh.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity;
import cn.com.elrotor.mobile.base.model.BaseCallbackInterface;
import cn.com.elrotor.mobile.base.preferencefile.SharedPreferencesTools;
import cn.com.elrotor.composebase.rxbus.RxBus;
import cn.com.elrotor.mobile.base.util.ImmersedStatusbarUtils;
import cn.com.elrotor.mobile.base.util.Tools;
import cn.com.elrotor.mobile.base.widget.MyToast;
import cn.com.elrotor.mobile.common.ApiConstants;
import cn.com.elrotor.mobile.common.rxbusevent.FoundDingyueChangeEvent;
import cn.com.elrotor.mobile.common.utils.CommonTools;
import cn.com.elrotor.mobile.network.beans.BaseBean;
import cn.com.elrotor.mobile.wxhn.statistical.Monitor;
import cn.com.elrotor.mobile.xhnnews.R;
import cn.com.elrotor.mobile.xhnnews.xhnh.adapter.FoundMyRvAdapter;
import cn.com.elrotor.mobile.xhnnews.xhnh.bean.XhnhDetailBean;
import cn.com.elrotor.mobile.xhnnews.xhnh.model.XhnhModel;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.elrotor.xhn.social_sdk_library.WebPageActivity;

import java.util.ArrayList;
import java.util.List;

public class FoundMyActivity extends BaseSlideBackActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    private LinearLayout backLayout;
    private LinearLayout shareLayout;

    private LinearLayout headContainer;
    private ImageView headImage;
    private TextView nameView;
    private TextView hitsView;
    private TextView subscribeButton;
    private TextView contentView;

    private TextView editorView;

    // 头部布局的view
    private View headView = null;
    // 分页的参数
    private int page = 0;
    private int pageSize = ApiConstants.PAGE_SIZE;
    private boolean loadingMore = false;
    // 是否刷新
    private boolean refreshing = false;

    /**
     * Replaced in initView by the id extra, which is null when the intent carries none; it is then
     * passed unchanged to every fetchDetail call.
     */
    private String articleId = "";
    // 订阅状态是否改变
    private boolean subscriptionChanged = false;

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private FoundMyRvAdapter adapter;
    private LinearLayout headLayoutView;

    private XhnhDetailBean detailBean;
    private XhnhModel model = new XhnhModel();

    /**
     * Runs after setFollowState; onClick calls that only with a non-null detailBean, so onSuccess
     * reads it without a check.
     */
    private BaseCallbackInterface<BaseBean> subscribeCallback = new BaseCallbackInterface<BaseBean>() {
        @Override
        public void onFailure(BaseBean bean) {
            MyToast.show(mContext, bean.message);
        }

        @Override
        public void onSuccess(BaseBean data) {
            // 修改订阅状态
            if (detailBean.getIsstore() == 0) {
                // Any isstore other than 0 is treated as subscribed and set to 0, matching the
                // "1"/"0" choice onClick sent.
                detailBean.setIsstore(1);
                Monitor.getInstance().onEvent("xhnh_detail_subscription_add");
            } else {
                detailBean.setIsstore(0);
                Monitor.getInstance().onEvent("xhnh_detail_subscription_remove");
            }

            // Toggled rather than set, so subscribing and then unsubscribing leaves it false and
            // finish posts no event.
            subscriptionChanged = !subscriptionChanged;
            // 刷新订阅按钮的状态
            refreshSubscribeButton();
            MyToast.show(mContext, data.message);

        }

        @Override
        public void onFinish() {

        }
    };

    /**
     * Shared by refresh and load-more; onSuccess and onFailure read refreshing, which only
     * onFinish clears, so both depend on running before onFinish.
     */
    BaseCallbackInterface<XhnhDetailBean> detailCallback = new BaseCallbackInterface<XhnhDetailBean>() {
        @Override
        public void onFailure(XhnhDetailBean data) {
            // A failed load-more undoes its page++ so the same page is asked for again, e.g. page
            // 2 fails, drops back to 1, and the next load-more requests 2; a failed refresh leaves
            // page unchanged.
            if (!refreshing) {
                page--;
            }
            adapter.K();
            MyToast.show(mContext, data.message);
        }

        @Override
        public void onSuccess(XhnhDetailBean data) {

            bindDetail(data);

            // Assumes getData is non-null; getValue itself starts as an empty list, so an absent
            // list reaches the else branch.
            List<XhnhDetailBean.DataBean.XhnhDetail> XhnhDetailList = data.getData().getValue();
            if (XhnhDetailList.size() > 0) {
                // 刷新时替换整个列表，加载更多时追加
                if (refreshing) {
                    // A refresh always fetched page 0, so the counter is reset to match and the
                    // next load-more asks for page 1.
                    page = 0;
                    adapter.b(XhnhDetailList);
                } else {
                    adapter.a(XhnhDetailList);
                }

                // 判断如果少于十条那么footerview就应该隐藏
                if (XhnhDetailList.size() < 10) {
                    adapter.f(false);
                    // 页面数据多于10条的时候，才去提示没有更多
                    if (adapter.l().size() >= 10) {
                        MyToast.show(mContext, "没有更多了！");
                    }
                }
            } else {
                if (refreshing) {
                    MyToast.show(mContext, "没有数据！");
                } else {
                    // An empty load-more page undoes its increment, e.g. page 3 returns nothing
                    // and goes back to 2, so a later load-more retries page 3.
                    page--;
                    // 页面数据多于10条的时候，才去提示没有更多
                    if (adapter.l().size() >= 10) {
                        MyToast.show(mContext, "没有更多了！");
                    }
                }
                adapter.f(false);
            }
        }

        @Override
        public void onFinish() {
            // Both flags are cleared after success or failure, so the next load counts as a
            // load-more unless onRefresh or onActivityResult sets refreshing again.
            loadingMore = false;
            refreshing = false;

            if (refreshLayout.j()) {
                refreshLayout.c();
            }

            if (adapter.F()) {
                adapter.I();
            }
        }
    };

    /**
     * Inflated without a parent; the head layout gets the full screen width and WRAP_CONTENT
     * height, and this activity becomes the click listener for back, share and subscribe.
     */
    private View createHeadView() {
        View view = LayoutInflater.from(FoundMyActivity.this).inflate(R.layout.activity_found_my_head, null);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(Tools.get_screenWidth(FoundMyActivity.this), ViewGroup.LayoutParams
                .WRAP_CONTENT);

        if (view != null) {
            backLayout = (LinearLayout) view.findViewById(R.id.activity_found_my_back_ll);
            shareLayout = (LinearLayout) view.findViewById(R.id.activity_found_my_share_ll);

            backLayout.setOnClickListener(this);
            shareLayout.setOnClickListener(this);

            headLayoutView = (LinearLayout) view.findViewById(R.id.activity_found_my_head_layout);
            headLayoutView.setLayoutParams(params);

            headContainer = (LinearLayout) view.findViewById(R.id.head_ll);
            headImage = (ImageView) view.findViewById(R.id.activity_found_my_head_iv);
            nameView = (TextView) view.findViewById(R.id.activity_found_my_head_name);
            contentView = (TextView) view.findViewById(R.id.activity_found_my_head_content);
            editorView = (TextView) view.findViewById(R.id.activity_found_my_head_zb);
            hitsView = (TextView) view.findViewById(R.id.activity_found_my_head_hits);
            subscribeButton = (TextView) view.findViewById(R.id.activity_found_my_head_dy);
            subscribeButton.setOnClickListener(this);
        } else {
            view = null;
        }

        return view;
    }


    /**
     * A refresh always requests page 0 whatever page holds; otherwise the current page, already
     * advanced by the load-more listener, is sent.
     */
    private void loadData() {
        if (refreshing) {
            model.fetchDetail(articleId, 0, detailCallback);
        } else {
            model.fetchDetail(articleId, page, detailCallback);
        }
    }

    // 初始化列表
    private void initList() {
        refreshLayout.n(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Set before loadData so it requests page 0 and detailCallback treats the response
                // as a refresh.
                refreshing = true;
                loadData();
            }
        });

        adapter = new FoundMyRvAdapter(R.layout.item_found_read_layout, new ArrayList<XhnhDetailBean.DataBean.XhnhDetail>());

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;

                loadingMore = true;

                loadData();
            }
        }, recyclerView);

        adapter.n(1);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {


                // Looks the tapped entry up by position and casts it to XhnhDetail; its url,
                // title, ID, picurl and abscontent become the url, title, id, img and content
                // extras for WebPageActivity.
                Intent i = new Intent(FoundMyActivity.this, WebPageActivity.class);

                XhnhDetailBean.DataBean.XhnhDetail xhnhDetail = (XhnhDetailBean.DataBean.XhnhDetail) adapter.l().get(position);

                i.putExtra("url", xhnhDetail.getUrl());
                i.putExtra("title", xhnhDetail.getTitle());
                i.putExtra("id", xhnhDetail.getID());
                i.putExtra("img", xhnhDetail.getPicurl());
                i.putExtra("content", xhnhDetail.getAbscontent());
                startActivity(i);
            }
        });

    }

    private void initView() {
        articleId = getIntent().getStringExtra("id");

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.found_my_smartLayout);
        recyclerView = (RecyclerView) findViewById(R.id.found_my_recyclerview);

        // initList must run first: it creates adapter, which is then given the header view before
        // being attached to recyclerView.
        initList();
        headView = createHeadView();
        adapter.b(headView);
        recyclerView.setAdapter(adapter);
        refreshLayout.m();
    }

    // 刷新订阅按钮的状态
    private void refreshSubscribeButton() {
        // Does nothing until detailBean is set; only isstore == 1 shows the subscribed look, so
        // any other value renders as not subscribed.
        if (detailBean != null) {
            // 处理订阅按钮的状态
            if (detailBean.getIsstore() == 1) {
                // 如果本文已经被订阅
                subscribeButton.setText("已订阅");
                subscribeButton.setBackgroundResource(R.drawable.zmt_dingyue_bg_no);
            } else {// 未订阅
                subscribeButton.setText("订阅");
                subscribeButton.setBackgroundResource(R.drawable.zmt_dingyue_bg);
            }
        }
    }


    @Override
    public void finish() {
        // Posted after super.finish and only on a net change, e.g. subscribing alone posts it,
        // subscribing then unsubscribing does not.
        super.finish();
        if (subscriptionChanged) {
            RxBus.getDefault().post(new FoundDingyueChangeEvent());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 is the request code onClick uses for the login route; on a successful return,
        // refreshing makes the next load request page 0 and rebind the header, including isstore.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            refreshing = true;
            refreshLayout.m();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.activity_found_my_back_ll) {
            finish();
        } else if (id == R.id.activity_found_my_head_dy) {
            //订阅
            if (SharedPreferencesTools.isLogin()) {
                if (detailBean != null) {
                    model.setFollowState(detailBean.getAbsid(), detailBean.getIsstore() == 0 ? "1" : "0", subscribeCallback);
                }
            } else {
                ARouter.getInstance().build("/user/login").withBoolean("isCallBack", true).navigation(this, 1001);
            }
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_found_my);

        initView();

        ImmersedStatusbarUtils.initAfterSetContentViewForActivity(this, true, false, findViewById(R.id.found_my_main_layout));
    }

    private void bindDetail(XhnhDetailBean bean) {
        // Skips a null bean or one equal to detailBean, using the equals that XhnhDetailBean
        // inherits.
        if (bean != null && !bean.equals(detailBean)) {
            detailBean = bean;

            nameView.setText(bean.getTitle());
            editorView.setText("主编：" + detailBean.getEditor());
            hitsView.setText(detailBean.getCnt() + "关注");
            // Content and add are joined with no separator; string concatenation renders a null
            // field as the text null, here and in the editor and count lines.
            contentView.setText(detailBean.getContent() + detailBean.getAdd());

            CommonTools.loadImage(getApplication().getApplicationContext(),
                    detailBean.getPicurl(), headImage, R.mipmap.icon_zmt_defult, R.mipmap.icon_zmt_defult);

            refreshSubscribeButton();
        }
    }

}
