/*
 * Binds the sign-success layout, which has no variables or expressions. The constructor fills the
 * inherited view fields from the mapped views. The dirty flag only records whether a rebind is
 * pending, since executeBindings has nothing to set.
 */
package cn.com.elrotor.mobile.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.common.R;

public class UsergrowTodaySignSuccessBindingImpl extends UsergrowTodaySignSuccessBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills; slot 0 is the root, so three ids
     * need the size 4 passed below.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.score_desc, 1);
        sViewsWithIds.put(R.id.call_dialog_ok_tv, 2);
        sViewsWithIds.put(R.id.cancel, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    /**
     * -1L marks everything dirty until the constructor's invalidateAll narrows it to 1; 0 means
     * nothing is pending.
     */
    public long mDirtyFlags = -1L;

    public UsergrowTodaySignSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public UsergrowTodaySignSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order: 2 (call_dialog_ok_tv), 3 (cancel),
        // then 1 (score_desc).
        super(bindingComponent, root, 0
            , (cn.com.elrotor.mobile.base.widget.VocAppCompatTextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (cn.com.elrotor.mobile.base.widget.VocAppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that a later bind on that view returns it.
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
}
