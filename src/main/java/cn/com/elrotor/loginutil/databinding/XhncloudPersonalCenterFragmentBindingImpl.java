/*
 * Builds the concrete binding for the personal center layout. A static table maps view ids to
 * slots in a 66-entry array. The one-argument constructor has mapBindings fill that array by
 * walking the view tree. The second constructor passes the slots to the superclass, keeps the root
 * FrameLayout and a separate binding for the top bar in slot 2, clears the lookup tags, and queues
 * the first rebind. The layout declares no variables or observables. So the rebind cycle only
 * moves mDirtyFlags: invalidateAll sets it, hasPendingBindings reads it, and executeBindings
 * clears it.
 */
package cn.com.elrotor.loginutil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.loginutil.R;
import cn.com.elrotor.mobile.base.widget.VocTextView;

public class XhncloudPersonalCenterFragmentBindingImpl extends XhncloudPersonalCenterFragmentBinding {

    /**
     * Null, so mapBindings records no included layouts. The top bar in slot 2 is instead wrapped
     * by hand in the constructor.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps an R.id to the array slot where mapBindings stores that view. For example,
        // R.id.about_im goes to slot 58, and the constructor casts that slot to ImageView for
        // aboutImage. Slots 0 to 2 have no entry here; the constructor reads them as the root,
        // contentLayout and the top bar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.center_head_img, 3);
        sViewsWithIds.put(R.id.login_text, 4);
        sViewsWithIds.put(R.id.login_arrow, 5);
        sViewsWithIds.put(R.id.my_jifen_layout, 6);
        sViewsWithIds.put(R.id.my_jifen_tv, 7);
        sViewsWithIds.put(R.id.vf_sign_btn, 8);
        sViewsWithIds.put(R.id.sign_btn, 9);
        sViewsWithIds.put(R.id.signed_btn, 10);
        sViewsWithIds.put(R.id.linearLayout, 11);
        sViewsWithIds.put(R.id.duanshipin_layout, 12);
        sViewsWithIds.put(R.id.shoucang_layout, 13);
        sViewsWithIds.put(R.id.my_comment_layout, 14);
        sViewsWithIds.put(R.id.my_baoliao_layout, 15);
        sViewsWithIds.put(R.id.xuexiaoma_layout, 16);
        sViewsWithIds.put(R.id.im_xuexiaoma, 17);
        sViewsWithIds.put(R.id.tv_xuexiaoma, 18);
        sViewsWithIds.put(R.id.im_xuexiaoma_arrow, 19);
        sViewsWithIds.put(R.id.xuexiaoma_underline, 20);
        sViewsWithIds.put(R.id.tuiguangdashi_layout, 21);
        sViewsWithIds.put(R.id.im_tuiguangdashi, 22);
        sViewsWithIds.put(R.id.tv_tuiguangdashi, 23);
        sViewsWithIds.put(R.id.im_tuiguangdashi_arrow, 24);
        sViewsWithIds.put(R.id.tuiguangdashi_underline, 25);
        sViewsWithIds.put(R.id.my_pushlist_layout, 26);
        sViewsWithIds.put(R.id.im_24hor, 27);
        sViewsWithIds.put(R.id.tv_24hor, 28);
        sViewsWithIds.put(R.id.im_24hor_arrow, 29);
        sViewsWithIds.put(R.id.my_pushlist_underline, 30);
        sViewsWithIds.put(R.id.change_info_layout, 31);
        sViewsWithIds.put(R.id.change_info_im, 32);
        sViewsWithIds.put(R.id.tv_change_info, 33);
        sViewsWithIds.put(R.id.im_change_info_arrow, 34);
        sViewsWithIds.put(R.id.change_info_underline, 35);
        sViewsWithIds.put(R.id.wz_comment_layout, 36);
        sViewsWithIds.put(R.id.wz_comment_im, 37);
        sViewsWithIds.put(R.id.tv_wz_comment, 38);
        sViewsWithIds.put(R.id.im_wz_comment_arrow, 39);
        sViewsWithIds.put(R.id.wz_comment_underline, 40);
        sViewsWithIds.put(R.id.jifen_layout, 41);
        sViewsWithIds.put(R.id.jifen_im, 42);
        sViewsWithIds.put(R.id.tv_jifen, 43);
        sViewsWithIds.put(R.id.im_jifen_arrow, 44);
        sViewsWithIds.put(R.id.feedback_layout, 45);
        sViewsWithIds.put(R.id.feedback_im, 46);
        sViewsWithIds.put(R.id.tv_feedback, 47);
        sViewsWithIds.put(R.id.im_feedback_arrow, 48);
        sViewsWithIds.put(R.id.privacy_layout, 49);
        sViewsWithIds.put(R.id.privacy_im, 50);
        sViewsWithIds.put(R.id.tv_privacy, 51);
        sViewsWithIds.put(R.id.im_privacy_arrow, 52);
        sViewsWithIds.put(R.id.user_agreement_layout, 53);
        sViewsWithIds.put(R.id.user_agreement_im, 54);
        sViewsWithIds.put(R.id.tv_user_agreement, 55);
        sViewsWithIds.put(R.id.im_user_agreement_arrow, 56);
        sViewsWithIds.put(R.id.about_newhn, 57);
        sViewsWithIds.put(R.id.about_im, 58);
        sViewsWithIds.put(R.id.tv_about, 59);
        sViewsWithIds.put(R.id.im_about_arrow, 60);
        sViewsWithIds.put(R.id.setting_layout, 61);
        sViewsWithIds.put(R.id.cloud_im, 62);
        sViewsWithIds.put(R.id.tv_cloud, 63);
        sViewsWithIds.put(R.id.im_cloud_arrow, 64);
        // 65 is the highest slot, which is why the array size passed to mapBindings is 66. Adding
        // an id means using 66 and raising that size.
        sViewsWithIds.put(R.id.bottom_line, 65);
    }
    // views
    @NonNull
    public final FrameLayout rootFrameLayout;
    /**
     * Null when slot 2 is empty after mapping.
     */
    @Nullable
    public final TopBarLayoutBinding topBarBinding;

    public XhncloudPersonalCenterFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 66 sets the length of the Object[] that mapBindings fills. A smaller value would leave
        // slots such as 65 (bottomLine) outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds));
    }
    public XhncloudPersonalCenterFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 matches onFieldChange never reacting. The casts assume each slot
        // holds the widget type its superclass parameter expects; a layout edit that changes a
        // type fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[58]
            , (RelativeLayout) bindings[57]
            , (View) bindings[65]
            , (ImageView) bindings[3]
            , (ImageView) bindings[32]
            , (RelativeLayout) bindings[31]
            , (LinearLayout) bindings[35]
            , (ImageView) bindings[62]
            , (RelativeLayout) bindings[12]
            , (ImageView) bindings[46]
            , (RelativeLayout) bindings[45]
            , (ImageView) bindings[27]
            , (ImageView) bindings[29]
            , (ImageView) bindings[60]
            , (ImageView) bindings[34]
            , (ImageView) bindings[64]
            , (ImageView) bindings[48]
            , (ImageView) bindings[44]
            , (ImageView) bindings[52]
            , (ImageView) bindings[22]
            , (ImageView) bindings[24]
            , (ImageView) bindings[56]
            , (ImageView) bindings[39]
            , (ImageView) bindings[17]
            , (ImageView) bindings[19]
            , (ImageView) bindings[42]
            , (RelativeLayout) bindings[41]
            , (LinearLayout) bindings[11]
            , (ImageView) bindings[5]
            , (VocTextView) bindings[4]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[14]
            , (LinearLayout) bindings[6]
            , (VocTextView) bindings[7]
            , (RelativeLayout) bindings[26]
            , (LinearLayout) bindings[30]
            , (ImageView) bindings[50]
            , (RelativeLayout) bindings[49]
            , (RelativeLayout) bindings[61]
            , (RelativeLayout) bindings[13]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[21]
            , (LinearLayout) bindings[25]
            , (VocTextView) bindings[28]
            , (VocTextView) bindings[59]
            , (VocTextView) bindings[33]
            , (VocTextView) bindings[63]
            , (VocTextView) bindings[47]
            , (VocTextView) bindings[43]
            , (VocTextView) bindings[51]
            , (VocTextView) bindings[23]
            , (VocTextView) bindings[55]
            , (VocTextView) bindings[38]
            , (VocTextView) bindings[18]
            , (ImageView) bindings[54]
            , (RelativeLayout) bindings[53]
            , (ViewFlipper) bindings[8]
            , (ImageView) bindings[37]
            , (RelativeLayout) bindings[36]
            , (LinearLayout) bindings[40]
            , (RelativeLayout) bindings[16]
            , (LinearLayout) bindings[20]
            );
        // Slot 0 is the tree's root view as mapBindings recorded it.
        this.rootFrameLayout = (FrameLayout) bindings[0];
        // Clears the tag that data binding used to locate this view during mapping.
        this.rootFrameLayout.setTag(null);
        // the included top bar view sits at index 2 and gets its own binding
        Object topBarView = bindings[2];
        // Wraps the top bar view in its own TopBarLayoutBinding when slot 2 is filled. Otherwise
        // the field stays null.
        this.topBarBinding = topBarView != null ? TopBarLayoutBinding.bind((View) topBarView) : null;
        // contentLayout came from slot 1 by tag, so its tag is cleared the same way as the root's.
        this.contentLayout.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view can
        // return this instance.
        setRootTag(root);
        // By this point the field initializer has set mDirtyFlags to all ones. This call replaces
        // it with 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables to track. The value is assigned
                // rather than OR-ed, replacing any earlier flags.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the base class instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. Right after construction this is true until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored. The result is true for every id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change reported here asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the dirty flags are reset. No view is touched because nothing in the layout is
            // bound to data.
            mDirtyFlags = 0;
        }
    }
    /**
     * Assigned after the superclass constructor returns and before the rest of this class's
     * constructor body. invalidateAll then overwrites it with 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
