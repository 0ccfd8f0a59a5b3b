/*
 * Concrete binding for the banner item. mapBindings places the root LinearLayout in slot 0 and the
 * four views with ids in slots 1 to 4. The constructor passes those views on to the typed fields
 * of its superclass. The only state it keeps is a dirty flag, set at construction and cleared by
 * executeBindings, which binds no values.
 */
package com.evnedor.wxhn.newslist.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnedor.wxhn.newslist.R;
import com.tmall.ultraviewpager.UltraViewPager;

public class EditorListItemBannerViewBindingImpl extends EditorListItemBannerViewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // dirty flags, non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head_content_layout, 1);
        sViewsWithIds.put(R.id.ultra_viewpager, 2);
        sViewsWithIds.put(R.id.banner_null, 3);
        // indicator_ll goes to slot 4 and ends up in the indicatorLayout field, so the id and the
        // field name differ.
        sViewsWithIds.put(R.id.indicator_ll, 4);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable without storing it.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    public EditorListItemBannerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public EditorListItemBannerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order 3, 1, 4, 2 matches the superclass parameters bannerNull, headContentLayout,
        // indicatorLayout, ultraViewpager. For example, banner_null was put at slot 3 and is
        // passed first.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (FrameLayout) bindings[1]
            , (LinearLayout) bindings[4]
            , (UltraViewPager) bindings[2]
            );
        // The root LinearLayout has no entry in the id table, so it is kept here from slot 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    }
