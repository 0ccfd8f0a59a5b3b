/*
 * Keeps one app-wide tab bar theme and pushes it to every bound tab layout. bindTabLayout attaches
 * a TabLayoutObserver to themeLiveData for a lifecycle owner. setTopBg turns a top bar config into
 * a TabLayoutTheme and emits it only when the config differs from the last one applied.
 */
package cn.com.elrotor.mobile.common.actionbar.tablayout;

import android.annotation.SuppressLint;

import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.com.elrotor.composebase.utils.GsonUtils;
import cn.com.elrotor.mobile.common.actionbar.tablayout.base.VocMutableLiveData;
import cn.com.elrotor.mobile.common.actionbar.tablayout.observer.TabLayoutObserver;
import cn.com.elrotor.mobile.common.basicdata.welcome.bean.NewsTopBg;
import cn.com.elrotor.mobile.common.views.smarttablayout.MySmartTabLayout;

/**
 * 负责tablayout的渲染
 */
public final class ThemeManager {
    @SuppressLint("ResourceType")
    public ThemeManager() {
    }

    public static volatile ThemeManager instance;

    /**
     * Double-checked locking on the volatile field creates the instance once, even when threads
     * race on the first call.
     */
    public static ThemeManager getInstance() {
        if (instance == null) {
            synchronized (ThemeManager.class) {
                if (instance == null) {
                    instance = new ThemeManager();
                }
            }
        }
        return instance;
    }

    // 上一次设置的顶栏配置
    public NewsTopBg topBg = null;
    /**
     * Starts as an all-null theme, which VocMutableLiveData also substitutes for null values, so
     * observers fall back to their built-in styling.
     */
    public VocMutableLiveData<TabLayoutObserver.TabLayoutTheme> themeLiveData = new VocMutableLiveData<>(new TabLayoutObserver.TabLayoutTheme(null, null, null, null));

    /**
     * 把view跟observer绑定到一起，LiveData负责发射
     *
     * @param owner
     * @param tabLayout
     */
    public void bindTabLayout(LifecycleOwner owner, MySmartTabLayout tabLayout, PagerAdapter adapter, ViewPager viewPager, boolean... useCloudStyle) {
        // Cloud style is on only when exactly one true flag is passed, so passing two flags turns it
        // off.
        themeLiveData.observe(owner, new TabLayoutObserver(tabLayout, adapter, viewPager, useCloudStyle != null && useCloudStyle.length == 1 && useCloudStyle[0]));
    }

    // 设置顶栏配置
    public void setTopBg(NewsTopBg newTopBg) {
        GsonUtils.toJson(newTopBg);
        // 本次获取到了顶栏配置，并且与上次顶栏配置实体不一致
        if (newTopBg != null && !newTopBg.equals(topBg)) {
            if (themeLiveData != null) {
                // Maps the normal, selected and underline text colours, plus the underline icon
                // address, which lands in bgImageUrl.
                themeLiveData.setValue(new TabLayoutObserver.TabLayoutTheme(newTopBg.colorColumnTextNormal, newTopBg.colorColumnTextSelected, newTopBg.colorColumnTextUnderline,newTopBg.iconHeadUnderline));
            }
            // topBg records the applied config, so the next equal config keeps the current
            // theme.
            this.topBg = newTopBg;
        } else if (newTopBg == null) {
            // A null config clears topBg, so the next config is applied even if it equals the old
            // one, and observers are reset to their defaults.
            this.topBg = null;
            themeLiveData.setValue(new TabLayoutObserver.TabLayoutTheme(null, null, null, null));
        }
    }
}
