/*
 * Concrete binding that locates twenty-two views and pushes one data object into four of them.
 * mapBindings fills slots 1 to 4 with the views tagged for bound values and slots 5 to 21 with
 * views found by id, and the constructor casts each slot to its field. Two dirty bits drive
 * updates: setPageData sets 0x1 and invalidateAll sets 0x2. executeBindings takes a copy of the
 * bits and clears them under the lock. If either bit is set, it then reads the avatar and the
 * account name and writes them to two image views and two text views.
 */
package cn.com.elrotor.mobile.xhnnews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.common.api.zimeitihao.XinHuNanHaoPersonalPageData;
import cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters;
import cn.com.elrotor.mobile.xhnnews.BR;
import cn.com.elrotor.mobile.xhnnews.R;

public class FragmentXhnhPersonalBindingImpl extends FragmentXhnhPersonalBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Ids start at slot 5 because slot 0 is the root and slots 1 to 4 hold the bound views
        // tvName, imgXhnh, image and tvTitle.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parent, 5);
        sViewsWithIds.put(R.id.headerview_and_tablayout, 6);
        sViewsWithIds.put(R.id.collapsingToolbar, 7);
        sViewsWithIds.put(R.id.im_bg, 8);
        sViewsWithIds.put(R.id.content_view, 9);
        sViewsWithIds.put(R.id.vf_focus, 10);
        sViewsWithIds.put(R.id.tvDesc, 11);
        sViewsWithIds.put(R.id.tv_ip_location, 12);
        sViewsWithIds.put(R.id.tablayout_ll, 13);
        sViewsWithIds.put(R.id.tab_view, 14);
        sViewsWithIds.put(R.id.tabLayout, 15);
        sViewsWithIds.put(R.id.mViewPager, 16);
        sViewsWithIds.put(R.id.top_bar, 17);
        sViewsWithIds.put(R.id.btnBack, 18);
        sViewsWithIds.put(R.id.layout_personal, 19);
        sViewsWithIds.put(R.id.vf_focus_little, 20);
        sViewsWithIds.put(R.id.btn_share, 21);
    }

    public FragmentXhnhPersonalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 22 covers slots 0 to 21, and 21 is the highest entry in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public FragmentXhnhPersonalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[21]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
                , (android.widget.FrameLayout) bindings[9]
                , (com.google.android.material.appbar.AppBarLayout) bindings[6]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[19]
                , (androidx.viewpager.widget.ViewPager) bindings[16]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[0]
                , (com.angcyo.tablayout.DslTabLayout) bindings[15]
                , (android.view.View) bindings[14]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[17]
                , (cn.com.elrotor.mobile.common.views.ExpandableTextViewV2) bindings[11]
                , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[12]
                , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[1]
                , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[4]
                , (android.widget.ViewFlipper) bindings[10]
                , (android.widget.ViewFlipper) bindings[20]
        );
        // These five are the root and the four bound views; their plain tags are cleared now that
        // mapBindings has used them to place the views.
        this.image.setTag(null);
        this.imgXhnh.setTag(null);
        this.rootLayout.setTag(null);
        this.tvName.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with 0x2, so the first pass runs the 0x3 branch
        // even if pageData is never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.pageData is accepted, and any other id returns false. A value that is not a
        // XinHuNanHaoPersonalPageData makes the cast throw ClassCastException.
        if (BR.pageData == variableId) {
            setPageData((XinHuNanHaoPersonalPageData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPageData(@Nullable XinHuNanHaoPersonalPageData PageData) {
        this.mPageData = PageData;
        synchronized(this) {
            // The bit is ORed rather than assigned, so a pending 0x2 from invalidateAll survives;
            // the field itself is written before the lock is taken.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners about BR.pageData first, then schedules the view update.
        notifyPropertyChanged(BR.pageData);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing happen together under the lock. If setPageData runs during this
        // pass, it sets its bit again and gets a later pass of its own, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so both getters below use the same object even if setPageData
        // replaces the field meanwhile.
        XinHuNanHaoPersonalPageData pageData = mPageData;
        java.lang.String pageDataAccountName = null;
        java.lang.String pageDataAvatar = null;
        // Worked case: after setPageData alone the flags are 0x1, and 0x1 & 0x3 is 1, so the
        // branch runs. After invalidateAll alone they are 0x2, which is also nonzero. Only with no
        // bit set does the pass do nothing.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null pageData both strings stay null and are still written below: the
                // text views get null text and loadHeadImageWithBorder gets a null avatar.
                if (pageData != null) {
                    // read pageData.avatar
                    pageDataAvatar = pageData.getAvatar();
                    // read pageData.accountName
                    pageDataAccountName = pageData.getAccount_name();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same avatar goes to image and imgXhnh, and the same account name goes to tvName
            // and tvTitle.
            CommonBindingAdapters.loadHeadImageWithBorder(this.image, pageDataAvatar);
            CommonBindingAdapters.loadHeadImageWithBorder(this.imgXhnh, pageDataAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, pageDataAccountName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, pageDataAccountName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pageData
        flag 1 (0x2L): null
    flag mapping end*/
}
