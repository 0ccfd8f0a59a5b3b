/*
 * Hosts a BenHot24ListFragment under a fixed Ben hot-24 logo and shows an update date when the
 * fragment posts BenReBangUpdateEvent on RxBus. onCreate sets the layout, runs init to find the
 * views and add the fragment, then binds RxBus; onDestroy unbinds it. The back button closes the
 * screen, resume and pause report page timing to Monitor, and landscape keeps the screen on.
 */
package cn.com.elrotor.mobile.xhnnews.Hot24News.benshipin;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.elrotor.composebase.rxbus.Subscribe;
import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity;
import cn.com.elrotor.mobile.base.util.ImmersedStatusbarUtils;
import cn.com.elrotor.mobile.common.rxbusevent.BenReBangUpdateEvent;
import cn.com.elrotor.mobile.wxhn.statistical.Monitor;
import cn.com.elrotor.mobile.xhnnews.R;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 24小时列表页面
 */
public class BenHot24NewsListActivity extends BaseSlideBackActivity implements View.OnClickListener {

    public ImageView backButton;
    public ImageView logoImage;
    public TextView timeText;

    /**
     * Must run after setContentView, since the view lookups here read the layout set there.
     */
    public final void init() {
        //页面显示的标题
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title))
            initViews(title);
        else
            initViews("");
        // timeText must be set before any BenReBangUpdateEvent arrives, because onReBangUpdate
        // writes to it.
        timeText = (TextView) findViewById(R.id.tv_time);

        backButton.setOnClickListener(this);

        logoImage.setImageResource(R.mipmap.ic_ben_hot24_logo);

        // A new instance is built every time, but it is used only when the container is empty;
        // after recreation it is dropped.
        BenHot24ListFragment fragment = new BenHot24ListFragment();

        // The fragment is added only when none is present, so a restored one is kept after recreation.
        if (getSupportFragmentManager().findFragmentById(R.id.news_list_fragment_id) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.news_list_fragment_id, fragment).commit();
        }

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.common_left) {
            Monitor.getInstance().onEvent("personal_center_24news_back");
            //点击返回关闭此Activity
            finish();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //获取当前屏幕状态
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏时保持屏幕常亮
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            //竖屏时清除常亮
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ben_hot24_activity);
        ImmersedStatusbarUtils.initAfterSetContentView(this, false);
        init();
        // Binding after init ensures timeText exists by the time the first update event is
        // delivered.
        bindRxBus();
        Monitor.getInstance().onEvent("personal_push_list");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding here stops events from reaching the handler after the activity is destroyed.
        unBindRxBus();
    }

    @Override
    public void onPause() {
        super.onPause();
        Monitor.getInstance().onPageEnd("personal_center_24news_page");
    }

    @Override
    public void onResume() {
        super.onResume();
        Monitor.getInstance().onPageStart("personal_center_24news_page", null);
    }

    // 订阅热榜更新事件，显示更新日期
    @Subscribe
    public void onReBangUpdate(BenReBangUpdateEvent event) {
        // The date is the device's current date when the event arrives, in the default time zone,
        // not a time taken from the data.
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");
        String format = sdf.format(new java.util.Date());
        // For example, an event on March 5 shows "更新日期：03月05日".
        timeText.setText("更新日期：" + format);
    }

    public void initViews(String title) {
        logoImage = (ImageView) findViewById(R.id.logo_im);
        backButton = (ImageView) findViewById(R.id.common_left);
    }

}
