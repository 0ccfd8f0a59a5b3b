/*
 * Shows the YAO_WEN_TUI_SONG news list. onCreate inflates the shared push_list_activity layout and
 * sets up the status bar. It then calls init, which binds the title from the "title" extra, using
 * a default when it is missing, and adds a list fragment created through the service loader. A
 * notification banner appears only when notifications are disabled and the shared "isPushClicked"
 * flag still reads "false". Its buttons open the system notification settings or store "true" and
 * hide the banner. onResume and onPause mark the start and end of the page for Monitor.
 */
package cn.com.elrotor.mobile.xhnnews.push;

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
 * Title: PushListActivity
 * Description:
 * 推送列表
 */
public class PushListActivity extends BaseSlideBackActivity implements View.OnClickListener {

    // 标题：
    public ImageView leftImage;// 左侧的返回图标
    public ImageButton rightButton;// 右侧的按钮
    public VocTextView centerTitle; // 中间的标题


    @Override
    public void finish() {
        super.finish();
    }

    public final void init() {
        // When the extra is missing, params.title below stays null while the title bar shows the
        // default text.
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            bindTitleBar(title);
        } else {
            bindTitleBar("要闻推送");
        }
        // leftImage is only set by bindTitleBar, so this line depends on the call just above.
        leftImage.setOnClickListener(this);


        NewsListParams params = new NewsListParams();
        params.title = title;
        params.type = NewsListStringType.YAO_WEN_TUI_SONG.getValue();
        Fragment newsListFragment = VocServiceLoader.load(INewsListFragmentService.class).createNewsListFragment(params);
        // The fragment is added only when the loader returned one and the container is still
        // empty. A null result leaves the container blank instead of failing, and a restored
        // fragment is not added twice.
        if(newsListFragment != null && getSupportFragmentManager().findFragmentById(R.id.news_list_fragment_id) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.news_list_fragment_id, newsListFragment)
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

            // From API 26 the platform constant and package extra are used. Earlier versions send
            // the same action as a literal string with "app_package" and "app_uid" extras.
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
            // JinRiLaPingListActivity reads the same key, so dismissing the banner here keeps it
            // hidden on both screens.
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
        Monitor.getInstance().onEvent("personal_push_list");

        // A missing flag reads as "false", so the banner shows whenever notifications are off and
        // it has never been closed.
        boolean isEnabled = NotificationManagerCompat.from(ComposeBaseApplication.instance).areNotificationsEnabled();
        String isPukshClicked = SharedPreferencesTools.getCommonString("isPushClicked", "false");
        if (!isEnabled && "false".equalsIgnoreCase(isPukshClicked)) {
            findViewById(R.id.notification_layout).setVisibility(View.VISIBLE);
        }
        // These listeners are set even when the banner stays hidden.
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
        // This page name matches the one JinRiLaPingListActivity reports, so both screens are
        // tallied together.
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
        // The three title views are looked up on every call, and only the centre title receives
        // text.
        leftImage = (ImageView) findViewById(R.id.common_left);
        rightButton = (ImageButton) findViewById(R.id.common_right);
        centerTitle = (VocTextView) findViewById(R.id.common_center);
        centerTitle.setText(title);
    }
}
