/*
 * Concrete binding for the function item layout. Slot 0 is the FrameLayout root, and slots 1 to 4
 * hold the icon, name, description and sub image, mapped by ID in the static table and passed to
 * the abstract parent. setVariable routes the functionModel variable to setFunctionModel, which
 * only stores it. executeBindings clears the dirty flags and writes nothing to the views, so the
 * model never reaches the views through this class.
 */
package cn.com.elrotor.loginutil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.loginutil.BR;
import cn.com.elrotor.loginutil.R;

public class ItemFunctionviewLayoutBindingImpl extends ItemFunctionviewLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indexes 1 to 4 are array slots. Slot 0 is the root, which is why mapBindings is given
        // size 5.
        sViewsWithIds.put(R.id.func_im, 1);
        sViewsWithIds.put(R.id.name_tv, 2);
        sViewsWithIds.put(R.id.desc_tv, 3);
        sViewsWithIds.put(R.id.sub_image, 4);
    }
    @NonNull
    public final FrameLayout rootLayout;

    public ItemFunctionviewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemFunctionviewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's order: description, icon, name, sub image. The
        // slot order here differs from the parameter order, so each index must match
        // sViewsWithIds.
        super(bindingComponent, root, 0
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag so the root carries only this binding's tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 as the pending flag; it replaces the initial -1 when called from the
                // constructor. hasPendingBindings then reports true until executeBindings runs.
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
        // Any other variable ID leaves the binding untouched and returns false, so callers can
        // tell it was not accepted.
        if (BR.functionModel == variableId) {
            setFunctionModel((cn.com.elrotor.loginutil.activity.xhn.views.models.FunctionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFunctionModel(@Nullable cn.com.elrotor.loginutil.activity.xhn.views.models.FunctionModel FunctionModel) {
        // Stores the model without setting a dirty flag or requesting a rebind, so setting it
        // alone schedules no update.
        this.mFunctionModel = FunctionModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view is updated from mFunctionModel.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
