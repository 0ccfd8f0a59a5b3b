/*
 * Binds a WitnessViewModel to a news list item whose layout includes a nested common bottom view
 * binding. Three dirty bits drive the work: setViewModel sets 0x2, invalidateAll sets 0x4 and also
 * invalidates the nested binding, and a BR.all change on the nested binding sets 0x1.
 * executeBindings takes a snapshot of the bits under the lock and clears them. When 0x2 or 0x4 is
 * set, it reads the model's fields and pushes them into the thumbnail, the styled text, the two
 * views whose visibility depends on the title, and the gradient helper. It then always runs the
 * nested binding's own pending bindings.
 */
package com.evnedor.wxhn.newslist.databinding;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.com.elrotor.mobile.common.customview.CommonBottomViewModel;
import cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters;
import cn.com.elrotor.mobile.common.views.GradientDrawableUtil;

import com.evnedor.wxhn.newslist.BR;
import com.evnedor.wxhn.newslist.R;
import com.evnedor.wxhn.newslist.home.views.witnessview.WitnessViewModel;

import java.util.List;

/**
 * Concrete binding for the witness item; the view fields it fills are declared in
 * NewsListItemWitnessBinding.
 */
public class NewsListItemWitnessBindingImpl extends NewsListItemWitnessBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight binding slots; mapBindings fills an array of this size, indexed by the
        // slot numbers used in the constructor below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Marks the view at slot 0 as including news_list_item_common_bottom_view, and places that
        // include's binding in slot 5, which the constructor casts to
        // NewsListItemCommonBottomViewBinding.
        sIncludes.setIncludes(
            0, new String[] {"news_list_item_common_bottom_view"},
            new int[] {5}, new int[] {R.layout.news_list_item_common_bottom_view});
        // Views that have ids but no binding expressions go to slots 6 and 7; they are handed to
        // the superclass and never touched again here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_video_play, 6);
        sViewsWithIds.put(R.id.list_line, 7);
    }
    /**
     * The view at slot 1, which has no id field; it is shown only when the title is empty.
     */
    @NonNull
    public final android.view.View mboundView1;

    public NewsListItemWitnessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public NewsListItemWitnessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means the nested bottom binding is the only observed field,
        // local id 0, and its changes come back through onFieldChange.
        super(bindingComponent, root, 1
            , (com.evnedor.wxhn.newslist.databinding.NewsListItemCommonBottomViewBinding) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[2]
            );
        // Registers this binding as the container of the included one, so that its changes are
        // reported to this binding.
        setContainedBinding(this.commonBottomView);
        this.thumbnail.setTag(null);
        this.titleText.setTag(null);
        this.layout.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.contentText.setTag(null);
        // Stores this binding on the root so that a later bind on the same root finds it instead
        // of mapping the views again.
        setRootTag(root);
        // Schedules the first full bind; without this call the views would stay empty until a
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: 0x4 replaces any pending bits, and because executeBindings
                // tests the mask 0x6, this bit alone forces every model field to be read again.
                mDirtyFlags = 0x4L;
        }
        // The nested binding is invalidated too, so that its own views refresh in the same pass.
        commonBottomView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the nested binding also counts as pending for this item.
        if (commonBottomView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.evnedor.wxhn.newslist.home.views.witnessview.WitnessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evnedor.wxhn.newslist.home.views.witnessview.WitnessViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps bits that are already pending. 0x2 falls inside the 0x6 mask, so the next
            // executeBindings reads the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the nested binding observes the same lifecycle.
        commonBottomView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCommonBottomChanged((com.evnedor.wxhn.newslist.databinding.NewsListItemCommonBottomViewBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onCommonBottomChanged(com.evnedor.wxhn.newslist.databinding.NewsListItemCommonBottomViewBinding CommonBottomChanged, int fieldId) {
        // Only a BR.all change sets 0x1, and other field ids return false. Bit 0x1 lies outside
        // the 0x6 mask, so it leads only to executeBindingsOn(commonBottomView) and not to a
        // reread of the model.
        if (fieldId == BR.all) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen under one lock, so a flag set while views are being
        // updated waits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTitleViewVISIBLEViewGONE = 0;
        List<String> viewModelImageList = null;
        WitnessViewModel viewModel = this.mViewModel;
        SpannableStringBuilder viewModelStyledText = null;
        String viewModelSubtitle = null;
        String viewModelDate = null;
        String viewModelTitle = null;
        int viewModelTitleViewGONEViewVISIBLE = 0;
        CommonBottomViewModel viewModelCommonBottomViewModel = null;
        boolean viewModelTitleEmpty = false;

        if ((dirtyFlags & 0x6L) != 0) {
            // With a null model every value stays null, so the title counts as empty: mboundView1
            // shows, contentText is hidden, and the nested binding receives a null model.
            if (viewModel != null) {
                viewModelCommonBottomViewModel = viewModel.commonBottomViewModel;
                viewModelTitle = viewModel.title;
                viewModelImageList = viewModel.imageList;
                viewModelDate = viewModel.date;
                viewModelStyledText = viewModel.styledText;
                viewModelSubtitle = viewModel.subtitle;
            }

            // A null or empty title counts as empty. Example: title "" shows mboundView1 and hides
            // contentText.
            viewModelTitleEmpty = TextUtils.isEmpty(viewModelTitle);
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModelTitleEmpty) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }

            // TextUtils.isEmpty(viewModel.title) ? View.VISIBLE : View.GONE
            viewModelTitleViewVISIBLEViewGONE = viewModelTitleEmpty ? View.VISIBLE : View.GONE;
            boolean viewModelTitleNotEmpty = !viewModelTitleEmpty;
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModelTitleNotEmpty) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }

            // TextUtils.isEmpty(viewModel.title) ? View.GONE : View.VISIBLE
            viewModelTitleViewGONEViewVISIBLE = viewModelTitleNotEmpty ? View.VISIBLE : View.GONE;
        }

        // This is the same 0x6 mask, so the views are written only after the values above have
        // been computed.
        if ((dirtyFlags & 0x6L) != 0) {
            // May pass null, for example when the model is null or when its commonBottomViewModel
            // field is null.
            this.commonBottomView.setViewModel(viewModelCommonBottomViewModel);
            // The cover image is the first of viewModel.imageList.
            CommonBindingAdapters.loadBigImage(this.thumbnail, getFromList(viewModelImageList, 0));
            // titleText gets the model's styledText, while the visibility below depends on the
            // model's title.
            TextViewBindingAdapter.A(this.titleText, viewModelStyledText);
            // The two visibilities are always opposite, so exactly one of mboundView1 and contentText
            // is shown.
            this.mboundView1.setVisibility(viewModelTitleViewVISIBLEViewGONE);
            this.contentText.setVisibility(viewModelTitleViewGONEViewVISIBLE);
            // Receives the raw title, subtitle and image list, so it runs every time the model is
            // rebound, whatever the visibility of contentText.
            GradientDrawableUtil.applyGradient(this.contentText, viewModelTitle, viewModelSubtitle, viewModelImageList);
        }
        // This runs even when no model bits are set, so a 0x1 change still refreshes the nested
        // views.
        executeBindingsOn(commonBottomView);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonBottomView
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flags 3-6 (0x8L-0x40L): TextUtils.isEmpty(viewModel.title) branches
    flag mapping end*/
}
