/*
 * Hosts one NewsRecommendFragment under a common title bar. It reads the column id and title from
 * Intent extras, applies the immersive status bar to the root view after the layout is set, and
 * finishes when the left title button is clicked.
 */
package com.evnedor.wxhn.newslist.newsrecommend;

import android.os.Bundle;
import android.view.View;

import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity;
import cn.com.elrotor.mobile.base.util.ImmersedStatusbarUtils;

import com.evnedor.wxhn.newslist.R;

/**
 * 【新闻推荐】
 * 单个Activity承载单个Fragment
 */

public class NewsRecommendActivity extends BaseSlideBackActivity implements View.OnClickListener{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_recommend);
        ImmersedStatusbarUtils.initAfterSetContentViewForActivity(this, true, false, findViewById(R.id.rootView));
        // Missing extras come back as null.
        String columnId = getIntent().getStringExtra("id");
        String title = getIntent().getStringExtra("title");
        initCommonTitleBar(title,this);
        getSupportFragmentManager().beginTransaction().
                replace(R.id.contentView, NewsRecommendFragment.newInstance(columnId)).commit();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.common_left) {
            finish();
        }
    }
}
