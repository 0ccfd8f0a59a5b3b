/*
 * Concrete binding for the settings layout. It maps the inflated tree into an array by view id and
 * passes the array entries to the parent constructor in parent field order. It then runs the base
 * class's dirty-flag protocol with nothing to bind. sViewsWithIds gives each of 45 ids a slot from
 * 1 to 45, and slot 0 holds the root. Construction ends with the flag set to 0x1 and a rebind
 * requested. The later executeBindings only clears the flag, so hasPendingBindings reports true
 * until that first pass runs.
 */
package cn.com.elrotor.loginutil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.loginutil.R;

public class NewSettingActivityBindingImpl extends NewSettingActivityBinding  {

    /**
     * Passed to mapBindings as null, so no included layouts are turned into child bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Static and shared by every instance; mapBindings reads it to put each view found by id into
     * its slot.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // A slot number is the index the second constructor reads, so renumbering an entry here
        // without changing the matching cast below would put the wrong view into a field.
        sViewsWithIds.put(R.id.main_vf, 1);
        sViewsWithIds.put(R.id.clear_cache_content_layout, 2);
        sViewsWithIds.put(R.id.clear_cache_item_title, 3);
        sViewsWithIds.put(R.id.setting_item_cache, 4);
        sViewsWithIds.put(R.id.under_view, 5);
        sViewsWithIds.put(R.id.announcer_content_layout, 6);
        sViewsWithIds.put(R.id.announcer_item_title, 7);
        sViewsWithIds.put(R.id.im_announcer_right_arrow, 8);
        sViewsWithIds.put(R.id.video_setting_layout, 9);
        sViewsWithIds.put(R.id.video_setting_item_title, 10);
        sViewsWithIds.put(R.id.float_video_switch_btn, 11);
        sViewsWithIds.put(R.id.privacy_layout, 12);
        sViewsWithIds.put(R.id.privacy_item_title, 13);
        sViewsWithIds.put(R.id.agreement_layout, 14);
        sViewsWithIds.put(R.id.agreement_item_title, 15);
        sViewsWithIds.put(R.id.copyright_layout, 16);
        sViewsWithIds.put(R.id.copyright_item_title, 17);
        sViewsWithIds.put(R.id.push_layout, 18);
        sViewsWithIds.put(R.id.push_item_title, 19);
        sViewsWithIds.put(R.id.push_switch_btn, 20);
        sViewsWithIds.put(R.id.about_us_layout, 21);
        // Worked example: about_us_item_title maps to 22, bindings[22] is the first cast passed to
        // the parent, and it becomes aboutUsItemTitle.
        sViewsWithIds.put(R.id.about_us_item_title, 22);
        sViewsWithIds.put(R.id.version_layout, 23);
        sViewsWithIds.put(R.id.version_item_title, 24);
        sViewsWithIds.put(R.id.auto_update_layout, 25);
        sViewsWithIds.put(R.id.auto_update_item_title, 26);
        sViewsWithIds.put(R.id.auto_update_switch_btn, 27);
        sViewsWithIds.put(R.id.loginout_layout, 28);
        sViewsWithIds.put(R.id.loginout_title, 29);
        sViewsWithIds.put(R.id.cloud_clear_cache_content_layout, 30);
        sViewsWithIds.put(R.id.cloud_clear_cache_item_title, 31);
        sViewsWithIds.put(R.id.cloud_setting_item_cache, 32);
        sViewsWithIds.put(R.id.cloud_version_layout, 33);
        sViewsWithIds.put(R.id.cloud_version_item_title, 34);
        sViewsWithIds.put(R.id.cloud_font_size_layout, 35);
        sViewsWithIds.put(R.id.cloud_font_size_item_title, 36);
        sViewsWithIds.put(R.id.cloud_font_size_item_content, 37);
        sViewsWithIds.put(R.id.cloud_auto_update_layout, 38);
        sViewsWithIds.put(R.id.cloud_auto_update_item_title, 39);
        sViewsWithIds.put(R.id.cloud_auto_update_switch_btn, 40);
        sViewsWithIds.put(R.id.cloud_push_layout, 41);
        sViewsWithIds.put(R.id.cloud_push_item_title, 42);
        sViewsWithIds.put(R.id.cloud_push_switch_btn, 43);
        sViewsWithIds.put(R.id.cloud_video_setting_layout, 44);
        sViewsWithIds.put(R.id.cloud_video_setting_item_title, 45);
    }

    /**
     * Size 46 is the 45 mapped ids plus slot 0 for the root, so the slots run 0 to 45. mapBindings
     * has to run inside the this(...) argument because the fields can only be filled once the
     * array exists.
     */
    public NewSettingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the parent's declared type and each index must match sViewsWithIds.
     * Slot 0, the root, becomes rootLayout.
     */
    public NewSettingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[7]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[27]
            , (android.widget.LinearLayout) bindings[2]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[3]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[39]
            , (android.widget.LinearLayout) bindings[38]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[40]
            , (android.widget.LinearLayout) bindings[30]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[31]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[37]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[36]
            , (android.widget.LinearLayout) bindings[35]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[42]
            , (android.widget.LinearLayout) bindings[41]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[43]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[32]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[34]
            , (android.widget.LinearLayout) bindings[33]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[45]
            , (android.widget.LinearLayout) bindings[44]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[28]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[29]
            , (android.widget.ViewFlipper) bindings[1]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[20]
            , (android.widget.LinearLayout) bindings[0]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[4]
            , (android.view.View) bindings[5]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Clears the plain tag on the root view; the binding itself is stored on the view
        // separately by setRootTag.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so a later lookup for that view returns this
        // instance.
        setRootTag(root);
        // Runs after the fields and root tag are set. The mDirtyFlags initializer, all ones, runs
        // before this constructor body, so the call replaces it with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs with those in hasPendingBindings and executeBindings so the flag is
        // written and read consistently. 0x1 is the only bit ever set.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules a pass that calls executeBindings rather than
        // running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts; with no child bindings to ask, the flag alone decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are declared, so the value is not stored and variableId is not checked; the
     * result is true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The local field count is 0, so no field is observed and no change can trigger a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
