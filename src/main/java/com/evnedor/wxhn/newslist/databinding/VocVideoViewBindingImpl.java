/*
 * Maps voc_video_view into two binding slots, where the root FrameLayout in slot 0 is
 * videoContainer itself and prepare_view is in slot 1. Both are handed to VocVideoViewBinding. The
 * layout declares no variables and no observed fields. Binding only clears the single dirty bit
 * that invalidateAll sets.
 */
package com.evnedor.wxhn.newslist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evnedor.wxhn.newslist.R;

public class VocVideoViewBindingImpl extends VocVideoViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 must match the index cast to BannerPrepareView in the constructor.
        sViewsWithIds.put(R.id.prepare_view, 1);
    }

    public VocVideoViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root container and the prepare view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public VocVideoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, so videoContainer and the root view are the same object, and no
        // separate mboundView0 field is kept.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (cn.com.elrotor.mobile.videoplayer.view.BannerPrepareView) bindings[1]
            );
        // The tag is cleared on videoContainer because it is the root; setRootTag then stores this
        // binding there.
        this.videoContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit keeps hasPendingBindings true until executeBindings runs.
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
        // Returns true for any id, and no variable is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view has an expression, so clearing the bit is the whole bind.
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
