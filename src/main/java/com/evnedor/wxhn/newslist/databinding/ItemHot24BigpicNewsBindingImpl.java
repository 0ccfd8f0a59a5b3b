/*
 * Fills the big-picture item from a Hot24BigPicViewModel. It maps the inflated views into numbered
 * slots, records pending work as bits in mDirtyFlags, and copies model fields into the views on a
 * later rebind. setViewModel and invalidateAll only set bits and request a rebind. executeBindings
 * then takes and clears the bits under the object lock, reads the model null-safely, and updates
 * views only when bit 0x2 or 0x4 is set. Changes in the included bottom binding arrive through
 * onFieldChange as bit 0x1, and every binding pass also runs that child's pending work.
 */
package com.evnedor.wxhn.newslist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.evnedor.wxhn.newslist.BR;
import com.evnedor.wxhn.newslist.R;

public class ItemHot24BigpicNewsBindingImpl extends ItemHot24BigpicNewsBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Eleven slots, 0 to 10. Layout slot 1 hosts the included bottom row, whose binding lands
        // in slot 8. The two views found only by id take slots 9 and 10, and the other slots come
        // from views carrying binding tags.
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[]{"news_list_item_common_bottom_view"}, new int[]{8}, new int[]{R.layout.news_list_item_common_bottom_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.channel_news_normal_cardview, 9);
        sViewsWithIds.put(R.id.left_bottom_line, 10);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout secondaryLayout;
    @NonNull
    public final View dividerLine;

    public ItemHot24BigpicNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the slot array that the three-argument
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemHot24BigpicNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These indices must match the static tables: 8 is the child binding, 9 and 10 are the
        // id-only views, and the rest are tagged views. The argument 1 is the single observed
        // local field.
        super(bindingComponent, root, 1
            , (NewsListItemCommonBottomViewBinding) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[3]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[6]
            );
        // Registers the child binding so its changes come back through onFieldChange as local
        // field 0.
        this.setContainedBinding(this.commonBottomBinding);
        // Clears the tags that mapBindings used to find each view.
        this.image.setTag(null);
        this.titleView.setTag(null);
        this.bottomDivider.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondaryLayout = (LinearLayout) bindings[1];
        this.secondaryLayout.setTag(null);
        this.dividerLine = (View) bindings[2];
        this.dividerLine.setTag(null);
        this.bottomSpacer.setTag(null);
        this.footerView.setTag(null);
        // Links the root back to this binding so it can be looked up from the view.
        setRootTag(root);
        // Ensures the first binding pass fills every view, even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing the bit. 0x4 alone passes the 0x6 test in executeBindings,
            // because 0x4 & 0x6 = 0x4.
            mDirtyFlags = 0x4L;
        }
        // The child keeps its own dirty flags, so it is invalidated too; otherwise
        // executeBindingsOn would find nothing to redo there.
        commonBottomBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work counts as pending if any local bit is set or the child still has work. For
            // example, a lone 0x1 still returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonBottomBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.SECOND_INDEX; any other id returns false and changes nothing. A value of
        // the wrong type fails the cast with ClassCastException.
        if (BR.SECOND_INDEX == variableId) {
            setViewModel((com.evnedor.wxhn.newslist.home.views.hot24newsviews.Hot24BigPicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evnedor.wxhn.newslist.home.views.hot24newsviews.Hot24BigPicViewModel ViewModel) {
        // The field is written before bit 0x2 is set, so the next pass reads the new model. A null
        // model is accepted and binds null text and image and false flags.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers that the variable changed, then schedules a rebind instead of
        // updating views now.
        notifyPropertyChanged(BR.SECOND_INDEX);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner.
        commonBottomBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Local field 0 is the included bottom binding. It is the only tracked id, so any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onCommonBottomChanged((NewsListItemCommonBottomViewBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onCommonBottomChanged(NewsListItemCommonBottomViewBinding binding, int fieldId) {
        switch (fieldId) {
            // Only a change reported as BR.ALL_INDEX sets bit 0x1; other field ids are ignored. A
            // lone 0x1 fails the 0x6 test below, so such a pass only runs the child.
            case BR.ALL_INDEX: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Reading and clearing in one locked step keeps any bit set during the pass for the next
        // one.
        long dirtyFlags = 0l;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsShowTopDivider = false;
        com.evnedor.wxhn.newslist.home.views.bigpicture.BigPictureViewModel viewModelBigPictureViewModel = null;
        com.evnedor.wxhn.newslist.home.views.hot24newsviews.Hot24BigPicViewModel viewModel = this.viewModel;
        java.lang.String viewModelImageString = null;
        boolean viewModelIsShowFooter = false;
        boolean viewModelIsShowFooterInverse = false;
        cn.com.elrotor.mobile.common.customview.CommonBottomViewModel viewModelCommonBottomViewModel = null;
        android.text.SpannableStringBuilder viewModelContent = null;

        // Runs for a new model (0x2) or a full rebind (0x4). Flags of 0x1 give 0x1 & 0x6 = 0, so
        // all reads are skipped.
        if ((dirtyFlags & 0x6L) != 0) {

                // Each nested read is guarded, so a null viewModel or a null bigPictureViewModel
                // leaves the locals at null or false.
                if (viewModel != null) {
                    // read viewModel.isShowTopDivider
                    viewModelIsShowTopDivider = viewModel.isShowTopDivider;
                    // read viewModel.bigPictureViewModel
                    viewModelBigPictureViewModel = viewModel.bigPictureViewModel;
                    // read viewModel.isShowFooter
                    viewModelIsShowFooter = viewModel.isShowFooter;
                }
                if (viewModelBigPictureViewModel != null) {
                    // read viewModel.bigPictureViewModel.image
                    viewModelImageString = viewModelBigPictureViewModel.image;
                    // read viewModel.bigPictureViewModel.commonBottomViewModel
                    viewModelCommonBottomViewModel = viewModelBigPictureViewModel.commonBottomViewModel;
                    // read viewModel.bigPictureViewModel.content
                    viewModelContent = viewModelBigPictureViewModel.content;
                }

                // read !viewModel.isShowFooter
                viewModelIsShowFooterInverse = !viewModelIsShowFooter;
        }
        // With a null viewModel, isShowFooter is false and its inverse is true. bottomDivider then
        // receives true, while dividerLine and footerView receive false.
        if ((dirtyFlags & 0x6L) != 0) {

            // Hands the nested model to the child; the child's views change when executeBindingsOn
            // runs below.
            this.commonBottomBinding.setViewModel(viewModelCommonBottomViewModel);
            cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters.loadImage(this.image, viewModelImageString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelContent);
            cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters.setAndroidVisibility(this.bottomDivider, viewModelIsShowFooterInverse);
            cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters.setAndroidVisibility(this.dividerLine, viewModelIsShowFooter);
            cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters.setAndroidVisibility(this.bottomSpacer, viewModelIsShowTopDivider);
            cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters.setTextViewVisibility(this.footerView, viewModelIsShowFooter);
        }
        // Runs on every pass, even when the 0x6 test failed, so a change seen only in the child
        // (bit 0x1) still reaches its views.
        executeBindingsOn(commonBottomBinding);
    }
    // dirty flags: 0x1 common bottom binding, 0x2 viewModel, 0x4 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
