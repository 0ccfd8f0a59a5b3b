/*
 * Screen that shows a titled news list for one topic. onCreate sets the layout and status bar,
 * then init reads the title, topic id, id and origin from the Intent, sets up the title bar and
 * back button, and adds a news-list fragment built from those values. A tap on the left button
 * finishes the activity through onClick.
 */
package cn.com.elrotor.mobile.xhnnews.zhuanti;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;

import cn.com.elrotor.composebase.newslist.basenewslist.NewsListParams;
import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity;
import cn.com.elrotor.mobile.base.util.ImmersedStatusbarUtils;
import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.common.services.SPIInstance;
import cn.com.elrotor.mobile.common.services.newslist.NewsListStringType;
import cn.com.elrotor.mobile.xhnnews.R;

public class ZhuantiMoreActivity extends BaseSlideBackActivity implements View.OnClickListener {
    public ImageButton leftButton;
    public ImageButton rightButton;
    public VocTextView centerTitle;
    /**
     * These defaults last only until init runs, which overwrites them with the Intent extras; an
     * absent extra becomes null.
     */
    public String zhuantiId = "";
    public String id = "";
    public String from = "0";

    /**
     * Must run after setContentView, since initTitleBar looks up views in the layout; called
     * earlier, leftButton would be null and setting its listener would throw.
     */
    public final void init() {
        String title = getIntent().getStringExtra("title");
        zhuantiId = getIntent().getStringExtra("zhuanti_id");
        id = getIntent().getStringExtra("id");
        from = getIntent().getStringExtra("from");

        initTitleBar(title);

        leftButton.setOnClickListener(this);

        NewsListParams params = new NewsListParams();
        params.title = title;
        params.type = NewsListStringType.LEADER_RELATED_NEWS_AND_ZHUANGTI_TAG_NEWS_LIST.value;
        params.id = id;
        params.zhuantiId = zhuantiId;
        params.from = from;
        // The fragment is built on every call, even when the check below skips adding it.
        Fragment newsListFragment = SPIInstance.INSTANCE.getNewsListFragmentService().createNewsListFragment(params);
        // add, not replace; skipped when the fragment manager has already restored the fragment.
        if (getSupportFragmentManager().findFragmentById(R.id.news_list_fragment_id) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.news_list_fragment_id, newsListFragment).commit();
        }
    }


    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // Only the left button is handled; clicks on any other view do nothing.
        if (viewId == R.id.common_left) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.commonest_list_activity);

        // Called after setContentView so that activity_contentview can be found in the layout.
        ImmersedStatusbarUtils.initAfterSetContentViewForActivity(this, true, false,
                findViewById(R.id.activity_contentview));

        init();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * The right button is looked up here but gets no listener in this class.
     */
    public void initTitleBar(String title) {
        leftButton = this.findViewById(R.id.common_left);
        rightButton = this.findViewById(R.id.common_right);
        centerTitle = this.findViewById(R.id.common_center);
        centerTitle.setText(title);
    }

}
