/*
 * Concrete binding for the focus item layout. Ids im_avatar, tv_name, tv_desc and btn_arrow take
 * slots 1 to 4 and the root takes slot 0, so mapBindings gets size 5. The parent has no root
 * field, so this class casts slot 0 itself into mboundView0 and clears that view's tag. The dirty
 * flag is raised to 0x1 in the constructor and cleared by executeBindings, which binds nothing.
 */
package cn.com.elrotor.loginutil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.loginutil.R;

public class PersonalFocusItemLayoutBindingImpl extends PersonalFocusItemLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.im_avatar, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_desc, 3);
        sViewsWithIds.put(R.id.btn_arrow, 4);
    }
    /**
     * The root view from slot 0, kept here because the parent declares no field for it; the cast
     * requires a LinearLayout root.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public PersonalFocusItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four ids plus the root give slots 0 to 4, so the array size is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public PersonalFocusItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked example: btn_arrow maps to 4, so bindings[4] becomes arrowButton, and tv_name
        // maps to 2, so bindings[2] becomes nameText.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[3]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[2]
            );
        // Assigned after super because a field of this class can only be set once the parent
        // constructor returns.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup there finds this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock pairs with hasPendingBindings and executeBindings; 0x1 is the only bit
                // used.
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
        // No variables are declared; the value is dropped and the result is true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists to report a change.
        return false;
    }
    @Override
    public void executeBindings() {
        // Only clears the flag; the views keep whatever the layout or the caller gave them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
