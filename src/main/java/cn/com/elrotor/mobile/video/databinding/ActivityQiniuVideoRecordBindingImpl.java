/*
 * Holds direct references to each id-bearing view of one activity layout and keeps a minimal
 * dirty-flag cycle for it. The static table gives each view id a slot from 1 to 40. mapBindings
 * fills a 41-slot array from the inflated tree using that table, with slot 0 for the root, and the
 * three-argument constructor passes those slots, cast to their view types, to the superclass. No
 * variables or observable fields are bound, so a rebind only clears the dirty flags and touches no
 * view.
 */
package cn.com.elrotor.mobile.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.elrotor.mobile.video.R;

public class ActivityQiniuVideoRecordBindingImpl extends ActivityQiniuVideoRecordBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here decide which array index each view lands in. The casts in the
        // constructor below read the same numbers, so changing one side without the other puts a
        // view of the wrong type into a field and fails with ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_view, 1);
        sViewsWithIds.put(R.id.mask_layout, 2);
        sViewsWithIds.put(R.id.record_layout, 3);
        sViewsWithIds.put(R.id.record_progress_view, 4);
        sViewsWithIds.put(R.id.progress_time, 5);
        sViewsWithIds.put(R.id.layout_record_btns, 6);
        sViewsWithIds.put(R.id.compose_record_btn, 7);
        sViewsWithIds.put(R.id.btn_flash, 8);
        sViewsWithIds.put(R.id.btn_switch_camera, 9);
        sViewsWithIds.put(R.id.vf_right_btn, 10);
        sViewsWithIds.put(R.id.ll_choose, 11);
        sViewsWithIds.put(R.id.btn_confirm, 12);
        sViewsWithIds.put(R.id.btn_delete_last_part, 13);
        sViewsWithIds.put(R.id.autoLocateView, 14);
        sViewsWithIds.put(R.id.rg_record_speed, 15);
        sViewsWithIds.put(R.id.rb_slowest, 16);
        sViewsWithIds.put(R.id.rb_slow, 17);
        sViewsWithIds.put(R.id.rb_normal, 18);
        sViewsWithIds.put(R.id.rb_fast, 19);
        sViewsWithIds.put(R.id.rb_fastest, 20);
        sViewsWithIds.put(R.id.face_beauty_ll, 21);
        sViewsWithIds.put(R.id.face_beauty_seek_beauty, 22);
        sViewsWithIds.put(R.id.tv_beauty_sum, 23);
        sViewsWithIds.put(R.id.face_beauty_seek_whiten, 24);
        sViewsWithIds.put(R.id.tv_whiten_sum, 25);
        sViewsWithIds.put(R.id.face_beauty_seek_redden, 26);
        sViewsWithIds.put(R.id.tv_redden_sum, 27);
        sViewsWithIds.put(R.id.back_ll, 28);
        sViewsWithIds.put(R.id.layout_aspect, 29);
        sViewsWithIds.put(R.id.iv_scale, 30);
        sViewsWithIds.put(R.id.iv_scale_mask, 31);
        sViewsWithIds.put(R.id.layout_aspect_select, 32);
        sViewsWithIds.put(R.id.iv_scale_first, 33);
        sViewsWithIds.put(R.id.layout_beauty, 34);
        sViewsWithIds.put(R.id.btn_beauty, 35);
        sViewsWithIds.put(R.id.rl_music_layout, 36);
        sViewsWithIds.put(R.id.btn_music_pannel, 37);
        sViewsWithIds.put(R.id.iv_music_mask, 38);
        sViewsWithIds.put(R.id.tv_music, 39);
        sViewsWithIds.put(R.id.snapshot, 40);
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor runs
     * invalidateAll; reads and writes happen under this instance's lock.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ActivityQiniuVideoRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size must cover slot 0 for the root plus the largest mapped slot, 40, which gives
        // 41.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    public ActivityQiniuVideoRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These casts follow the superclass constructor's parameter list, not slot order. For
        // example, R.id.autoLocateView maps to 14, so bindings[14] is passed first as a
        // RecyclerView. The 0 is the count of observed local fields, which matches onFieldChange
        // never reporting a change.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[9]
            , (cn.com.elrotor.mobile.videorecord.view.ComposeRecordBtn) bindings[7]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.SeekBar) bindings[22]
            , (android.widget.SeekBar) bindings[26]
            , (android.widget.SeekBar) bindings[24]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[2]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[5]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RelativeLayout) bindings[3]
            , (cn.com.elrotor.mobile.videorecord.view.SectionProgressBar) bindings[4]
            , (android.widget.RadioGroup) bindings[15]
            , (android.widget.RelativeLayout) bindings[36]
            , (cn.com.elrotor.mobile.base.widget.VocButton) bindings[40]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[23]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[39]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[27]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[25]
            , (android.widget.ViewFlipper) bindings[10]
            , (cn.com.elrotor.mobile.videorecord.view.SquareGLSurfaceView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the root carried during mapping. setRootTag then records this binding on
        // the root view so it can be looked up from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since there are no variables that would need bits of their
                // own.
                mDirtyFlags = 0x1L;
        }
        // Asks the framework to schedule executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, means a pass is still due.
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
        // No observable fields are registered, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass: with no bound expressions, no view is updated.
            mDirtyFlags = 0;
        }
    }
}
