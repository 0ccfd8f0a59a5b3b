/*
 * Locates the detail screen's views by slot and hands them to the abstract parent, then keeps a
 * single dirty flag to track rebinding. At construction, mapBindings fills an array of 14 slots.
 * Slots 2 to 13 come from the view ids in sViewsWithIds, while 0 and 1 are the tagged root views.
 * invalidateAll then sets the flag and requests a rebind, and executeBindings only clears it
 * again. The layout declares no variables or observed fields, so binding has nothing to compute.
 */
package com.evnedor.wxhn.gaodemap.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.base.widget.VocTextView;

import com.evnedor.wxhn.gaodemap.R;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.tmall.ultraviewpager.UltraViewPager;

public class ActivityPoiDetailBindingImpl extends ActivityPoiDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_content_layout, 2);
        sViewsWithIds.put(R.id.ultra_viewpager, 3);
        sViewsWithIds.put(R.id.tv_banner_indicator, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_typeDes, 6);
        sViewsWithIds.put(R.id.rating, 7);
        sViewsWithIds.put(R.id.tv_location_describe, 8);
        sViewsWithIds.put(R.id.navigation_id, 9);
        sViewsWithIds.put(R.id.iv_location, 10);
        sViewsWithIds.put(R.id.tv_distance, 11);
        sViewsWithIds.put(R.id.tv_tell, 12);
        sViewsWithIds.put(R.id.iv_tell, 13);
    }

    // Non-zero while a rebind is pending
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityPoiDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count, 0 through 13, which matches the highest index used in
        // sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public ActivityPoiDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every cast depends on the slot numbers in sViewsWithIds. If a slot is renumbered without
        // changing its cast here, construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[2], (ImageView) bindings[10], (ImageView) bindings[13]
                , (LinearLayout) bindings[9], (FrameLayout) bindings[0], (SimpleRatingBar) bindings[7]
                , (VocTextView) bindings[4], (VocTextView) bindings[11], (VocTextView) bindings[8]
                , (VocTextView) bindings[12], (VocTextView) bindings[5], (VocTextView) bindings[6]
                , (UltraViewPager) bindings[3]);
        // Slot 1 is the tagged LinearLayout under the root. It has no id-based field in the
        // parent, so it is kept here.
        this.rootLayout = (LinearLayout) bindings[1];
        // Clears the tags that marked these views during mapBindings, so that setTag on them later
        // does not conflict.
        this.rootLayout.setTag(null);
        this.rootFrame.setTag(null);
        // Tags the root with this binding, which lets bind(view) find it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock keeps the write ordered against hasPendingBindings and executeBindings,
            // which may run on other threads.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for the next frame. Before that runs, hasPendingBindings
        // reports true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables. Nothing is stored, and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so this only marks the binding as clean.
            mDirtyFlags = 0;
        }
    }

}
