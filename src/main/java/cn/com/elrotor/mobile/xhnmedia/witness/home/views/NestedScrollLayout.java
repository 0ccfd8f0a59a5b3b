/*
 * Collapses a header above a ViewPager and hands scrolls and flings on to the current page's list.
 * The single child holds the header at index 0 and the pager container at index 1. Nested
 * pre-scrolls that push content up are consumed here until the header has scrolled away. draw
 * keeps the pager container as tall as this view minus the header. When a positive fling reaches
 * the bottom of this view's scroll range, applyFling asks FlingHelper how much distance the fling
 * has left. It then flings the current page's RecyclerView or WebView with a velocity that covers
 * that distance.
 */
package cn.com.elrotor.mobile.xhnmedia.witness.home.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.mobile.xhnmedia.witness.home.WitnessChannelAdapter;
import cn.com.elrotor.mobile.xhnmedia.witness.personalhomepage.WitnessPersonalChannelAdapter;
import cn.com.elrotor.mobile.common.views.fab.ObservableScrollView;
import cn.com.elrotor.mobile.common.views.fab.ScrollViewScrollDetector;

/**
 *此类控制：1）切换频道的时候的同步关系。2）主视图和子视图的滑动关系。
 */

public class NestedScrollLayout extends ObservableScrollView {

    /**
     * Distance this view has scrolled since the current fling started; applyFling subtracts it
     * from the fling's total distance.
     */
    public int accumulatedDy = 0;
    /**
     * Set by fling; the next scroll change zeroes accumulatedDy so counting starts at the fling.
     */
    public boolean flingPending = false;
    public int pendingVelocity = 0;
    public View headerView;
    public ViewGroup pagerContainer;
    public boolean personalPage = false;// 判断是否是个人页面
    public FlingHelper flingHelper;
    public ScrollViewScrollDetector scrollDetector;

    private boolean getPersonalPageState() { return personalPage; }
    public void setPersonalPageState(boolean isPersonalPage) { personalPage = isPersonalPage; }

    /**
     * Each constructor chains to the next and also calls initScrolling itself, so it runs once per
     * level, and the helper and listener from the last call are the ones kept.
     */
    public NestedScrollLayout(Context context) {
        this(context, null);
        initScrolling();
    }

