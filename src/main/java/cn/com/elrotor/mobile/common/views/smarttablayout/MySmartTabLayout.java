package cn.com.elrotor.mobile.common.views.smarttablayout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.IdRes;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * SmartTabLayout with themed tabs: custom tab views whose title takes a normal and a selected
 * colour, and an optional picture drawn under the selected tab instead of the indicator line.
 */
public class MySmartTabLayout extends SmartTabLayout {
    private ViewPager viewPager;
    private Bitmap indicatorBitmap;

    public MySmartTabLayout(Context context) {
        super(context);
    }

    public MySmartTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MySmartTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        super.setViewPager(viewPager);
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    invalidate();
                }
            });
        }
    }

    /** Tabs from layoutResId whose title (textViewId) is normalColor, and selectedColor on the selected tab. */
    public void setCustomTabViewWithColors(@LayoutRes int layoutResId, @IdRes int textViewId, int normalColor, int selectedColor) {
        ColorStateList colors = new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_selected}, new int[]{}},
                new int[]{selectedColor, normalColor});
        setCustomTabView((container, position, adapter) -> {
            View tab = LayoutInflater.from(container.getContext()).inflate(layoutResId, container, false);
            TextView title = tab.findViewById(textViewId);
            if (title != null) {
                title.setText(adapter.getPageTitle(position));
                title.setTextColor(colors);
            }
            return tab;
        });
    }

    /** Draws bitmap centred under the selected tab (null: back to the indicator colours). */
    public void setCustomIndicatoBitmap(Bitmap bitmap) {
        this.indicatorBitmap = bitmap;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (indicatorBitmap == null || viewPager == null) {
            return;
        }
        View tab = getTabAt(viewPager.getCurrentItem());
        if (tab == null) {
            return;
        }
        float left = tab.getLeft() + (tab.getWidth() - indicatorBitmap.getWidth()) / 2f;
        float top = getHeight() - indicatorBitmap.getHeight();
        canvas.drawBitmap(indicatorBitmap, left, top, null);
    }
}
