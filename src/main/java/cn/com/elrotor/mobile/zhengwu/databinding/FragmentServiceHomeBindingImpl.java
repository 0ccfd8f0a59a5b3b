/*
 * Concrete data binding for fragment_service_home that locates its views once and then has no
 * expressions to bind. The static id table tells mapBindings which array slot each view with an id
 * belongs in, and the constructor hands those slots to the base class. A single dirty flag drives
 * the rebind cycle: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears
 * it. Every access to the flag synchronizes on the binding itself.
 */
package cn.com.elrotor.mobile.zhengwu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.common.views.smarttablayout.MySmartTabLayout;
import cn.com.elrotor.mobile.zhengwu.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import xyz.santeri.wvp.WrappingViewPager;

public class FragmentServiceHomeBindingImpl extends FragmentServiceHomeBinding {

    /**
     * No included layouts are mapped for this layout.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the 14-entry bindings array; this table fills slots 1
        // to 13, and slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.smartLayout, 2);
        sViewsWithIds.put(R.id.scrollview_id, 3);
        sViewsWithIds.put(R.id.head_view, 4);
        sViewsWithIds.put(R.id.past_record_layout, 5);
        sViewsWithIds.put(R.id.horizontal_recyclerview, 6);
        sViewsWithIds.put(R.id.provice_service_layout, 7);
        sViewsWithIds.put(R.id.left_tag, 8);
        sViewsWithIds.put(R.id.area_tv, 9);
        sViewsWithIds.put(R.id.service_recyclerview, 10);
        sViewsWithIds.put(R.id.fragment_indicator_tabLayout, 11);
        sViewsWithIds.put(R.id.top_line, 12);
        sViewsWithIds.put(R.id.fragment_indicaor_viewpager, 13);
    }
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
     * 1.
     */
    public long mDirtyFlags = -1L;

    public FragmentServiceHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count: the root plus the 13 ids in sViewsWithIds, so it must grow
        // whenever a slot is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentServiceHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to its field's view type, so the indices must match sViewsWithIds. For
        // example, area_tv is put at 9, so bindings[9] becomes areaText. The 0 is the count of
        // observed local fields.
        super(bindingComponent, root, 0
            , (VocTextView) bindings[9]
            , (RelativeLayout) bindings[1]
            , (WrappingViewPager) bindings[13]
            , (MySmartTabLayout) bindings[11]
            , (FrameLayout) bindings[4]
            , (RecyclerView) bindings[6]
            , (View) bindings[8]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[7]
            , (NestedScrollView) bindings[3]
            , (RecyclerView) bindings[10]
            , (SmartRefreshLayout) bindings[2]
            , (View) bindings[12]
            );
        // Clears the layout tag on rootLayout once mapping has read it; setRootTag then attaches
        // this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit is used, since this binding has no variables or observed
                // fields.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind schedules executeBindings to run later instead of
        // running it here.
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings clears the flag.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable is stored, and the method returns true for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered, so no change ever marks this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flag, since there is nothing to evaluate; after this,
     * hasPendingBindings returns false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
