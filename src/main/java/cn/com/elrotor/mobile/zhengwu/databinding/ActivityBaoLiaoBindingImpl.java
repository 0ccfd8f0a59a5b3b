/*
 * Concrete binding for activity_bao_liao. A static table assigns view IDs to slots 5 to 28 of a
 * 29-slot array, and ViewDataBinding.mapBindings fills that array from the inflated tree. The
 * constructor passes slots to the base class and keeps slots 0, 2, 3 and 4 for itself. No
 * variables or expressions are evaluated, so the dirty-flag cycle only records whether a rebind is
 * outstanding. In that cycle, invalidateAll sets one bit, requestRebind schedules executeBindings,
 * and executeBindings clears the flags.
 */
package cn.com.elrotor.mobile.zhengwu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.base.widget.MyGridView;
import cn.com.elrotor.mobile.base.widget.NoCopyCutShareEditText;
import cn.com.elrotor.mobile.base.widget.VocButton;
import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.zhengwu.R;

import com.kyleduo.switchbutton.SwitchButton;

public class ActivityBaoLiaoBindingImpl extends ActivityBaoLiaoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers here must match the casts in the three-argument constructor. For example,
        // R.id.btn_submit maps to 28, and bindings[28] is cast to VocButton for btnSubmit.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_view, 5);
        sViewsWithIds.put(R.id.edit_name, 6);
        sViewsWithIds.put(R.id.edit_tell, 7);
        sViewsWithIds.put(R.id.radioGroup_anonymous, 8);
        sViewsWithIds.put(R.id.radioBtn_anonymous_yes, 9);
        sViewsWithIds.put(R.id.radioBtn_anonymous_no, 10);
        sViewsWithIds.put(R.id.location_vf, 11);
        sViewsWithIds.put(R.id.witness_submit_position_tv, 12);
        sViewsWithIds.put(R.id.location_name, 13);
        sViewsWithIds.put(R.id.location_address, 14);
        sViewsWithIds.put(R.id.location_tips, 15);
        sViewsWithIds.put(R.id.tv_area, 16);
        sViewsWithIds.put(R.id.ll_dept_select, 17);
        sViewsWithIds.put(R.id.tv_dept, 18);
        sViewsWithIds.put(R.id.iv_arrow, 19);
        sViewsWithIds.put(R.id.ll_type_select, 20);
        sViewsWithIds.put(R.id.tv_type, 21);
        sViewsWithIds.put(R.id.edit_title, 22);
        sViewsWithIds.put(R.id.edit_content, 23);
        sViewsWithIds.put(R.id.mGridView, 24);
        sViewsWithIds.put(R.id.complaints_pop, 25);
        sViewsWithIds.put(R.id.sb_default, 26);
        sViewsWithIds.put(R.id.tv_agreement, 27);
        sViewsWithIds.put(R.id.btn_submit, 28);
    }

    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final LinearLayout mboundView2;
    @NonNull
    public final LinearLayout mboundView3;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then sets it to 0x1. All
     * reads and writes are synchronized on this binding.
     */
    public long mDirtyFlags = -1L;

    public ActivityBaoLiaoBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                      @NonNull View root) {
        // 29 is the slot count, one more than the highest index (28) in sViewsWithIds. sIncludes
        // is null, so no included layouts are bound. Slots 0 to 4 do not appear in sViewsWithIds,
        // so mapBindings fills them from the views' binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes,
                sViewsWithIds));
    }

    public ActivityBaoLiaoBindingImpl(DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. Slot 1
        // becomes outerLayout, the only one of slots 0 to 4 passed to the parent. A local field
        // count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
                , (VocButton) bindings[28]
                , (LinearLayout) bindings[25]
                , (ScrollView) bindings[5]
                , (NoCopyCutShareEditText) bindings[23]
                , (NoCopyCutShareEditText) bindings[6]
                , (NoCopyCutShareEditText) bindings[7]
                , (NoCopyCutShareEditText) bindings[22]
                , (ImageView) bindings[19]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[20]
                , (VocTextView) bindings[14]
                , (VocTextView) bindings[13]
                , (VocTextView) bindings[15]
                , (ViewFlipper) bindings[11]
                , (MyGridView) bindings[24]
                , (RadioButton) bindings[10]
                , (RadioButton) bindings[9]
                , (RadioGroup) bindings[8]
                , (SwitchButton) bindings[26]
                , (LinearLayout) bindings[1]
                , (VocTextView) bindings[27]
                , (VocTextView) bindings[16]
                , (VocTextView) bindings[18]
                , (VocTextView) bindings[21]
                , (VocTextView) bindings[12]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings read, which frees the view's tag for other uses.
        // The same is done for each slot 0 to 4 view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[4];
        this.mboundView3.setTag(null);
        this.outerLayout.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so executing only clears the pending flag, after which
        // hasPendingBindings returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction, or from any invalidateAll, until executeBindings next
        // runs.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Always returns false, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag write is synchronized, and requestRebind then runs outside the lock.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
