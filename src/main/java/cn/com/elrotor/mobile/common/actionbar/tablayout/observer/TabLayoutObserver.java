/*
 * Applies a TabLayoutTheme to a tab strip, either a MySmartTabLayout or a DslTabLayout, each time
 * the observed theme changes. Each instance registers itself on RxBus when it is built. On
 * MainActivityDestroyEvent it drops its view and adapter references and unregisters, after which
 * onChanged does nothing. For the smart tab layout it sets the indicator bitmap, the tab text
 * colours and the indicator colour; for the Dsl layout it sets only the selected and deselected
 * text colours. Whenever an adapter is held, every change also reattaches it to the ViewPager and
 * posts AdFinishEvent.
 */
package cn.com.elrotor.mobile.common.actionbar.tablayout.observer;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.composebase.rxbus.RxBus;
import cn.com.elrotor.composebase.rxbus.Subscribe;
import cn.com.elrotor.mobile.common.R;
import cn.com.elrotor.mobile.common.rxbusevent.AdFinishEvent;
import cn.com.elrotor.mobile.common.rxbusevent.MainActivityDestroyEvent;
import cn.com.elrotor.mobile.common.views.smarttablayout.MySmartTabLayout;

import com.angcyo.tablayout.DslTabLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

@SuppressWarnings("ALL")
public class TabLayoutObserver implements Observer<TabLayoutObserver.TabLayoutTheme> {
    /**
     * Each constructor sets only one of tabLayout and dslTabLayout; the other stays null and its
     * branch in onChanged is skipped.
     */
    public MySmartTabLayout tabLayout;
    public DslTabLayout dslTabLayout;
    public PagerAdapter adapter;
    public ViewPager viewPager;
    // 是否使用 cloud 样式的 tab 布局
    public boolean useCloudStyle = false;

    public TabLayoutObserver(MySmartTabLayout tabLayout, PagerAdapter adapter, ViewPager viewPager,boolean useCloudStyle) {
        this.tabLayout = tabLayout;
        this.adapter = adapter;
        this.viewPager = viewPager;
        this.useCloudStyle = useCloudStyle;
        // Registration lets onMainActivityDestroyed receive the destroy event; the instance stays
        // on the bus until then.
        RxBus.getInstance().register(this);
    }

    public TabLayoutObserver(DslTabLayout dslTabLayout, PagerAdapter adapter, ViewPager viewPager,boolean useCloudStyle) {
        this.dslTabLayout = dslTabLayout;
        this.adapter = adapter;
        this.viewPager = viewPager;
        this.useCloudStyle = useCloudStyle;
        RxBus.getInstance().register(this);
    }

    @Subscribe
    public void onMainActivityDestroyed(MainActivityDestroyEvent event) {
        // With every reference null, each branch in onChanged is skipped, so a later theme does
        // nothing.
        tabLayout = null;
        dslTabLayout = null;
        adapter = null;
        viewPager = null;
        RxBus.getInstance().unregister(this);
    }

    public static class TabLayoutTheme {
        // 未选中字体颜色
        public String normalTextColor;
        // 选中的字体颜色
        public String selectedTextColor;
        // 选中的指示器
        public String indicatorColor;
        // 指示器图片地址
        public String bgImageUrl;


        /**
         * Leaves bgImageUrl null, so the observer uses the default indicator bitmap.
         */
        public TabLayoutTheme(String normalTextColor, String selectedTextColor, String indicatorColor) {
            this.normalTextColor = normalTextColor;
            this.selectedTextColor = selectedTextColor;
            this.indicatorColor = indicatorColor;
        }

        public TabLayoutTheme(String normalTextColor, String selectedTextColor, String indicatorColor, String bgImageUrl) {
            this.normalTextColor = normalTextColor;
            this.selectedTextColor = selectedTextColor;
            this.indicatorColor = indicatorColor;
            this.bgImageUrl = bgImageUrl;
        }
    }

