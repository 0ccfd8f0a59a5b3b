/*
 * Concrete binding for the live-state item. Three child views get slots 1 to 3 from a static id
 * table, and the root LinearLayout takes slot 0, which becomes the rootLayout field. The layout
 * has no variables or observed fields, so the dirty flag only records that a rebind was requested
 * and executeBindings simply clears it.
 */
package cn.com.elrotor.mobile.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.common.R;

public class ItemLiveStateViewBindingImpl extends ItemLiveStateViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Mappings are lottieState to 1, viewGreen to 2 and tvState to 3. The second constructor
        // casts bindings[1], [2] and [3] to the matching widget types, so both lists must stay in
        // step.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lottieState, 1);
        sViewsWithIds.put(R.id.viewGreen, 2);
        sViewsWithIds.put(R.id.tvState, 3);
    }

    public ItemLiveStateViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 plus the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemLiveStateViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[3]
            , (android.view.View) bindings[2]
            );
        // rootLayout is bindings[0], the root itself. Its tag is cleared before setRootTag records
        // this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x1 rather than or-ing is enough because it is the only flag.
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
        // Returns true for any variableId without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so clearing the flags is the entire pass.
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
