/*
 * Shows one column's news list in a hosted fragment and lets the user toggle its subscription. The
 * ParentName and ParentID intent extras set the title and look up the column row in the local
 * database, and the screen closes when no row is found. A tap on the subscribe button flips the
 * row's noLogin value and saves it through DingyueListModel.updateColumn. On success it repaints
 * the button and posts a DingyueChangeEvent on RxBus; on failure it reverts or pins the value.
 * Columns with flag 1 cannot be changed.
 */
package cn.com.elrotor.mobile.xhnnews.xiangzheng;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity;
import cn.com.elrotor.composebase.rxbus.RxBus;
import cn.com.elrotor.mobile.base.util.ImmersedStatusbarUtils;
import cn.com.elrotor.mobile.base.widget.MyDlgToast;
import cn.com.elrotor.mobile.base.widget.MyToast;
import cn.com.elrotor.mobile.common.db.NewsDBHelper;
import cn.com.elrotor.mobile.common.db.tables.Dingyue_list;
import cn.com.elrotor.mobile.common.rxbusevent.DingyueChangeEvent;
import cn.com.elrotor.mobile.xhnnews.R;
import cn.com.elrotor.mobile.xhnnews.dingyue.DingyueListModel;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/xhnnews/xiangzheng/cloumn")
public class XiangzhengColumnActivity extends BaseSlideBackActivity implements View.OnClickListener {
    public View rootView;
    private TextView tvTitle;
    private TextView tvSubscribe;
    private ImageView btnLeft;
    private String parentName;
    private String parentID;
    private Dingyue_list columnInfo;
    private XiangzhengFragment xiangzhengFragment;
    private boolean isSubscribe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiangzheng_column);
        ImmersedStatusbarUtils.initAfterSetContentViewForActivity(this,true,false,findViewById(R.id.activity_xiangzheng_column_ll));
        tvTitle = findViewById(R.id.activity_coulumn_title);
        tvSubscribe = findViewById(R.id.activity_coulumn_subscribe);
        btnLeft = findViewById(R.id.btn_xz_left);
        btnLeft.setOnClickListener(this);
        tvSubscribe.setOnClickListener(this);
        initContent();
    }

    private void initContent() {
        parentName = getIntent().getStringExtra("ParentName");
        parentID = getIntent().getStringExtra("ParentID");
        xiangzhengFragment = new XiangzhengFragment();
        Bundle bundle = new Bundle();
        // XiangzhengFragment.initPager reads this argument and hands it to its pager adapter.
        bundle.putBoolean("goTop",false);
        xiangzhengFragment.setArguments(bundle);
        if(!TextUtils.isEmpty(parentName)){
            tvTitle.setText(parentName);
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.content_view,xiangzhengFragment);
        transaction.commit();
        // Integer.parseInt throws on a non-numeric ID; the subscribe button is made visible only
        // after a row is found.
        if(!TextUtils.isEmpty(parentID)){
            columnInfo = NewsDBHelper.getColumnById(Integer.parseInt(parentID));
            if(columnInfo!=null){
                tvSubscribe.setVisibility(View.VISIBLE);
                // Flag 1 shows subscribed whatever noLogin is; otherwise noLogin 0 shows the white
                // "订阅" button and any other value shows subscribed.
                if(columnInfo.getFlag() == 1){
                    tvSubscribe.setBackgroundResource(R.drawable.column_bg_off);
                    tvSubscribe.setText("已订阅");
                    tvSubscribe.setTextColor(getResources().getColor(R.color.subscribe_color));
                }else {
                    if(columnInfo.getNoLogin()==0){
                        tvSubscribe.setBackgroundResource(R.drawable.column_bg_on);
                        tvSubscribe.setText("订阅");
                        tvSubscribe.setTextColor(getResources().getColor(R.color.white));
                    }else {
                        tvSubscribe.setBackgroundResource(R.drawable.column_bg_off);
                        tvSubscribe.setText("已订阅");
                        tvSubscribe.setTextColor(getResources().getColor(R.color.subscribe_color));
                    }
                }
            }else {
                Toast.makeText(this,"频道信息有误",Toast.LENGTH_SHORT).show();
                finish();
            }
        }

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_xz_left) {
            finish();
        } else if (id == R.id.activity_coulumn_subscribe) {
            // Flag 1 columns are fixed subscriptions: the tap only shows a toast and nothing is
            // saved.
            if(columnInfo.getFlag() == 1){
                MyToast.show(this,getString(R.string.dingyue_must));
                return;
            }
            // The value is flipped before saving so updateColumn receives the new state; the
            // result cases below undo or correct it.
            if (columnInfo.getNoLogin() == 0) {
                columnInfo.setNoLogin(1);
            } else {
                columnInfo.setNoLogin(0);
            }
            int result = DingyueListModel.updateColumn(this,columnInfo);
            switch (result){
                // A refused save shows the must-keep message and pins noLogin to 1, whatever it
                // was flipped to.
                case -1:
                    MyToast.show(this,getString(R.string.dingyue_must_keep));
                    columnInfo.setNoLogin(1);
                    break;
                case 0:
                    // On failure the earlier flip is reversed to restore the in-memory state; the
                    // button never changed, so it is left alone.
                    if (columnInfo.getNoLogin() == 0) {
                        columnInfo.setNoLogin(1);
                    } else {
                        columnInfo.setNoLogin(0);
                    }
                    MyToast.show(this,"操作失败");
                    break;
                case 1:
                    // On success the button follows the new value, e.g. noLogin 0 after
                    // unsubscribing shows "订阅" with the unsubscription icon.
                    if (columnInfo.getNoLogin() == 0) {
                        tvSubscribe.setBackgroundResource(R.drawable.column_bg_on);
                        tvSubscribe.setText("订阅");
                        tvSubscribe.setTextColor(getResources().getColor(R.color.white));
                        MyDlgToast.showWithResId(this, R.mipmap.icon_unsubscription);
                    } else {
                        tvSubscribe.setBackgroundResource(R.drawable.column_bg_off);
                        tvSubscribe.setText("已订阅");
                        tvSubscribe.setTextColor(getResources().getColor(R.color.subscribe_color));
                        MyDlgToast.showWithResId(this, R.mipmap.icon_subscription);
                    }
                    // The event carries the classid only after subscribing; after unsubscribing it
                    // is posted with classid unset.
                    DingyueChangeEvent change = new DingyueChangeEvent();
                    if (columnInfo.getNoLogin() == 1) {
                        change.setClassid(columnInfo.getClassid());
                    }
                    RxBus.getDefault().post(change);
                    break;
            }
        }
    }

}
