/*
 * Creates the personal-home binding from an inflated tree with seventeen id-bearing views under a
 * RelativeLayout root and no bound variables. The static table gives each id a slot from 1 to 17,
 * and mapBindings fills an 18-slot array with the root in slot 0. The constructor casts the slots
 * into the parent's eighteen fields in parameter order, clears the root's tag, tags the root with
 * this binding, sets mDirtyFlags and requests a rebind. executeBindings only clears the flags,
 * because nothing is evaluated.
 */
package cn.com.elrotor.mobile.xhnmedia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.elrotor.mobile.xhnmedia.R;

public class FragmentWitnessPersonalHomeNewBindingImpl extends FragmentWitnessPersonalHomeNewBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view id -> index in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        // The constructor's bindings[...] indices depend on these numbers, so renumbering an id
        // means changing its index there as well.
        sViewsWithIds.put(R.id.im_bg, 1);
        sViewsWithIds.put(R.id.scrollview, 2);
        sViewsWithIds.put(R.id.personal_layout, 3);
        sViewsWithIds.put(R.id.avatar_layout, 4);
        sViewsWithIds.put(R.id.center_head_img, 5);
        sViewsWithIds.put(R.id.vip_im, 6);
        sViewsWithIds.put(R.id.user_name_tv, 7);
        sViewsWithIds.put(R.id.opus_layout, 8);
        sViewsWithIds.put(R.id.opus_num, 9);
        sViewsWithIds.put(R.id.mTabLayout, 10);
        sViewsWithIds.put(R.id.mViewPager, 11);
        sViewsWithIds.put(R.id.top_bar, 12);
        sViewsWithIds.put(R.id.top_left_btn, 13);
        sViewsWithIds.put(R.id.top_avatar_layout, 14);
        sViewsWithIds.put(R.id.top_head_img, 15);
        sViewsWithIds.put(R.id.top_vip_im, 16);
        sViewsWithIds.put(R.id.top_user_name_tv, 17);
    }

    public FragmentWitnessPersonalHomeNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is slot 0 for the root plus the seventeen slots registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public FragmentWitnessPersonalHomeNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order differs from slot order. avatarLayout is passed first but lives in slot 4,
        // imBg is third but lives in slot 1, and mTabLayout reads bindings[10] because
        // R.id.mTabLayout was put at 10.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (cn.com.elrotor.mobile.common.views.smarttablayout.MySmartTabLayout) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[9]
            , (android.widget.FrameLayout) bindings[3]
            , (cn.com.elrotor.mobile.xhnmedia.witness.home.views.NestedScrollLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            );
        // rootLayout was given bindings[0], the root, so this clears the root's tag now that
        // mapping is done.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer filled mDirtyFlags with all ones. It leaves the value
        // at 1 with a rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings next clears the flags.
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
        // Super was given 0 local fields, so there is nothing to observe.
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
