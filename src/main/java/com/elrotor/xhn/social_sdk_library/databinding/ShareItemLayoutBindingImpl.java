/*
 * Concrete binding for share_item_layout. The first constructor has ViewDataBinding.mapBindings
 * fill a five-slot array: slot 0 is the root, and slots 1 to 4 come from the id table. The second
 * constructor casts each slot into the parent's fields. The layout declares no variables or
 * expressions, so the dirty-flag methods only track whether a rebind is pending, and
 * executeBindings just clears it.
 */
package com.elrotor.xhn.social_sdk_library.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.base.widget.VocTextView;

import com.elrotor.xhn.social_sdk_library.R;

public class ShareItemLayoutBindingImpl extends ShareItemLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // These slot numbers must match the indices cast in the three-argument constructor:
        // share_img is slot 2 and becomes shareImg from bindings[2].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vf_img, 1);
        sViewsWithIds.put(R.id.share_img, 2);
        sViewsWithIds.put(R.id.share_img_selected, 3);
        sViewsWithIds.put(R.id.share_tv, 4);
    }

    public ShareItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the four ids plus slot 0 for the root, which becomes rootLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ShareItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[0]
            , (VocTextView) bindings[4]
            , (ViewFlipper) bindings[1]
            );
        // Clears the tag that the data binding library reads to locate the root during mapping,
        // then records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer leaves every flag bit set, and this call then sets the flags to 1
        // and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit is used, because there are no variables; 1 means a rebind is
                // pending.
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

    /**
     * Reports any variable id as set, although nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind, so executing only clears the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
