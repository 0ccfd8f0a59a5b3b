/*
 * Binds a Welcome_ad to an ad banner page. The ad's tag string goes to the tag TextView, and
 * whether that string is non-empty drives the view's visibility through
 * CommonBindingAdapters.setVisible. setWelcomeAd, also reached through setVariable, stores the ad
 * and sets dirty bit 0x1, while invalidateAll sets 0x2. executeBindings clears the bits under the
 * lock and redoes both updates when either is set. The video view is only mapped, never bound
 * here.
 */
package com.evnedor.wxhn.newslist.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters;
import cn.com.elrotor.mobile.common.db.tables.Welcome_ad;

import com.evnedor.wxhn.newslist.BR;
import com.evnedor.wxhn.newslist.R;
import com.evnedor.wxhn.newslist.newslistfragment.views.ad.AdVocVideoView;

public class ItemAdBannerLayoutForViewpager2BindingImpl extends ItemAdBannerLayoutForViewpager2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the video view is found by id, at slot 2; the tag view fills slot 1 and the root
        // fills slot 0 of the three-slot array.
        sViewsWithIds.put(R.id.video_view, 2);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;

    public ItemAdBannerLayoutForViewpager2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAdBannerLayoutForViewpager2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (AdVocVideoView) bindings[2]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tagTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // The ad is accepted under the BR.viewModel id, so callers pass that id to set it; any
        // other id returns false.
        if (BR.viewModel == variableId) {
            setWelcomeAd((Welcome_ad) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWelcomeAd(@Nullable Welcome_ad WelcomeAd) {
        this.mWelcomeAd = WelcomeAd;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 full-rebind bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String welcomeAdTag = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxWelcomeAdTagAndroidTextTextUtilsIsEmptyWelcomeAdTag = false;
        Welcome_ad welcomeAd = mWelcomeAd;

        // Both 0x1 and 0x2 fall within mask 0x3, so a new ad and a full invalidate trigger the
        // same reads.
        if ((dirtyFlags & 0x3L) != 0) {



                if (welcomeAd != null) {
                    // read welcomeAd.tag
                    welcomeAdTag = welcomeAd.tag;
                }


                // the tag view is shown only when the ad has a tag
                androidxDatabindingViewDataBindingSafeUnboxWelcomeAdTagAndroidTextTextUtilsIsEmptyWelcomeAdTag = !TextUtils.isEmpty(welcomeAdTag);
        }
        // Example: with no ad set, welcomeAdTag stays null and TextUtils.isEmpty(null) is true, so
        // false goes to setVisible and null goes to TextViewBindingAdapter.d.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.d(this.tagTextView, welcomeAdTag);
            CommonBindingAdapters.setVisible(this.tagTextView, androidxDatabindingViewDataBindingSafeUnboxWelcomeAdTagAndroidTextTextUtilsIsEmptyWelcomeAdTag);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): welcomeAd
        flag 1 (0x2L): null
    flag mapping end*/
}
