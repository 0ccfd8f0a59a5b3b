/*
 * Concrete binding for ben_rebang_layout. It collects the layout's views into a slot array, passes
 * three of them to the parent and keeps the RelativeLayout root itself. The layout has no
 * variables or observed fields, so the binding cycle only sets and clears one dirty bit. The
 * constructor calls invalidateAll, which schedules a rebind whose only effect is to clear that
 * bit.
 */
package com.evnedor.wxhn.newslist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnedor.wxhn.newslist.R;

public class BenRebangLayoutBindingImpl extends BenRebangLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, and the ids below fill slots 1 to 3 in the order the parent
        // constructor takes them.
        sViewsWithIds.put(R.id.gcdt_pic_id, 1);
        sViewsWithIds.put(R.id.margee_view, 2);
        sViewsWithIds.put(R.id.rebang_arrow, 3);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public BenRebangLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 slots: the root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public BenRebangLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (cn.com.elrotor.mobile.common.views.marqueeview.MarqueeView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // The parent has no field for the root, so this class keeps the root in mboundView0, cast
        // to RelativeLayout. It also clears the root's layout tag before setRootTag attaches this
        // binding to the view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting just bit 0 is enough, since there are no variables whose bits would need
                // marking.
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
        // Accepts any variable id and keeps nothing, because the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
