/*
 * Concrete binding for activity_ben_compilation_video. A static table maps 22 view IDs to slots
 * 1–22 of the array that mapBindings fills by walking the inflated tree. Slot 0 is the root
 * FrameLayout, and the second constructor casts each slot into the parent's fields. With no
 * variables and no observed fields the dirty-flag cycle is minimal: invalidateAll sets the single
 * flag and asks for a rebind, and executeBindings only clears it, so hasPendingBindings turns
 * false after the first pass.
 */
package cn.com.elrotor.mobile.xhnmedia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.elrotor.mobile.xhnmedia.R;

public class ActivityBenCompilationVideoBindingImpl extends ActivityBenCompilationVideoBinding {

    /**
     * Null means no included layouts need their own bindings when mapBindings runs.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Keys are view resource IDs and values are array slots; each slot number must match the
        // index the constructor below reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mRecyclerView, 1);
        sViewsWithIds.put(R.id.mViewPager, 2);
        sViewsWithIds.put(R.id.btnMenu, 3);
        sViewsWithIds.put(R.id.btnBack, 4);
        sViewsWithIds.put(R.id.view_btn, 5);
        sViewsWithIds.put(R.id.compilation_layout, 6);
        sViewsWithIds.put(R.id.rv_layout, 7);
        sViewsWithIds.put(R.id.ll_compilation, 8);
        sViewsWithIds.put(R.id.tv_compilation, 9);
        sViewsWithIds.put(R.id.line_compilation, 10);
        sViewsWithIds.put(R.id.tv_compilation_title, 11);
        sViewsWithIds.put(R.id.im_close, 12);
        sViewsWithIds.put(R.id.tv_cur_num, 13);
        sViewsWithIds.put(R.id.tv_total_num, 14);
        sViewsWithIds.put(R.id.rv_compilation, 15);
        sViewsWithIds.put(R.id.share_layout, 16);
        sViewsWithIds.put(R.id.iv_share, 17);
        sViewsWithIds.put(R.id.collection_layout, 18);
        sViewsWithIds.put(R.id.iv_compilation_zan, 19);
        sViewsWithIds.put(R.id.tv_comilation_zan, 20);
        sViewsWithIds.put(R.id.shoucang_layout, 21);
        sViewsWithIds.put(R.id.vf_shoucang, 22);
    }

    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ActivityBenCompilationVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array size: the root at slot 0 plus the 22 ID-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    public ActivityBenCompilationVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing is observed. Slots are read out of order, e.g.
        // bindings[4] goes first as btnBack, because the parent takes views in its own parameter
        // order.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.RelativeLayout) bindings[18]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.ImageView) bindings[12]
                , (com.like.LikeButton) bindings[19]
                , (android.widget.ImageView) bindings[17]
                , (android.view.View) bindings[10]
                , (android.widget.LinearLayout) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (cn.com.elrotor.mobile.base.widget.VerticalViewPager) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[16]
                , (android.widget.RelativeLayout) bindings[21]
                , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[20]
                , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[9]
                , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[11]
                , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[13]
                , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[14]
                , (android.widget.ViewFlipper) bindings[22]
                , (android.view.View) bindings[5]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find the root, which leaves the
        // tag free for other code.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can return it from the
        // view later.
        setRootTag(root);
        // Sets the flag and requests the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 0 is the only flag and means a full rebind, so plain assignment is enough.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any ID and stores nothing, since this layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
