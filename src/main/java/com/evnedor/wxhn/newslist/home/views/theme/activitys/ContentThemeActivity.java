/*
 * Hosts the list of all content themes. onCreate sets the shared fragment layout, applies the
 * immersive status bar over main_layout and wires the title bar. It then places a
 * ContentThemeFragment in content_view, with an argument telling it to show all themes rather than
 * followed ones.
 */
package com.evnedor.wxhn.newslist.home.views.theme.activitys;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity;
import cn.com.elrotor.mobile.base.util.ImmersedStatusbarUtils;
import cn.com.elrotor.mobile.base.widget.VocTextView;

import com.evnedor.wxhn.newslist.R;
import com.evnedor.wxhn.newslist.home.views.theme.fragments.ContentThemeFragment;

/**
 * 内容主题列表页
 */
public class ContentThemeActivity extends BaseSlideBackActivity {

    public ContentThemeFragment themeFragment;

    public ImageView leftButton;

    public ImageButton rightButton;

    public VocTextView centerTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_fragment_activity);
        final View builtInStatusBarView = findViewById(R.id.main_layout);
        // 初始化沉浸式状态栏
        ImmersedStatusbarUtils.initAfterSetContentViewForActivity(this, true, false, builtInStatusBarView);
        // init must run after setContentView because setCenterTitle looks up the title-bar views.
        // It also has to run before leftButton is used, since leftButton is only assigned inside
        // setCenterTitle.
        init();
        FragmentManager fragmentManager = getSupportFragmentManager();

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        themeFragment = new ContentThemeFragment();
        Bundle bundle = new Bundle();
        // With false, the fragment builds a ContentThemeModel and uses the plain retry tips.
        bundle.putBoolean("isFocusTheme", false);
        themeFragment.setArguments(bundle);
        transaction.replace(R.id.content_view, themeFragment);
        transaction.commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public final void init() {

        setCenterTitle("内容主题");
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


    }

    /**
     * Besides setting the text, this call is what assigns leftButton, rightButton and centerTitle.
     * Those fields stay null until it has run.
     */
    public void setCenterTitle(String text) {
        leftButton = findViewById(R.id.common_left);
        rightButton = findViewById(R.id.common_right);
        centerTitle = findViewById(R.id.common_center);
        centerTitle.setText(text);
    }

}
