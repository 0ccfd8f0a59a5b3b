/*
 * Shows the editor-recommendation news list under a collapsing app bar. onCreate makes the status
 * bar translucent and sets the data-binding layout. It then runs setupAppBar, initToolbar,
 * setupCollapsingToolbar and init in that order, and all four read binding, so they must follow
 * setContentView. init builds a MAIN_EDITOR_RECOMMEND news list fragment through SPIInstance and
 * places it in the news_list_fragment_id container. Once the bar is collapsed far enough, a small
 * header title appears, while the large expanded title stays transparent.
 */
package cn.com.elrotor.mobile.xhnnews.editor;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.composebase.newslist.basenewslist.NewsListParams;
import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity;
import cn.com.elrotor.mobile.base.util.ImmersedStatusbarUtils;
import cn.com.elrotor.mobile.common.services.SPIInstance;
import cn.com.elrotor.mobile.common.services.newslist.NewsListStringType;
import cn.com.elrotor.mobile.xhnnews.R;
import cn.com.elrotor.mobile.xhnnews.databinding.EditorListActivityBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * 主编推荐
 */
public class EditorListActivity extends BaseSlideBackActivity implements View.OnClickListener {
    public ImageView leftIcon, rightIcon;
    public EditorListActivityBinding binding;
    public final void initToolbar() {
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditorListActivity.this.finish();
            }
        });
    }

    public void showTitle(String mainTitle) {
    }

    public final void init() {
        // A missing or empty "title" extra reaches showTitle as "", but params.title below still
        // gets the raw value, which may be null.
        String mainTitle = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(mainTitle)) {
            showTitle(mainTitle);
        } else {
            showTitle("");
        }

        binding.ivBackdrop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the backdrop image opens a fixed web page through the Umeng service,
                // using the application context.
                SPIInstance.INSTANCE.getUmengService().openUrl(ComposeBaseApplication.instance, "https://h5-cloud.example/feedback/");
            }
        });
        NewsListParams params = new NewsListParams();
        params.title = mainTitle;
        params.type = NewsListStringType.MAIN_EDITOR_RECOMMEND.value;
        Fragment f = SPIInstance.INSTANCE.getNewsListFragmentService().createNewsListFragment(params);

        // The list fragment is added only when none is present, so a restored one is kept after recreation.
        if (getSupportFragmentManager().findFragmentById(R.id.news_list_fragment_id) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.news_list_fragment_id, f).commit();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the common_left view finishes the activity; clicks from other views are ignored.
        if (id == R.id.common_left) {
            finish();

        }
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The screen is kept on in landscape and released in portrait; any other orientation
        // leaves the flag as it was.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // The flag is set before super.onCreate and the content view, so the window draws under
        // the status bar from its first layout.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.editor_list_activity);
        ImmersedStatusbarUtils.initAfterSetContentView(this, true);

        setupAppBar();
        initToolbar();
        setupCollapsingToolbar();
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    public final void setupAppBar() {

        binding.tvHeaderTitle.setAlpha(0);
        Bitmap backBitmap = ((BitmapDrawable) getResources().getDrawable(R.mipmap.icon_back)).getBitmap();
        // The back icon is rescaled to a square of R.dimen.x20 pixels per side before it becomes
        // the navigation icon.
        BitmapDrawable drawable = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(backBitmap, getResources().getDimensionPixelSize(R.dimen.x20), getResources().getDimensionPixelSize(R.dimen.x20), true));
        binding.toolbar.setNavigationIcon(drawable);
        binding.ivBackdrop.setImageResource(R.mipmap.editor_right_top_btn);

            binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    // verticalOffset is 0 when the bar is expanded and grows more negative as it
                    // collapses. The division is integer: -301 gives (300 + 301) / 255 = 2, which
                    // is clamped to 1, so past -300 the title goes straight from hidden to fully
                    // visible.
                    float alpha = 0;
                    if (verticalOffset < -300) {
                        alpha = (300 - verticalOffset) /255;
                        if (alpha > 1) {
                            alpha = 1;
                        }
                    }

                    binding.tvHeaderTitle.setAlpha(alpha);

                }
            });
    }

    /**
     * A transparent expanded title hides the large title, leaving the collapsed title and the
     * header title as the visible ones.
     */
    public final void setupCollapsingToolbar() {
        /**
         * 大标题显示
         */
        binding.collapsingToolbar.setExpandedTitleTextAppearance(R.style.ExpandableAppBar);
        /**
         * 设置大标题颜色
         */
        binding.collapsingToolbar.setExpandedTitleColor(getResources().getColor(android.R.color.transparent));
    }

}
