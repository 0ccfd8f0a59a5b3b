/*
 * Concrete binding for popup_location_window_item, a layout with no variables or expressions. Its
 * static table maps the two TextView ids to slots 1 and 2 of the array that mapBindings fills, and
 * slot 0 holds the root LinearLayout. mDirtyFlags records whether a rebind is pending.
 * invalidateAll sets a bit and requests a rebind, executeBindings only clears it, and
 * hasPendingBindings reports whether it is nonzero. Every access to the flags is synchronized on
 * the instance.
 */
package com.evnedor.wxhn.activity.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evnedor.wxhn.activity.R;

public class PopupLocationWindowItemBindingImpl extends PopupLocationWindowItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its index in the bindings array: R.id.class2 goes to slot 1 (classText)
        // and R.id.news goes to slot 2 (newsText).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.class2, 1);
        sViewsWithIds.put(R.id.news, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public PopupLocationWindowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 3: the root at index 0 plus the two id-mapped TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PopupLocationWindowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields matches the empty switch in onFieldChange, which has no field ids to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag the layout carried for view lookup once mapBindings has found the root.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so a later bind(view) on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit is enough because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock used to write them, so the result reflects the most
        // recent invalidate or execute.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, executing only marks the binding clean, so hasPendingBindings
            // returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
