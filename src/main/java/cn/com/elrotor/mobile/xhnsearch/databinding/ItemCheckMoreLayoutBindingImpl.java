/*
 * Connects an item layout, a RelativeLayout root holding a VocTextView and an ImageView, to a
 * BenSearchMoreItemViewModel variable. The two-argument constructor maps the inflated view tree
 * into a three-slot array and hands both child views to the parent class, then invalidateAll
 * schedules a first binding pass. setViewModel only stores the model and executeBindings reads no
 * variable, so a binding pass here does nothing but zero the dirty flags.
 */
package cn.com.elrotor.mobile.xhnsearch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.elrotor.mobile.xhnsearch.BR;
import cn.com.elrotor.mobile.xhnsearch.R;

public class ItemCheckMoreLayoutBindingImpl extends ItemCheckMoreLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers in the bindings array: slot 0 is the root, tv_check_all goes to slot 1 and
        // right_arrow to slot 2, which is why mapBindings below allocates 3 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_check_all, 1);
        sViewsWithIds.put(R.id.right_arrow, 2);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ItemCheckMoreLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemCheckMoreLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (right_arrow) is passed as the ImageView argument and slot 1 (tv_check_all) as
        // the VocTextView argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-invalidation bit; requestRebind then schedules executeBindings,
                // which clears it again.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
            // Only viewModelId is accepted; any other id returns false so the caller knows this
            // layout has no such variable, and a value of the wrong type throws
            // ClassCastException.
            if (BR.viewModelId == variableId) {
                setViewModel((cn.com.elrotor.mobile.xhnsearch.benshipin.viewmodels.BenSearchMoreItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.com.elrotor.mobile.xhnsearch.benshipin.viewmodels.BenSearchMoreItemViewModel ViewModel) {
        // No dirty bit is set and no rebind is requested, so assigning a model does not by itself
        // trigger executeBindings.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given a local field count of 0, so nothing is observed and no change is
        // ever reported.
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
