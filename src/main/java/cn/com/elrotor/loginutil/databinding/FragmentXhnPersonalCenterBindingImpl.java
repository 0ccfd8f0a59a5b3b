/*
 * Binds the personal-center fragment layout by filling an array of 42 view slots. The static table
 * maps each view ID to a slot, mapBindings fills the array from the inflated root, and the second
 * constructor casts each slot to its widget type and passes them to the superclass. Slot 0 is the
 * root RelativeLayout, and slot 1 is wrapped in its own FragmentMineHeadBinding. setVariable
 * stores nothing, onFieldChange ignores changes and executeBindings writes nothing to the views.
 * So a single dirty bit only records whether a rebind is pending, and executeBindings clears it.
 */
package cn.com.elrotor.loginutil.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.elrotor.loginutil.R;

public class FragmentXhnPersonalCenterBindingImpl extends FragmentXhnPersonalCenterBinding  {

    /**
     * Null, so mapBindings resolves no included layouts through this table; the view in slot 1 is
     * wrapped separately in the constructor.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view ID to its index in the bindings array. Indexes run from 2 to 41,
        // leaving 0 for the root and 1 for the head view, which is why the array size passed to
        // mapBindings is 42.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 2);
        sViewsWithIds.put(R.id.vf_login_layout, 3);
        sViewsWithIds.put(R.id.btn_login_register, 4);
        sViewsWithIds.put(R.id.center_head_img, 5);
        sViewsWithIds.put(R.id.pc_username, 6);
        sViewsWithIds.put(R.id.jifen_layout, 7);
        sViewsWithIds.put(R.id.jifen_tv, 8);
        sViewsWithIds.put(R.id.login_tishi_tv, 9);
        sViewsWithIds.put(R.id.im_jifenrenwu, 10);
        sViewsWithIds.put(R.id.sign_vf, 11);
        sViewsWithIds.put(R.id.card_test_view, 12);
        sViewsWithIds.put(R.id.pc_my_message, 13);
        sViewsWithIds.put(R.id.pc_my_message_ll, 14);
        sViewsWithIds.put(R.id.message_num, 15);
        sViewsWithIds.put(R.id.message_red_dot, 16);
        sViewsWithIds.put(R.id.pc_focus, 17);
        sViewsWithIds.put(R.id.my_collection_layout, 18);
        sViewsWithIds.put(R.id.pc_comment_layout, 19);
        sViewsWithIds.put(R.id.view_shadow, 20);
        sViewsWithIds.put(R.id.tv_function_section, 21);
        sViewsWithIds.put(R.id.function_recyclerview, 22);
        sViewsWithIds.put(R.id.tv_service_section, 23);
        sViewsWithIds.put(R.id.service_recyclerview, 24);
        sViewsWithIds.put(R.id.user_manager_layout, 25);
        sViewsWithIds.put(R.id.im_ser_manager, 26);
        sViewsWithIds.put(R.id.tv_ser_manager, 27);
        sViewsWithIds.put(R.id.tv_desc, 28);
        sViewsWithIds.put(R.id.im_ser_manager_arrow, 29);
        sViewsWithIds.put(R.id.font_set_layout, 30);
        sViewsWithIds.put(R.id.im_font_set, 31);
        sViewsWithIds.put(R.id.tv_font_set, 32);
        sViewsWithIds.put(R.id.im_font_set_arrow, 33);
        sViewsWithIds.put(R.id.helping_center_layout, 34);
        sViewsWithIds.put(R.id.im_helping_center, 35);
        sViewsWithIds.put(R.id.tv_helping_center, 36);
        sViewsWithIds.put(R.id.im_helping_center_arrow, 37);
        sViewsWithIds.put(R.id.user_feedback_layout, 38);
        sViewsWithIds.put(R.id.im_user_feedback, 39);
        sViewsWithIds.put(R.id.tv_user_feedback, 40);
        sViewsWithIds.put(R.id.im_user_feedback_arrow, 41);
    }
    /**
     * Null when slot 1 of the bindings array is empty, so callers must check it before use.
     */
    @Nullable
    public final FragmentMineHeadBinding headBinding;

    public FragmentXhnPersonalCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is the slot count, covering indexes 0 through 41 as laid out in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    public FragmentXhnPersonalCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order. Each cast assumes
        // the view in that slot has that exact type, so a layout change to a widget's type fails
        // here with ClassCastException. The 0 is the count of observable local fields; there are
        // none, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[30]
            , (cn.com.elrotor.mobile.common.views.ScrollDisabledRecyclerView) bindings[22]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.LinearLayout) bindings[7]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[8]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[9]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[15]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (cn.com.elrotor.mobile.common.views.ScrollDisabledRecyclerView) bindings[24]
            , (android.widget.ViewFlipper) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[28]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[32]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[21]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[36]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[27]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[23]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[40]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.ViewFlipper) bindings[3]
            , (android.view.View) bindings[20]
            );
        // Wraps the head view in its own binding so its children are reached through headBinding
        // rather than through this class's fields.
        this.headBinding = bindings[1] != null ? cn.com.elrotor.loginutil.databinding.FragmentMineHeadBinding.bind((android.view.View) bindings[1]) : null;
        ((android.view.View) bindings[0]).setTag(null);
        // Tags the root with this binding, so a later lookup on the same view can return this
        // instance.
        setRootTag(root);
        // The dirty field starts at -1 (all bits set); this call replaces it with 0x1 and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class sets. While it is set, hasPendingBindings
                // returns true.
                mDirtyFlags = 0x1L;
        }
        // Requests a rebind after leaving the lock; the actual work happens later in
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that writes them, so a concurrent invalidateAll
            // or executeBindings is seen consistently.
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
            // Clearing the flags is all this does, since no binding expression updates any view.
            // Afterwards hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
