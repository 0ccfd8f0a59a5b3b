/*
 * Concrete binding for activity_main with no variables or expressions. The static table gives each
 * view id a slot in the array that mapBindings fills from the root. The constructor casts those
 * slots into the parent's fields, with slot 0 as the root frame. A dirty flag records pending
 * work, and executeBindings only clears it and forwards to the location popup's binding once that
 * stub is inflated.
 */
package com.evnedor.wxhn.activity.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import cn.com.elrotor.mobile.base.widget.FontTextView;
import cn.com.elrotor.mobile.wxhn.widget.bottombar.BottomBarLayout;

import com.evnedor.wxhn.activity.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the indices cast in the constructor; for example, R.id.tab_tv
        // maps to slot 8, which becomes tabTv.
        sViewsWithIds.put(R.id.fl_content, 1);
        sViewsWithIds.put(R.id.location_popup_window_id, 2);
        sViewsWithIds.put(R.id.mBottomBarLayout, 3);
        sViewsWithIds.put(R.id.refresh_ll_main, 4);
        sViewsWithIds.put(R.id.refresh_ll, 5);
        sViewsWithIds.put(R.id.refresh_imageview, 6);
        sViewsWithIds.put(R.id.refresh_indicator, 7);
        sViewsWithIds.put(R.id.tab_tv, 8);
        sViewsWithIds.put(R.id.gotop_ll_fill, 9);
    }

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: the root plus nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (View) bindings[9]
            , new ViewStubProxy((ViewStub) bindings[2])
            , (BottomBarLayout) bindings[3]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[4]
            , (FrameLayout) bindings[0]
            , (FontTextView) bindings[8]
            );
        // Lets the stub's binding, once inflated, be linked to this binding so executeBindingsOn
        // reaches it.
        this.locationPopupWindow.setContainingBinding(this);
        this.rootFrame.setTag(null);
        // Records this binding on the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; any nonzero value means bindings are pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist; every id is accepted and the value ignored.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the work runs, so an invalidation during execution sets the flag
            // again.
            mDirtyFlags = 0;
        }
        if (locationPopupWindow.getBinding() != null) {
            executeBindingsOn(locationPopupWindow.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
