/*
 * Builds the toast binding from a four-slot array filled by mapBindings: the root CardView is in
 * slot 0 and the text views tagged toast_text, toast_highlight_text and get_points are in slots 1
 * to 3. The constructor passes them to the parent, marks the root with this binding, and queues
 * one rebind. The layout has no variables, so executeBindings only clears the flag.
 */
package cn.com.elrotor.mobile.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.elrotor.mobile.common.R;

public class UsergrowToastBindingImpl extends UsergrowToastBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers start at 1 because slot 0 holds the root; three entries give the array size
        // of 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toast_text, 1);
        sViewsWithIds.put(R.id.toast_highlight_text, 2);
        sViewsWithIds.put(R.id.get_points, 3);
    }

    public UsergrowToastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public UsergrowToastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root CardView; the text views are passed in reverse slot order to match
        // the parent's parameters.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (cn.com.elrotor.mobile.base.widget.VocAppCompatTextView) bindings[3]
            , (cn.com.elrotor.mobile.base.widget.VocAppCompatTextView) bindings[2]
            , (cn.com.elrotor.mobile.base.widget.VocAppCompatTextView) bindings[1]
            );
        // Clears the mapping tag on the root before setRootTag attaches this binding.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing to evaluate, so the rebind only resets the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
