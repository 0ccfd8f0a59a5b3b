package cn.com.elrotor.mobile.common.utils;

import android.view.View;
import android.view.ViewParent;

import androidx.viewpager.widget.ViewPager;

/**
 * Whether a view is on the page a ViewPager shows now (a view outside any ViewPager always is).
 */
public class ViewPagerUtil {
    public static boolean isInCurrentPage(View view) {
        View page = view;
        ViewParent parent = view == null ? null : view.getParent();
        while (parent instanceof View) {
            if (parent instanceof ViewPager) {
                ViewPager pager = (ViewPager) parent;
                return pager.getWidth() == 0 || Math.abs(page.getLeft() - pager.getScrollX()) < pager.getWidth() / 2;
            }
            page = (View) parent;
            parent = parent.getParent();
        }
        return view != null;
    }
}
