/*
 * Fills the normal 24-hour news item from a Hot24NewsNormalViewModel. It maps the inflated views
 * into eleven slots, records pending work in mDirtyFlags, and writes title, content and visibility
 * flags on the next rebind. Setters only set bits and request a rebind. executeBindings clears the
 * bits under the object lock and touches views only when bit 0x2 or 0x4 is present. The included
 * bottom binding reports its changes as bit 0x1 and is run on every pass, whether or not this
 * item's own views are updated.
 */
package com.evnedor.wxhn.newslist.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.evnedor.wxhn.newslist.BR;
import com.evnedor.wxhn.newslist.R;

public class ItemHot24NormalNewsBindingImpl extends ItemHot24NormalNewsBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1, the leftLineLayout, hosts the included bottom row, whose binding lands in slot
        // 8. The id-only views take slots 9 and 10, and tagged views fill the others.
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[]{"news_list_item_common_bottom_view"}, new int[]{8}, new int[]{R.layout.news_list_item_common_bottom_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_line_layout, 9);
        sViewsWithIds.put(R.id.left_bottom_line, 10);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final LinearLayout leftLineLayout;
    @NonNull
    public final View dividerLine;

    public ItemHot24NormalNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the tree once and returns the slot array that the next constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemHot24NormalNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the static tables: 8 is the child binding, 9 and 10 are found by
        // id, 0 to 7 are tagged views. The argument 1 is the single observed local field.
        super(bindingComponent, root, 1
            , (NewsListItemCommonBottomViewBinding) bindings[8]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[4]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[3]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[6]
            );
        // Registers the child so its changes arrive at onFieldChange as local field 0.
        this.setContainedBinding(this.commonBottomBinding);
        // Clears the binding tags that mapBindings used to find these views.
        this.titleView.setTag(null);
        this.contentView.setTag(null);
        this.bottomDivider.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftLineLayout = (LinearLayout) bindings[1];
        this.leftLineLayout.setTag(null);
        this.dividerLine = (View) bindings[2];
        this.dividerLine.setTag(null);
        this.bottomSpacer.setTag(null);
        this.footerView.setTag(null);
        // Stores this binding on the root so it can be retrieved from the view later.
        setRootTag(root);
        // Ensures the first pass binds every view, even if no model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags with 0x4, which alone passes the 0x6 test in executeBindings:
            // 0x4 & 0x6 = 0x4.
            mDirtyFlags = 0x4L;
        }
        // The child tracks its own dirty bits, so it is invalidated as well; otherwise it would
        // have nothing to redo when run.
        commonBottomBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any local bit or for pending work in the child. For example, flags
            // of 0x2 with an idle child still return true.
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
        // Only BR.SECOND_INDEX is recognised; other ids return false. A value of another type
        // throws ClassCastException at the cast.
        if (BR.SECOND_INDEX == variableId) {
            setViewModel((com.evnedor.wxhn.newslist.home.views.hot24newsviews.Hot24NewsNormalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evnedor.wxhn.newslist.home.views.hot24newsviews.Hot24NewsNormalViewModel ViewModel) {
        // The field is set before bit 0x2, so the coming pass sees it. A null model leads to null
        // text and false flags on that pass.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the variable, then defers view work to the scheduled rebind.
        notifyPropertyChanged(BR.SECOND_INDEX);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Keeps the included binding on the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        commonBottomBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Only local field 0, the child binding, is tracked; anything else returns false.
        switch (localFieldId) {
            case 0 :
                return onCommonBottomChanged((NewsListItemCommonBottomViewBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onCommonBottomChanged(NewsListItemCommonBottomViewBinding binding, int fieldId) {
        switch (fieldId) {
            // Bit 0x1 is set only for BR.ALL_INDEX. Because 0x1 & 0x6 = 0, such a change alone
            // leaves this item's views untouched and only runs the child.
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
        // Copying and zeroing the flags in one locked step keeps bits set during binding for the
        // next pass.
        long dirtyFlags = 0l;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNewsNormalTitle = null;
        boolean viewModelIsShowFooterInverse = false;
        cn.com.elrotor.mobile.common.customview.CommonBottomViewModel viewModelNewsNormalCommonBottomViewModel = null;
        boolean viewModelIsShowTopDivider = false;
        boolean viewModelIsShowFooter = false;
        boolean viewModelNewsNormalTitleNotEmpty = false;
        com.evnedor.wxhn.newslist.home.views.newsnormal.NewsNormalViewModel viewModelNewsNormal = null;
        com.evnedor.wxhn.newslist.home.views.hot24newsviews.Hot24NewsNormalViewModel viewModel = this.viewModel;
        android.text.SpannableStringBuilder viewModelNewsNormalContent = null;

        // Entered for a new model (0x2) or a full rebind (0x4); all reads below are skipped
        // otherwise.
        if ((dirtyFlags & 0x6L) != 0) {

                // Nested reads are guarded, so a null viewModel or a null newsViewModel leaves the
                // locals at null or false.
                if (viewModel != null) {
                    // read viewModel.newsNormal
                    viewModelNewsNormal = viewModel.newsViewModel;
                    // read viewModel.isShowTopDivider
                    viewModelIsShowTopDivider = viewModel.isShowTopDivider;
                    // read viewModel.isShowFooter
                    viewModelIsShowFooter = viewModel.isShowFooter;
                }
                // The title is converted to a String here, and its emptiness is tested below with
                // TextUtils.isEmpty.
                if (viewModelNewsNormal != null) {
                    // read viewModel.newsNormal.title
                    viewModelNewsNormalTitle = viewModelNewsNormal.title.toString();
                    // read viewModel.newsNormal.commonBottomViewModel
                    viewModelNewsNormalCommonBottomViewModel = viewModelNewsNormal.commonBottomViewModel;
                    // read viewModel.newsNormal.content
                    viewModelNewsNormalContent = viewModelNewsNormal.content;
                }

                // read !TextUtils.isEmpty(viewModel.newsNormal.title)
                viewModelNewsNormalTitleNotEmpty = !TextUtils.isEmpty(viewModelNewsNormalTitle);
                // read !viewModel.isShowFooter
                viewModelIsShowFooterInverse = !viewModelIsShowFooter;
        }
        // If newsViewModel is null, the title stays null and TextUtils.isEmpty(null) is true, so
        // titleView receives false. bottomDivider receives the inverse of isShowFooter, the
        // opposite of dividerLine and footerView.
        if ((dirtyFlags & 0x6L) != 0) {

            // Passes the nested model to the child, whose views update when executeBindingsOn runs
            // below.
            this.commonBottomBinding.setViewModel(viewModelNewsNormalCommonBottomViewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelNewsNormalTitle);
            // titleView gets both its text and a visibility flag. An empty title such as "" gives
            // false.
            cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters.setTextViewVisibility(this.titleView, viewModelNewsNormalTitleNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, viewModelNewsNormalContent);
            cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters.setAndroidVisibility(this.bottomDivider, viewModelIsShowFooterInverse);
            cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters.setAndroidVisibility(this.dividerLine, viewModelIsShowFooter);
            cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters.setAndroidVisibility(this.bottomSpacer, viewModelIsShowTopDivider);
            cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters.setTextViewVisibility(this.footerView, viewModelIsShowFooter);
        }
        // Always executed, so child-only changes (bit 0x1) still reach the bottom row.
        executeBindingsOn(commonBottomBinding);
    }
    // dirty flags: 0x1 common bottom binding, 0x2 viewModel, 0x4 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