    public NestedScrollLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        initScrolling();
    }

    public NestedScrollLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        initScrolling();
    }

    public NestedScrollLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        initScrolling();
    }


    public final void flingChild(int velocityY) {
        // Resolves the visible page's view, then searches it depth-first for the first list or web
        // view to fling.
        ViewGroup childView = findCurrentPage(pagerContainer);
        childView = findScrollableChild(childView);
        if (childView instanceof RecyclerView) {
            ((RecyclerView) childView).fling(0, velocityY);
        } else if (childView instanceof WebView) {
            ((WebView) childView).flingScroll(0, velocityY);
        }
    }
    /**
     * Gets the page view by asking the pager's adapter to instantiate the fragment at the current
     * item. The adapter type it casts to depends on personalPage. Returns null when no direct
     * child is a ViewPager.
     */
    public final ViewGroup findCurrentPage(ViewGroup root) {
        for(int i = 0; i < root.getChildCount(); i++) {
            if(root.getChildAt(i) instanceof ViewPager){
                ViewPager pager = (ViewPager) root.getChildAt(i);
                if(getPersonalPageState()){
                    return (ViewGroup)((WitnessPersonalChannelAdapter)pager.getAdapter()).instantiateFragment(pager,pager.getCurrentItem()).getView();
                }else {
                    return (ViewGroup)((WitnessChannelAdapter)pager.getAdapter()).instantiateFragment(pager,pager.getCurrentItem()).getView();
                }
            }
        }
        return null;
    }





    public final ViewGroup findScrollableChild(ViewGroup root) {
        for(int i = 0; i < root.getChildCount(); i++) {
            // Only an exact RecyclerView matches here; subclasses fall through to the ViewGroup
            // branch and are searched inside.
            if(root.getChildAt(i) instanceof RecyclerView && root.getChildAt(i).getClass() == RecyclerView.class){
                return (RecyclerView)root.getChildAt(i);
            }else if(root.getChildAt(i) instanceof WebView){
                return (WebView)root.getChildAt(i);
            }else if(root.getChildAt(i) instanceof ViewGroup){
                ViewGroup childView = findScrollableChild((ViewGroup) root.getChildAt(i));
                if(childView instanceof RecyclerView ||childView instanceof WebView){
                    return childView;
                }
            }
        }
        return null;
    }

    /**
     * 初始化滚动关系
     */
    public final void initScrolling() {
        flingHelper = new FlingHelper(getContext());

        setOnScrollChangedListener(new OnScrollChangedListener() {
            @Override
            public void onScrollChanged(NestedScrollView who, int l, int t, int oldl, int oldt) {
                if (flingPending) {
                    accumulatedDy = 0;
                    flingPending = false;
                }
                // True when t equals the maximum scroll, meaning the header is fully collapsed and
                // the rest of the fling goes to the child.
                if (t == getChildAt(0).getMeasuredHeight() - who.getMeasuredHeight()) {
                    applyFling();
                }
                // Runs after applyFling has zeroed the counter, so only this step's delta is
                // added.
                accumulatedDy += t - oldt;
            }
        });
    }

    public final void applyFling() {
        if (pendingVelocity != 0) {
            // Example: a fling worth 1000 px that this view has already moved 400 px gives the
            // child a velocity covering the remaining 600 px.
            Double flingPosition = flingHelper.getFlingPosition(pendingVelocity);
            if (flingPosition > accumulatedDy) {
                int childVelocity = flingHelper.getVelocity(flingPosition - accumulatedDy);
                flingChild(childVelocity);
            }
        }
        // Both values are reset even when nothing is handed on, so a later bottom hit does not
        // replay an old fling.
        accumulatedDy = 0;
        pendingVelocity = 0;
    }


    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (pagerContainer != null) {
            // When isChannelNine is set, the header height is not subtracted and the pager
            // container gets this view's full height.
            int targetHeight = this.getMeasuredHeight() - (ComposeBaseApplication.isChannelNine? 0 : headerView.getMeasuredHeight());
            // The layout params are only changed when the height differs, so a draw with the right
            // height does not request another layout.
            if (pagerContainer.getHeight() != targetHeight) {
                ViewGroup.LayoutParams params = pagerContainer.getLayoutParams();
                params.height = targetHeight;
                pagerContainer.setLayoutParams(params);
            }
        }
    }

    @Override
    public void fling(int velocityY) {
        super.fling(velocityY);
        // Flings with velocityY of zero or less clear pendingVelocity and are never handed to the
        // child.
        if (velocityY <= 0) {
            pendingVelocity = 0;
        } else {
            flingPending = true;
            pendingVelocity = velocityY;
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Expects the layout's single child to be a ViewGroup whose first two children are the
        // header and the pager container.
        headerView = ((ViewGroup) getChildAt(0)).getChildAt(0);
        pagerContainer = (ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(1);
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        // Consumes nothing when the content is exactly as tall as this view. Otherwise, an upward
        // drag (dy > 0) while scrollY is still below the header height scrolls this view by the
        // whole dy and marks it consumed, so the child does not move. Example: header 300, scrollY
        // 100, dy 40: this view scrolls 40 and the child gets none.
        if (getChildAt(0).getMeasuredHeight() != getMeasuredHeight()) {
            boolean consumeSelf = dy > 0 && getScrollY() < headerView.getMeasuredHeight();
            if (consumeSelf) {
                scrollBy(0, dy);
                consumed[1] = dy;
            }
        }
        if (scrollDetector != null) {
            // A dy of zero is reported as a downward scroll.
            if(dy > 0){
                scrollDetector.onScrollUp();
            }else {
                scrollDetector.onScrollDown();
            }
        }
    }

    public void setScrollDetector(ScrollViewScrollDetector scrollDetector) {
        this.scrollDetector = scrollDetector;
    }
}
