/*
 * Binds a ReWenViewModel to the item_re_wen views and forwards part of it to a nested bottom-bar
 * binding from an included layout. setViewModel sets a dirty bit and requests a rebind.
 * executeBindings reads the nested newsNormalViewModel's avatar URL, styled title and bottom-bar
 * model, pushes them onto the views and the nested binding, then runs the nested binding's own
 * pass. invalidateAll, hasPendingBindings and setLifecycleOwner are all forwarded to the nested
 * binding, so it stays in step with this one. Changes reported by the nested binding arrive
 * through onFieldChange as local field 0.
 */
package com.evnedor.wxhn.newslist.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.common.customview.CommonBottomViewModel;
import cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters;

import com.evnedor.wxhn.newslist.BR;
import com.evnedor.wxhn.newslist.R;
import com.evnedor.wxhn.newslist.home.views.newsnormal.NewsNormalViewModel;
import com.evnedor.wxhn.newslist.home.views.rewen.ReWenViewModel;

public class ItemReWenBindingImpl extends ItemReWenBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots in total; slot 1, the inner LinearLayout, holds the included bottom-bar
        // layout, whose binding goes into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1
                , new String[]{"news_list_item_common_bottom_view"}
                , new int[]{4}
                , new int[]{R.layout.news_list_item_common_bottom_view});
        // Views found only by resource id get slots 5 to 8; the root (0), inner layout (1), title
        // (2) and avatar (3) come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.news_list_normal_cardview, 5);
        sViewsWithIds.put(R.id.bottom_shadow, 6);
        sViewsWithIds.put(R.id.left_top_line, 7);
        sViewsWithIds.put(R.id.time_tv, 8);
    }

    // pending rebind flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout5;

    public ItemReWenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ItemReWenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field id 0 for the nested bottom-view binding, matching the
        // case handled in onFieldChange.
        super(bindingComponent, root, 1
                , (NewsListItemCommonBottomViewBinding) bindings[4]
                , (View) bindings[6]
                , (LinearLayout) bindings[1]
                , (View) bindings[7]
                , (CardView) bindings[5]
                , (ImageView) bindings[3]
                , (VocTextView) bindings[2]
                , (VocTextView) bindings[8]
        );
        // Registers the nested binding as a child so that its changes are reported back to this
        // binding through onFieldChange.
        setContainedBinding(this.commonBottomView);
        this.rootLayout.setTag(null);
        // The outer root is kept apart from rootLayout, which in this layout is the inner
        // LinearLayout at slot 1.
        this.rootLayout5 = (LinearLayout) bindings[0];
        this.rootLayout5.setTag(null);
        this.avatarImage.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 means rebind everything, and it falls inside the 0x6 mask used in
            // executeBindings; the nested binding is invalidated too, so both redraw fully.
            mDirtyFlags = 0x4L;
        }
        commonBottomView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the nested bottom bar still counts, so callers waiting on this item
        // also wait on it.
        if (commonBottomView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is handled; its value must be a ReWenViewModel or the cast throws.
        if (BR.viewModel == variableId) {
            setViewModel((ReWenViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ReWenViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 marks a replaced view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The nested binding gets the same owner, so its lifecycle-aware observers start and stop
        // with this item.
        super.setLifecycleOwner(lifecycleOwner);
        commonBottomView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the nested bottom-view binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonBottomView((NewsListItemCommonBottomViewBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCommonBottomView(NewsListItemCommonBottomViewBinding CommonBottomView, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1, and 0x1 lies outside the 0x6 mask,
        // so it does not refresh this item's own views; the nested pass at the end of
        // executeBindings handles it.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter that runs during the pass
        // schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        ReWenViewModel viewModel = mViewModel;
        // viewModel.newsNormalViewModel
        NewsNormalViewModel viewModelNewsNormalViewModel = null;
        // viewModel.newsNormalViewModel.avatarUrl
        String viewModelNewsNormalViewModelAvatarUrl = null;
        // viewModel.newsNormalViewModel.styledTitle
        SpannableStringBuilder viewModelNewsNormalViewModelStyledTitle = null;
        // viewModel.newsNormalViewModel.commonBottomViewModel
        CommonBottomViewModel viewModelNewsNormalViewModelCommonBottomViewModel = null;

        // Runs for a new view model (0x2) or a full invalidate (0x4); a null view model or a null
        // nested model leaves all three values null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.newsNormalViewModel
                    viewModelNewsNormalViewModel = viewModel.newsNormalViewModel;
                }


                if (viewModelNewsNormalViewModel != null) {
                    // read viewModel.newsNormalViewModel.avatarUrl
                    viewModelNewsNormalViewModelAvatarUrl = viewModelNewsNormalViewModel.avatarUrl;
                    // read viewModel.newsNormalViewModel.styledTitle
                    viewModelNewsNormalViewModelStyledTitle = viewModelNewsNormalViewModel.styledTitle;
                    // read viewModel.newsNormalViewModel.commonBottomViewModel
                    viewModelNewsNormalViewModelCommonBottomViewModel = viewModelNewsNormalViewModel.commonBottomViewModel;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The nested bar gets its model before its own pass below runs, so that pass already
            // uses the new value.
            this.commonBottomView.setViewModel(viewModelNewsNormalViewModelCommonBottomViewModel);
            // A null URL is still passed, which happens whenever the view model or its nested
            // model is missing.
            CommonBindingAdapters.loadImage(this.avatarImage, viewModelNewsNormalViewModelAvatarUrl);
            TextViewBindingAdapter.A(this.titleView, viewModelNewsNormalViewModelStyledTitle);
        }
        // Runs on every pass, whatever the flags, so changes pending only in the nested binding
        // are applied here too.
        executeBindingsOn(commonBottomView);
    }
}
