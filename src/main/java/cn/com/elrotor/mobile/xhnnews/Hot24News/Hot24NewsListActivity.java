/*
 * Opens a "hot 24 hours" news screen whose list fragment is built from the intent extras "title"
 * and "keyword". onCreate sets the layout, then init looks up the views, wires the back button and
 * fills NewsListParams. init then picks a logo from the map source and adds the fragment from
 * INewsListFragmentService if the container is empty. Resume and pause report the page start and
 * end to Monitor, and landscape keeps the screen on.
 */
package cn.com.elrotor.mobile.xhnnews.Hot24News;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import cn.com.elrotor.composebase.autoservice.VocServiceLoader;
import cn.com.elrotor.composebase.newslist.basenewslist.NewsListParams;
import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity;
import cn.com.elrotor.mobile.base.util.ImmersedStatusbarUtils;
import cn.com.elrotor.mobile.common.services.newslist.INewsListFragmentService;
import cn.com.elrotor.mobile.common.services.newslist.NewsListStringType;
import cn.com.elrotor.mobile.wxhn.statistical.Monitor;
import cn.com.elrotor.mobile.xhnnews.R;

/**
 * 24小时列表页面
 */
public class Hot24NewsListActivity extends BaseSlideBackActivity implements View.OnClickListener {

    public ImageView backButton;
    public ImageView logoImage;

    /**
     * Must run after setContentView, because initViews looks up views in the layout and backButton
     * is used right after.
     */
    public final void init(){
        //页面显示的标题
        String title = getIntent().getStringExtra("title");
        // initViews only looks up the logo and back button, so both branches do the same work; the
        // title reaches the list only through params.columnName.
        if(!TextUtils.isEmpty(title))
            initViews(title);
        else
            initViews("");

        String map_source = getIntent().getStringExtra("keyword");

        backButton.setOnClickListener(this);
        NewsListParams params = new NewsListParams();
        // This is null when the intent has no "title" extra.
        params.columnName = title;  //栏目名称
        params.type = NewsListStringType.HOT_24_HOURS_NEWS.value;

        //判断map_source是否为空初始化
        if (!TextUtils.isEmpty(map_source))
            params.mapSource = map_source;
            //map_source为空则以默认请求hour24，及正常新闻列表页面
        else
            params.mapSource = "hour24";

        // For example, keyword "hncity" shows the featured logo, while a missing keyword becomes
        // "hour24" and shows the 24-hour logo.
        if (params.mapSource.equals("hncity")) {
            logoImage.setImageResource(R.drawable.ic_list_featured_logo);
        } else {
            logoImage.setImageResource(R.drawable.ic_list_24h_logo);
        }
        // If the service returns no fragment, nothing is added and the container stays empty.
        Fragment fragment = VocServiceLoader.load(INewsListFragmentService.class).createNewsListFragment(params);

        // When the activity is recreated, a fragment may already sit in the container, so a second
        // one is not stacked on top.
        if( fragment != null && getSupportFragmentManager().findFragmentById(R.id.news_list_fragment_id) == null){
            getSupportFragmentManager().beginTransaction().add(R.id.news_list_fragment_id , fragment ).commit();
        }

    }

    @Override
    public void onClick(View v) {
        // Only the back button registers this listener.
        if (v.getId() == R.id.common_left) {
            Monitor.getInstance().onEvent("personal_center_24news_back");
            //点击返回关闭此Activity
            finish();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Orientations other than landscape or portrait leave the keep-screen-on flag as it was.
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
        setContentView(R.layout.new_channel_news_activity);
        ImmersedStatusbarUtils.initAfterSetContentView(this, false);
        init();
        // Logged on every creation, including recreation after a configuration change.
        Monitor.getInstance().onEvent("personal_push_list");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onPageStart in onResume, so each visible period is timed once.
        Monitor.getInstance().onPageEnd("personal_center_24news_page");
    }

    @Override
    public void onResume() {
        super.onResume();
        Monitor.getInstance().onPageStart("personal_center_24news_page", null);
    }

    public void initViews(String title) {
        logoImage = (ImageView) findViewById(R.id.logo_im);
        backButton = (ImageView) findViewById(R.id.common_left);
    }

}
