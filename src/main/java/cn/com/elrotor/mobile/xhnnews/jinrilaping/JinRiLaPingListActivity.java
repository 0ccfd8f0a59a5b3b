/*
 * Shows the JIN_RI_LA_PING news list. onCreate inflates the layout, sets up the status bar and
 * calls init, which binds the title bar and adds a list fragment from the service loader. When
 * notifications are disabled and the shared "isPushClicked" flag still reads "false", a banner is
 * shown. Its settings button opens the system notification settings, and its close button stores
 * "true" and hides it. onResume and onPause report the start and end of one named page to Monitor.
 */
package cn.com.elrotor.mobile.xhnnews.jinrilaping;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.composebase.autoservice.VocServiceLoader;
import cn.com.elrotor.composebase.newslist.basenewslist.NewsListParams;
import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity;
import cn.com.elrotor.mobile.base.util.ImmersedStatusbarUtils;
import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools;
import cn.com.elrotor.mobile.common.services.newslist.INewsListFragmentService;
import cn.com.elrotor.mobile.common.services.newslist.NewsListStringType;
import cn.com.elrotor.mobile.wxhn.statistical.Monitor;
import cn.com.elrotor.mobile.xhnnews.R;


/**
 * Title: JinRiLaPingListActivity
 * Description:
 * 今日辣评列表
 */
public class JinRiLaPingListActivity extends BaseSlideBackActivity implements View.OnClickListener {

    // 标题：
    public ImageView leftImage;// 左侧的返回图标
    public ImageButton rightButton;// 右侧的按钮
    public VocTextView centerTitle; // 中间的标题


    @Override
    public void finish() {
        super.finish();
    }

    public final void init() {
        // The extra may be absent. The title bar then falls back to the default text, but
        // params.title still receives the raw null.
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            bindTitleBar(title);
        } else {
            bindTitleBar("今日辣评");
        }
        // leftImage is assigned only inside bindTitleBar, so this line depends on one of the calls
        // above having run.
        leftImage.setOnClickListener(this);

        NewsListParams params = new NewsListParams();
        params.title = title;
        params.type = NewsListStringType.JIN_RI_LA_PING.getValue();
        // The list fragment comes from a service lookup and is added with no null check, so a null
        // result fails at add(). A fragment the manager has restored is kept rather than doubled.
        Fragment fragment = VocServiceLoader.load(INewsListFragmentService.class).createNewsListFragment(params);
        if (getSupportFragmentManager().findFragmentById(R.id.news_list_fragment_id) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.news_list_fragment_id, fragment)
                    .commit();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.common_left) {
            Monitor.getInstance().onEvent("personal_center_24news_back");
            finish();
        } else if (view.getId() == R.id.go_to_notification_settings) {
            Intent intent = new Intent();

            // API 26 and above use the platform constant and package extra. Older versions send
            // the same action by its literal string and name the app through "app_package" and
            // "app_uid" extras.
            if (Build.VERSION.SDK_INT > 25) {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
            } else {
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("app_package", getPackageName());
                intent.putExtra("app_uid", getApplicationInfo().uid);
            }
            startActivity(intent);
        } else if (view.getId() == R.id.close_id) {
            // The flag is shared: PushListActivity reads the same key, so closing the banner here
            // also keeps it hidden there.
            SharedPreferencesTools.setCommonString("isPushClicked", "true");
            findViewById(R.id.notification_layout).setVisibility(View.GONE);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.push_list_activity);
        ImmersedStatusbarUtils.initAfterSetContentViewForActivity(this, true, false, findViewById(R.id.push_list_main_layout));
        init();
        Monitor.getInstance().onEvent("jin_ri_la_ping_list");

        // The check goes through the application instance, not this activity, so it reflects
        // app-wide notification permission.
        boolean isEnabled = NotificationManagerCompat.from(ComposeBaseApplication.instance).areNotificationsEnabled();
        String isPukshClicked = SharedPreferencesTools.getCommonString("isPushClicked", "false");
        // A missing key reads as "false", so the banner appears on first launch whenever
        // notifications are off. Any other stored value suppresses it.
        if (!isEnabled && "false".equalsIgnoreCase(isPukshClicked)) {
            findViewById(R.id.notification_layout).setVisibility(View.VISIBLE);
        }

        // Both listeners are attached whether or not the banner became visible.
        findViewById(R.id.go_to_notification_settings).setOnClickListener(this);
        findViewById(R.id.close_id).setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // This page name matches the one PushListActivity reports, so the two screens are counted
        // under the same page.
        Monitor.getInstance().onPageEnd("personal_center_24news_page");
    }

    @Override
    public void onResume() {
        super.onResume();
        Monitor.getInstance().onPageStart("personal_center_24news_page", null);
    }

    /**
     * 绑定标题栏
     */
    public void bindTitleBar(String title) {
        // All three title views are looked up again on each call. Only the centre title gets text.
        leftImage = (ImageView) findViewById(R.id.common_left);
        rightButton = (ImageButton) findViewById(R.id.common_right);
        centerTitle = (VocTextView) findViewById(R.id.common_center);
        centerTitle.setText(title);
    }
}
