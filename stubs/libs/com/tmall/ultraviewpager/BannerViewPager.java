// Stand-in for the app's UltraViewPager fork (com.tmall.ultraviewpager.BannerViewPager): the ViewPager inside an
// UltraViewPager. While the banner is hidden (setBannerHide(true)) its auto-scroll does not turn pages.
package com.tmall.ultraviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class BannerViewPager extends ViewPager {
    private boolean bannerHidden;

    public BannerViewPager(Context context) {
        super(context);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBannerHide(boolean hide) {
        bannerHidden = hide;
    }

    public boolean isBannerHide() {
        return bannerHidden;
    }
}
