/*
 * Concrete binding for share_pop_layout. mapBindings fills a four-slot array: slot 0 is the root
 * LinearLayout, and slots 1 to 3 are the id-mapped views. The second constructor casts these into
 * the parent's fields and keeps the root in mboundView0. No variables or expressions exist, so the
 * dirty flag only records that a rebind is pending, and executeBindings clears it.
 */
package com.elrotor.xhn.social_sdk_library.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.common.views.ScrollDisabledRecyclerView;

import com.elrotor.xhn.social_sdk_library.R;

public class SharePopLayoutBindingImpl extends SharePopLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the constructor's casts: recyclerView is slot 1,
        // sec_recyclerView is slot 2 and btnCancel is slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.sec_recyclerView, 2);
        sViewsWithIds.put(R.id.btnCancel, 3);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public SharePopLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the three ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SharePopLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (VocTextView) bindings[3]
            , (ScrollDisabledRecyclerView) bindings[1]
            , (ScrollDisabledRecyclerView) bindings[2]
            );
        // The root is kept here because the parent class has no field for it. Its mapping tag is
        // then cleared.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every flag bit, so the flags become 1 and a
        // rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit is enough because there are no variables.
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
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and reports success without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes are ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, this only marks the binding as up to date.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
