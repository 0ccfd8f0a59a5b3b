/*
 * Shows a news-list screen: a title bar with a back button above a container that holds a list
 * fragment from the news-list service. The list parameters come either from one JSON string extra
 * or from separate title, id and what extras. init must run after setContentView, because it looks
 * up the title-bar views and the container by id.
 */
package com.evnedor.wxhn.newslist;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;

import cn.com.elrotor.composebase.newslist.basenewslist.NewsListParams;
import cn.com.elrotor.composebase.utils.GsonUtils;
import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity;
import cn.com.elrotor.mobile.base.util.ImmersedStatusbarUtils;
import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.common.services.SPIInstance;

public class NewsListActivity extends BaseSlideBackActivity implements View.OnClickListener {
    public ImageButton leftButton;
    public VocTextView titleView;
    public String newsId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_list_activity);
        ImmersedStatusbarUtils.initAfterSetContentViewForActivity(this, true
                , false, findViewById(R.id.activity_contentview));
        init();

    }

    /**
     * Wires the back button, builds the NewsListParams, shows the title and then asks the service
     * registry for the fragment to show.
     */
    public final void init() {
        leftButton = (ImageButton) findViewById(R.id.common_left);
        titleView = (VocTextView) findViewById(R.id.common_center);
        leftButton.setOnClickListener(this);

        NewsListParams fragmentParams = new NewsListParams();
        // getExtras() is used without a null check, so the launching intent must carry at least
        // one extra. When the JSON key is present, the separate title, id and what extras are
        // ignored.
        if (getIntent().getExtras().containsKey("NewsListFragmentParams")) {
            fragmentParams = GsonUtils.fromJsonClass(getIntent().getStringExtra("NewsListFragmentParams"), NewsListParams.class);
        } else {
            String title = getIntent().getStringExtra("title");
            // newsId is set only on this path; on the JSON path it keeps its initial empty string.
            newsId = getIntent().getStringExtra("id");
            // A missing what extra defaults to 0.
            int what = getIntent().getIntExtra("what", 0);
            fragmentParams.title = title;
            fragmentParams.what = what;
            fragmentParams.id = newsId;
        }

        // A null or empty title leaves the title view with whatever text the layout gives it.
        if (!TextUtils.isEmpty(fragmentParams.title)) {
            titleView.setText(fragmentParams.title);
        }

        // The fragment is added only when none is present, so a recreated activity keeps the
        // restored fragment.
        Fragment newsListFragment = SPIInstance.INSTANCE.getNewsListFragmentService().createNewsListFragment(fragmentParams);
        if (getSupportFragmentManager().findFragmentById(R.id.news_list_fragment_id) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.news_list_fragment_id, newsListFragment).commit();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the left title-bar button is handled, and it closes the screen.
        if (v.getId() == R.id.common_left) {
            finish();
        }
    }
}