    @Override
    public void onChanged(TabLayoutTheme tabLayoutTheme) {
        if (tabLayout != null) {
            // 设置指示器图片，不为空加载指定图片，为空使用默认图片
            if (!TextUtils.isEmpty(tabLayoutTheme.bgImageUrl)) {
                // Glide loads asynchronously, so the indicator keeps its previous bitmap until
                // onResourceReady sets the new one.
                Glide.with(tabLayout.getContext()).asBitmap().load(tabLayoutTheme.bgImageUrl).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        tabLayout.setCustomIndicatoBitmap(resource);
                    }
                });
            } else {
                // The default indicator is the icon_title mipmap, cast to BitmapDrawable to get
                // its bitmap.
                tabLayout.setCustomIndicatoBitmap(((BitmapDrawable) ComposeBaseApplication.instance.getResources().getDrawable(R.mipmap.icon_title)).getBitmap());
            }
            // 是否改变字体颜色
            if (!TextUtils.isEmpty(tabLayoutTheme.normalTextColor) && !TextUtils.isEmpty(tabLayoutTheme.selectedTextColor)) {
                // useCloudStyle picks the tab item layout; both layouts use custom_tab_title as
                // the text view.
                tabLayout.setCustomTabViewWithColors(useCloudStyle ? R.layout.media_tab_layout_cloud : R.layout.custom_tab_layout, R.id.custom_tab_title,
                        Color.parseColor(tabLayoutTheme.normalTextColor), Color.parseColor(tabLayoutTheme.selectedTextColor));
            } else {
                // 恢复默认 custom_tab_layout 内 R.id.custom_tab_title 的颜色
                tabLayout.setCustomTabView(useCloudStyle ? R.layout.media_tab_layout_cloud : R.layout.custom_tab_layout, R.id.custom_tab_title);
            }
        }

        if (dslTabLayout != null) {
            // 是否改变字体颜色
            if (!TextUtils.isEmpty(tabLayoutTheme.normalTextColor) && !TextUtils.isEmpty(tabLayoutTheme.selectedTextColor)) {
                // DslTabLayout takes the colours through its tab config; with no theme colours,
                // the fixed dark defaults below are used.
                dslTabLayout.getTabLayoutConfig().setTabSelectColor(Color.parseColor(tabLayoutTheme.selectedTextColor));
                dslTabLayout.getTabLayoutConfig().setTabDeselectColor(Color.parseColor(tabLayoutTheme.normalTextColor));
            } else {
                // 恢复默认颜色
                dslTabLayout.getTabLayoutConfig().setTabSelectColor(Color.parseColor("#191F24"));
                dslTabLayout.getTabLayoutConfig().setTabDeselectColor(Color.parseColor("#505154"));
            }
        }

        // tabLayout is bound to the viewpager here only when a MySmartTabLayout is set.
        if (adapter != null) {
            // viewPager comes from the same constructor as adapter and is assumed to be set. This
            // block runs on every theme change, so the adapter is reattached and notified and
            // AdFinishEvent is posted each time.
            viewPager.setAdapter(adapter);
            // 设置viewpager
            if (tabLayout != null) {
                tabLayout.setViewPager(viewPager);
            }
            // 刷新viewpager
            adapter.notifyDataSetChanged();
            // 发送广告刷新事件
            RxBus.getInstance().post(new AdFinishEvent());
        }
        // 设置指示器的颜色
        if (!TextUtils.isEmpty(tabLayoutTheme.indicatorColor)) {
            // The colour is applied only when tabLayout is set and news_my_indicatorGravity is not "3".
            if (tabLayout != null && !TextUtils.equals(ComposeBaseApplication.instance.getResources().getString(R.string.news_my_indicatorGravity), "3")) {
                // An indicator gravity resource of "3" leaves the indicator colour unchanged.
                tabLayout.setSelectedIndicatorColors(Color.parseColor(tabLayoutTheme.indicatorColor));
            }
        } else if (tabLayout != null) {
            // The default colour is applied only when a MySmartTabLayout is set.
            tabLayout.setSelectedIndicatorColors(ContextCompat.getColor(ComposeBaseApplication.instance, R.color.tabUnderDeviderColor));
        }
    }

    /**
     * Returns null once the main activity is destroyed, or when the observer was built for a
     * DslTabLayout.
     */
    public static MySmartTabLayout getTabLayout(TabLayoutObserver tabLayoutObserver) {
        return tabLayoutObserver.tabLayout;
    }
}
