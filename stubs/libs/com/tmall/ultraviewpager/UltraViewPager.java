// Stand-in for UltraViewPager (com.tmall.ultraviewpager.UltraViewPager, as the app's fork has it): a layout around a
// BannerViewPager with an endless loop (the adapter repeated infiniteRatio times, positions reported modulo the real
// count), timed auto-scroll that can be paused, several pages on screen (multiScreen) and a fixed width:height ratio.
package com.tmall.ultraviewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Auto-scroll and paging sit on a single BannerViewPager; these comments cover only where this
 * stub acts unlike the library's UltraViewPager.
 */
public class UltraViewPager extends RelativeLayout {
    public enum ScrollMode {
        HORIZONTAL, VERTICAL
    }

    private final BannerViewPager viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LoopAdapter loopAdapter;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private ScrollMode scrollMode = ScrollMode.HORIZONTAL;
    private boolean infiniteLoop = true;
    private int infiniteRatio = 400;
    private float multiScreen = 1f;
    private double itemRatio = Double.NaN;
    private float ratio = Float.NaN;
    private int autoScrollInterval;
    private boolean autoScrollOn = true;

    /**
     * Ticks keep turning pages while the user is touching the pager. The library's UltraViewPager
     * stops its timer on touch down and restarts it on release.
     */
    private final Runnable autoScrollTick = new Runnable() {
        @Override
        public void run() {
            if (autoScrollInterval <= 0) {
                return;
            }
            if (autoScrollOn && !viewPager.isBannerHide() && loopAdapter != null && loopAdapter.getCount() > 1) {
                int next = viewPager.getCurrentItem() + 1;
                viewPager.setCurrentItem(next < loopAdapter.getCount() ? next : 0, true);
            }
            handler.postDelayed(this, autoScrollInterval);
        }
    };

    public UltraViewPager(Context context) {
        this(context, null);
    }

    public UltraViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new BannerViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrolled(realPosition(position), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageSelected(realPosition(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    /**
     * This stub only stores the mode, so the pager always scrolls horizontally. The library's
     * UltraViewPager switches the pager to vertical scrolling for VERTICAL.
     */
    public void setScrollMode(ScrollMode scrollMode) {
        this.scrollMode = scrollMode;
    }

    public ScrollMode getScrollMode() {
        return scrollMode;
    }

    public void setAdapter(PagerAdapter adapter) {
        loopAdapter = adapter == null ? null : new LoopAdapter(adapter);
        viewPager.setAdapter(loopAdapter);
        if (loopAdapter != null) {
            viewPager.setCurrentItem(startPosition(), false);
        }
    }

    public PagerAdapter getAdapter() {
        return loopAdapter == null ? null : loopAdapter.real;
    }

    /** Tells the pager that the real adapter's data changed. */
    public void refresh() {
        if (loopAdapter != null) {
            loopAdapter.notifyDataSetChanged();
        }
    }

    public void setInfiniteLoop(boolean enableLoop) {
        infiniteLoop = enableLoop;
        refresh();
    }

    public boolean isInfiniteLoop() {
        return infiniteLoop;
    }

    public int getInfiniteRatio() {
        return infiniteRatio;
    }

    public void setInfiniteRatio(int infiniteRatio) {
        this.infiniteRatio = Math.max(1, infiniteRatio);
        refresh();
    }

    public void setAutoScroll(int intervalInMillis) {
        handler.removeCallbacks(autoScrollTick);
        autoScrollInterval = intervalInMillis;
        if (intervalInMillis > 0) {
            handler.postDelayed(autoScrollTick, intervalInMillis);
        }
    }

    public void disableAutoScroll() {
        setAutoScroll(0);
    }

    /** Pauses (false) or resumes (true) the auto-scroll set with setAutoScroll. */
    public void setAutoScrollState(boolean state) {
        autoScrollOn = state;
    }

    public void setMultiScreen(float ratio) {
        multiScreen = ratio;
        viewPager.setClipChildren(false);
        setClipChildren(false);
        refresh();
    }

    /**
     * This stub stores the value and never reads it. The library uses the item ratio to size each
     * page.
     */
    public void setItemRatio(double ratio) {
        itemRatio = ratio;
    }

    /** width / height of the whole view. */
    public void setRatio(float ratio) {
        this.ratio = ratio;
        requestLayout();
    }

    public void setPageTransformer(boolean reverseDrawingOrder, ViewPager.PageTransformer transformer) {
        viewPager.setPageTransformer(reverseDrawingOrder, transformer);
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageChangeListener = listener;
    }

    /** Same as setOnPageChangeListener: the one listener that gets real (unlooped) positions. */
    public void addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        setOnPageChangeListener(listener);
    }

    /** Shows the next page (the first again after the last); false when there is none to move to. */
    public boolean scrollNextPage() {
        if (loopAdapter == null || loopAdapter.getCount() < 2) {
            return false;
        }
        int next = viewPager.getCurrentItem() + 1;
        viewPager.setCurrentItem(next < loopAdapter.getCount() ? next : 0, true);
        return true;
    }

    public int getCurrentItem() {
        return realPosition(viewPager.getCurrentItem());
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, false);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        if (loopAdapter == null || loopAdapter.realCount() == 0) {
            return;
        }
        viewPager.setCurrentItem(startPosition() + item, smoothScroll);
    }

    private int startPosition() {
        int count = loopAdapter.realCount();
        if (!loopEnabled() || count == 0) {
            return 0;
        }
        return count * (infiniteRatio / 2);
    }

    private boolean loopEnabled() {
        return infiniteLoop && loopAdapter != null && loopAdapter.realCount() > 1;
    }

    private int realPosition(int position) {
        int count = loopAdapter == null ? 0 : loopAdapter.realCount();
        return count == 0 ? position : position % count;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!Float.isNaN(ratio) && ratio > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width / ratio), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(autoScrollTick);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setAutoScroll(autoScrollInterval);
    }

    /** Repeats the real adapter's pages infiniteRatio times when looping. */
    private final class LoopAdapter extends PagerAdapter {
        final PagerAdapter real;

        LoopAdapter(PagerAdapter real) {
            this.real = real;
            real.registerDataSetObserver(new android.database.DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }
            });
        }

        int realCount() {
            return real.getCount();
        }

        @Override
        public int getCount() {
            return loopEnabled() ? realCount() * infiniteRatio : realCount();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            return real.instantiateItem(container, realPosition(position));
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            real.destroyItem(container, realPosition(position), object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return real.isViewFromObject(view, object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }

        @Override
        public float getPageWidth(int position) {
            return multiScreen;
        }

        @Override
        public void startUpdate(@NonNull ViewGroup container) {
            real.startUpdate(container);
        }

        @Override
        public void finishUpdate(@NonNull ViewGroup container) {
            real.finishUpdate(container);
        }
    }
}
