/*
 * Shows one column screen. It reads the column name and id from the intent extras and places a
 * XiangYingFragment into content_view. It then looks up the column's subscription row by class id
 * to draw the subscribe button. A subscribe tap flips the row's NoLogin value first and then asks
 * NewsSubscribeModel.changeSubscribe to persist it. Depending on the return code, the tap either
 * reverts the flip, redraws the button and posts RxBus events, or forces the subscribed state
 * back.
 */
package cn.com.elrotor.mobile.xhnnews.xiangying.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.com.elrotor.composebase.rxbus.RxBus;
import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity;
import cn.com.elrotor.mobile.base.util.ImmersedStatusbarUtils;
import cn.com.elrotor.mobile.base.widget.MyToast;
import cn.com.elrotor.mobile.common.db.NewsDBHelper;
import cn.com.elrotor.mobile.common.db.tables.Dingyue_list_base;
import cn.com.elrotor.mobile.common.rxbusevent.DingyueChangeEvent;
import cn.com.elrotor.mobile.common.rxbusevent.JumpColumnEvent;
import cn.com.elrotor.mobile.xhnnews.R;
import cn.com.elrotor.mobile.xhnnews.main.news.NewsSubscribeModel;

public class XiangyingColumnActivity extends BaseSlideBackActivity implements View.OnClickListener {
    public String parentName;
    public String parentId;
    public ImageView leftButton;
    public View columnView;
    public TextView titleView;
    public TextView subscribeView;
    /**
     * This is assigned only when the ParentID extra is non-empty. When the id matches no row, the
     * activity shows a toast and finishes.
     */
    public Dingyue_list_base subscription;
    public XiangYingFragment fragment;
    public boolean isLoading;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiangying_column);
        ImmersedStatusbarUtils.initAfterSetContentViewForActivity(this, true, false, findViewById(R.id.activity_xiangying_column_ll));
        titleView = findViewById(R.id.activity_coulumn_title);
        subscribeView = findViewById(R.id.activity_coulumn_subscribe);
        leftButton = findViewById(R.id.btn_xy_left);
        leftButton.setOnClickListener(this);
        subscribeView.setOnClickListener(this);
        // init runs after the views are bound because it writes into titleView and subscribeView.
        init();
    }

    public final void init() {
        parentName = getIntent().getStringExtra("ParentName");
        parentId = getIntent().getStringExtra("ParentID");
        fragment = new XiangYingFragment();
        if (!TextUtils.isEmpty(parentName)) {
            titleView.setText(parentName);
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace swaps in the fragment even if the container already holds one, and commit
        // schedules the transaction instead of running it at once.
        fragmentTransaction.replace(R.id.content_view, fragment);
        fragmentTransaction.commit();
        if (!TextUtils.isEmpty(parentId)) {
            subscription = NewsDBHelper.getDingyueByClassId(parentId);
            if (subscription != null) {
                subscribeView.setVisibility(View.VISIBLE);
                // Flag 1 always shows the button as subscribed. Otherwise NoLogin 0 shows "订阅"
                // (subscribe) and any other value shows "已订阅" (subscribed), so NoLogin 1 means
                // subscribed.
                if (subscription.getFlag() == 1) {
                    subscribeView.setBackgroundResource(R.drawable.column_bg_off);
                    subscribeView.setText("已订阅");
                    subscribeView.setTextColor(getResources().getColor(R.color.subscribe_color));
                } else {
                    if (subscription.getNoLogin() == 0) {
                        subscribeView.setBackgroundResource(R.drawable.column_bg_on);
                        subscribeView.setText("订阅");
                        subscribeView.setTextColor(getResources().getColor(R.color.white));
                    } else {
                        subscribeView.setBackgroundResource(R.drawable.column_bg_off);
                        subscribeView.setText("已订阅");
                        subscribeView.setTextColor(getResources().getColor(R.color.subscribe_color));
                    }
                }
            } else {
                Toast.makeText(this, "频道信息有误", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // common_left is handled alongside btn_xy_left, although only btn_xy_left gets this
        // listener here.
        if (viewId == R.id.common_left || viewId == R.id.btn_xy_left) {
            finish();
        } else if (viewId == R.id.activity_coulumn_subscribe) {
            // With flag 1 the subscription cannot be changed, so the tap shows a message and
            // returns before any state is touched.
            if (subscription.getFlag() == 1) {
                MyToast.INSTANCE.show(this,getString(R.string.dingyue_must));
                return;
            }
            // NoLogin is flipped before the call because changeSubscribe receives the row in its
            // new state. For example, 0 becomes 1 for a subscribe request.
            if (subscription.getNoLogin() == 0) {
                subscription.setNoLogin(1);
            } else {
                subscription.setNoLogin(0);
            }
            int ret_dingyue = NewsSubscribeModel.changeSubscribe(subscription, false);
            // Only the codes 0, 1 and -1 are handled. Any other code leaves the flipped NoLogin in
            // place and does not redraw the button.
            switch (ret_dingyue) {
                // Code 0 undoes the earlier flip so the row matches the button, which was never
                // redrawn.
                case 0:
                    if (subscription.getNoLogin() == 0) {
                        subscription.setNoLogin(1);
                    } else {
                        subscription.setNoLogin(0);
                    }
                    MyToast.INSTANCE.show(this,"操作失败");
                    break;
                // Code 1 redraws the button from the new NoLogin value, using the same states that
                // init draws.
                case 1:
                    if (subscription.getNoLogin() == 0) {
                        subscribeView.setBackgroundResource(R.drawable.column_bg_on);
                        subscribeView.setText("订阅");
                        subscribeView.setTextColor(getResources().getColor(R.color.white));
                        MyToast.INSTANCE.showWithResId(this,R.mipmap.icon_unsubscription);
                    } else {
                        subscribeView.setBackgroundResource(R.drawable.column_bg_off);
                        subscribeView.setText("已订阅");
                        subscribeView.setTextColor(getResources().getColor(R.color.subscribe_color));
                        MyToast.INSTANCE.showWithResId(this,R.mipmap.icon_subscription);
                    }
                    DingyueChangeEvent dingyueChangeEvent = new DingyueChangeEvent();
                    // The change event is posted on every successful change, whether subscribing
                    // or unsubscribing.
                    RxBus.getInstance().post(dingyueChangeEvent);

                    // Only a change to subscribed (NoLogin 1) also posts a jump to the column's
                    // class id.
                    if (subscription.getNoLogin() == 1)
                    {
                        // 订阅状态，跳转栏目
                        JumpColumnEvent jumpColumnEvent = new JumpColumnEvent();
                        jumpColumnEvent.column = subscription.getClassid();
                        RxBus.getInstance().post(jumpColumnEvent);
                    }
                    break;
                // Code -1 puts NoLogin back to 1 without a redraw. For example, a subscribed row
                // flipped to 0 is refused and returns to 1, so the button still shows "已订阅".
                case -1:
                    MyToast.INSTANCE.show(this, getString(R.string.dingyue_must_keep));
                    subscription.setNoLogin(1);
                    break;
            }
        }
    }
}
