/*
 * Restyles a tab strip whenever a theme event with tab text and indicator colours arrives. It
 * picks the tab view layout, reattaches the pager adapter, then sets the indicator colour. Colours
 * are strings read by Color.parseColor, so a non-empty value that is not a valid colour throws.
 */
package cn.com.elrotor.mobile.common.basicdata.theme.observer;

import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.com.elrotor.mobile.base.application.BaseApplication;
import cn.com.elrotor.mobile.common.R;
import cn.com.elrotor.mobile.common.views.smarttablayout.MySmartTabLayout;

public class TabLayoutObserver implements Observer<TabLayoutObserver.TabLayoutTheme> {

    private MySmartTabLayout tabLayout;
    private PagerAdapter pagerAdapter;
    private ViewPager viewPager;
    /**
     * Chooses media_tab_layout_cloud instead of custom_tab_layout for the tabs; both layouts use
     * custom_tab_title as the text view.
     */
    private boolean cloudStyle;//是否云端样式

    public static class TabLayoutTheme {
        public TabLayoutTheme(String normalColor, String selectedColor, String indicatorColor) {
            this.normalColor = normalColor;
            this.selectedColor = selectedColor;
            this.indicatorColor = indicatorColor;
        }

        public String normalColor;
        public String selectedColor;
        public String indicatorColor;
    }

    public TabLayoutObserver(MySmartTabLayout tabLayout, PagerAdapter pagerAdapter, ViewPager viewPager, boolean cloudStyle){
        this.tabLayout = tabLayout;
        this.pagerAdapter = pagerAdapter;
        this.viewPager = viewPager;
        this.cloudStyle = cloudStyle;
    }

    @Override
    public void onChanged(TabLayoutTheme event) {
        // Both text colours must be non-empty for colours to be applied; if either is empty, both
        // are dropped and the plain custom view is set.
        if ((!TextUtils.isEmpty(event.normalColor)) && (!TextUtils.isEmpty(event.selectedColor))) {
            tabLayout.setCustomTabViewWithColors(cloudStyle ? R.layout.media_tab_layout_cloud : R.layout.custom_tab_layout, R.id.custom_tab_title,Color.parseColor(event.normalColor), Color.parseColor(event.selectedColor));
        } else {
            tabLayout.setCustomTabView(cloudStyle ? R.layout.media_tab_layout_cloud : R.layout.custom_tab_layout, R.id.custom_tab_title);
        }

        // Reattaching runs after the tab view is chosen, so the pager is set up again with the new
        // view; with a null adapter the viewPager is not touched.
        if (null!= pagerAdapter) {
            viewPager.setAdapter(pagerAdapter);
            tabLayout.setViewPager(viewPager);
            pagerAdapter.notifyDataSetChanged();
        }

        if (!TextUtils.isEmpty(event.indicatorColor)) {
            // When the gravity resource equals "3", a supplied indicator colour is ignored; with
            // no indicator colour, tabUnderDeviderColor is applied only on API 23 and later.
            if (!TextUtils.equals(BaseApplication.INSTANCE.getResources().getString(R.string.news_my_indicatorGravity), "3")) {
                tabLayout.setSelectedIndicatorColors(Color.parseColor(event.indicatorColor));
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            tabLayout.setSelectedIndicatorColors(ContextCompat.getColor(BaseApplication.INSTANCE, R.color.tabUnderDeviderColor));
        }
    }
}
