/*
 * Builds the concrete binding for base_video_detail_view by finding its views by id and handing
 * them to the base class in constructor order. The two-argument constructor calls mapBindings to
 * fill a 20-slot array using sViewsWithIds. It then chains to the three-argument constructor,
 * which casts each slot to the type the base class expects. Slot 0 holds the root FrameLayout, and
 * slots 1 to 19 hold the id-mapped views. With no observable fields, the dirty flag only records
 * that a rebind was asked for: invalidateAll sets it, and executeBindings clears it.
 */
package cn.com.elrotor.mobile.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.common.R;

public class BaseVideoDetailViewBindingImpl extends BaseVideoDetailViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers must agree with the indices the three-argument constructor reads. For
        // example, R.id.tv_title maps to slot 17, and bindings[17] becomes tvTitle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_thumb, 1);
        sViewsWithIds.put(R.id.play_btn, 2);
        sViewsWithIds.put(R.id.loading_view, 3);
        sViewsWithIds.put(R.id.left_menu, 4);
        sViewsWithIds.put(R.id.head_ll, 5);
        sViewsWithIds.put(R.id.iv_head, 6);
        sViewsWithIds.put(R.id.iv_vip, 7);
        sViewsWithIds.put(R.id.zan_ll, 8);
        sViewsWithIds.put(R.id.iv_zan, 9);
        sViewsWithIds.put(R.id.tv_zan, 10);
        sViewsWithIds.put(R.id.comment_ll, 11);
        sViewsWithIds.put(R.id.tv_comment, 12);
        sViewsWithIds.put(R.id.btn_share, 13);
        sViewsWithIds.put(R.id.location_ll, 14);
        sViewsWithIds.put(R.id.tv_location, 15);
        sViewsWithIds.put(R.id.btn_title_content, 16);
        sViewsWithIds.put(R.id.tv_title, 17);
        sViewsWithIds.put(R.id.tv_content, 18);
        sViewsWithIds.put(R.id.tv_checkall, 19);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public BaseVideoDetailViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 20 is one more than the highest mapped slot (19), because slot 0 is
        // reserved for the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public BaseVideoDetailViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered for this binding.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (com.like.LikeButton) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[19]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[12]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[18]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[15]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[17]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[10]
            , (android.widget.FrameLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's layout tag now that the view has been read into slot 0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Runs only after every field is assigned, so the requested rebind sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags in this class happens under this lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the all-ones initial value.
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
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing only resets the flags, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields were registered (the local field count is 0).
        return false;
    }
}
