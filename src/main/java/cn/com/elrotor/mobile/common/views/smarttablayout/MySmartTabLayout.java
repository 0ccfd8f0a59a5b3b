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
    private boolean changeTitleStyle;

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
                    updateTitleStyle();
                    invalidate();
                }
            });
        }
        updateTitleStyle();
    }

    /** Whether the selected tab's title is shown bold (the others plain). */
    public void setChangeTitleStyleEnable(boolean enable) {
        this.changeTitleStyle = enable;
        updateTitleStyle();
    }

    private void updateTitleStyle() {
        if (!changeTitleStyle || viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
            View tab = getTabAt(i);
            TextView title = tab instanceof TextView ? (TextView) tab : tab == null ? null : firstText(tab);
            if (title != null) {
                title.setTypeface(null, i == viewPager.getCurrentItem() ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
            }
        }
    }

    private static TextView firstText(View v) {
        if (v instanceof TextView) return (TextView) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = firstText(g.getChildAt(i));
                if (t != null) return t;
            }
        }
        return null;
    }

    /**
     * Tabs from layoutResId with a title (textViewId) and a label under it (labelViewId): the label is the adapter's
     * title at the negative position (-position; the first tab's at -10086, the adapters' FIRST_PAGE_POSITION).
     */
    public void setCustomTabViewWithLabel(@LayoutRes int layoutResId, @IdRes int textViewId, @IdRes int labelViewId) {
        setCustomTabView((container, position, adapter) -> {
            View tab = LayoutInflater.from(container.getContext()).inflate(layoutResId, container, false);
            ((TextView) tab.findViewById(textViewId)).setText(adapter.getPageTitle(position));
            ((TextView) tab.findViewById(labelViewId)).setText(adapter.getPageTitle(position == 0 ? -10086 : -position));
            return tab;
        });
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
