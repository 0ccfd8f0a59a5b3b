/*
 * Fills ActivityWitnessSubmitBinding's view fields for the witness submit layout. A static table
 * assigns eighteen view ids the slots 1 to 18, the view constructor walks the root into a
 * nineteen-slot array, and the array constructor casts each slot and hands it to the parent. A
 * single dirty-flag word tracks pending rebinds: invalidateAll sets it and requests a pass,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package cn.com.elrotor.mobile.xhnmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.xhnmedia.R;

public class ActivityWitnessSubmitBindingImpl extends ActivityWitnessSubmitBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to array slots; slot 0 is kept for the root view, so the size passed to
        // mapBindings is one more than the eighteen entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_left, 1);
        sViewsWithIds.put(R.id.common_center, 2);
        sViewsWithIds.put(R.id.common_right, 3);
        sViewsWithIds.put(R.id.witness_submit_title_et, 4);
        sViewsWithIds.put(R.id.witness_submit_content_et, 5);
        sViewsWithIds.put(R.id.vf_type, 6);
        sViewsWithIds.put(R.id.witness_submit_channel_tv, 7);
        sViewsWithIds.put(R.id.btn_reload_type, 8);
        sViewsWithIds.put(R.id.location_vf, 9);
        sViewsWithIds.put(R.id.witness_submit_position_tv, 10);
        sViewsWithIds.put(R.id.location_name, 11);
        sViewsWithIds.put(R.id.location_address, 12);
        sViewsWithIds.put(R.id.location_tips, 13);
        sViewsWithIds.put(R.id.witness_submit_name_et, 14);
        sViewsWithIds.put(R.id.witness_submit_tel_et, 15);
        sViewsWithIds.put(R.id.witness_video_cover_iv, 16);
        sViewsWithIds.put(R.id.witness_video_del, 17);
        sViewsWithIds.put(R.id.witness_video_play, 18);
    }

    public ActivityWitnessSubmitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ActivityWitnessSubmitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order rather than slot order: for example
        // bindings[4], the witness_submit_title_et view, becomes titleEt near the end, while
        // bindings[8], btn_reload_type, becomes btnReloadType second. The 0 tells the base class
        // no local fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (cn.com.elrotor.mobile.base.widget.VocButton) bindings[8]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (cn.com.elrotor.mobile.base.widget.VocButton) bindings[3]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[12]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[11]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[13]
            , (android.widget.ViewFlipper) bindings[9]
            , (android.widget.ViewFlipper) bindings[6]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[7]
            , (cn.com.elrotor.mobile.base.widget.NoCopyCutShareEditText) bindings[5]
            , (cn.com.elrotor.mobile.base.widget.NoCopyCutShareEditText) bindings[14]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[10]
            , (cn.com.elrotor.mobile.base.widget.NoCopyCutShareEditText) bindings[15]
            , (cn.com.elrotor.mobile.base.widget.NoCopyCutShareEditText) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            );
        // Clearing the root's own tag and then tagging the root with this binding lets the binding
        // be retrieved from the view; invalidateAll runs last so every field is set before the
        // first pass is scheduled.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; setting it marks everything for rebinding.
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
            // Only the flag is reset; no view is written, so a pass just ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
