/*
 * Implements the picture-set list item binding by tracking what changed in a bit mask and updating
 * only the affected views on each binding pass. The view model, the app-wide text-size observable
 * and the bottom-view binding each set their own bit, and invalidateAll sets a bit that forces
 * every expression to be recomputed. executeBindings takes and clears the mask under a lock, reads
 * the view model's image URLs, title, card and bottom-line flags, and adds the global text-size
 * offset to the title dimension. It then pushes these values into the views and hands the view
 * model's bottom-view model to the included binding, which it executes last.
 */
package com.evnedor.wxhn.newslist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.elrotor.mobile.base.application.BaseApplication;

import com.evnedor.wxhn.newslist.BR;
import com.evnedor.wxhn.newslist.R;

public class NewsListItemTujiBindingImpl extends NewsListItemTujiBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The mapped binding array has 13 slots, and the included bottom-view layout sits inside
        // view slot 1 with its binding stored in slot 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(
            1, new String[]{"news_list_item_common_bottom_view"}, new int[]{10}, new int[]{R.layout.news_list_item_common_bottom_view});
        // These two image containers are not bound to any expression and are captured only through
        // their ids, in slots 11 and 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list_item_atlas_img_layout, 11);
        sViewsWithIds.put(R.id.list_item_atlas_img_layout_small, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public NewsListItemTujiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 13-slot array that the private
        // constructor reads from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private NewsListItemTujiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: slot 0 is the global text-size observable and slot 1 is
        // the bottom-view binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.evnedor.wxhn.newslist.databinding.NewsListItemCommonBottomViewBinding) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Bound views carry binding tags from the layout, and clearing them here leaves view tags
        // free for other uses.
        this.atlasImage1.setTag(null);
        this.atlasImage2.setTag(null);
        this.atlasImage3.setTag(null);
        this.atlasImage4.setTag(null);
        this.leftCard.setTag(null);
        this.rightCard.setTag(null);
        this.titleText.setTag(null);
        this.bottomLine.setTag(null);
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a first full binding so a fresh item never shows stale layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only flag 3 (0x8) set, and because both the 0x9
                // and 0xc masks include that bit, the next pass recomputes every expression.
                mDirtyFlags = 0x8L;
        }
        commonBottomView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the included bottom-view binding counts as
            // unbound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonBottomView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted, and any other id returns false so a generic
        // caller can tell the variable did not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.evnedor.wxhn.newslist.newslistfragment.views.tuji.TujiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evnedor.wxhn.newslist.newslistfragment.views.tuji.TujiViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Flag 2 (0x4) selects the view-model block in executeBindings, and the cast setter is
            // reached through setVariable as well as direct calls.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Propagates the owner so the included binding also observes LiveData-style values against
        // the same lifecycle.
        commonBottomView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the runtime a rebind is needed, and unknown slots return false so
        // nothing is scheduled.
        switch (localFieldId) {
            case 0 :
                return onTextSizeProgressChanged((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 1 :
                return onBottomViewChanged((com.evnedor.wxhn.newslist.databinding.NewsListItemCommonBottomViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTextSizeProgressChanged(androidx.databinding.ObservableField<java.lang.Float> TextSizeProgress, int fieldId) {
        // Only a change to the whole object marks the field dirty, and a change reported for a
        // single property id returns false with no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onBottomViewChanged(com.evnedor.wxhn.newslist.databinding.NewsListItemCommonBottomViewBinding BottomView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the mask under the lock means any change arriving while views are
        // being updated sets fresh bits for the following pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsShowRightCard = false;
        java.lang.String viewModelImage2Url = null;
        java.lang.String viewModelImage3Url = null;
        com.evnedor.wxhn.newslist.newslistfragment.views.tuji.TujiViewModel viewModel = this.viewModel;
        boolean viewModelIsShowLeftCard = false;
        java.lang.Float textSizeProgressTitleTextAndroidDi = null;
        android.text.SpannableStringBuilder viewModelTitle = null;
        float titleTextAndroidDimenTitleListSizeViewModelTextSizeProgressAFloat = 0f;
        java.lang.String viewModelImage1Url = null;
        boolean viewModelIdShowBottomLine = false;
        androidx.databinding.ObservableField<java.lang.Float> textSizeProgress = null;
        cn.com.elrotor.mobile.common.customview.CommonBottomViewModel viewModelBottomViewModel = null;

        // Runs when the text size changed (0x1) or on a full invalidation (0x8).
        if ((dirtyFlags & 0x9L) != 0) {
                // read BaseApplication.sTextSizeProgress
                textSizeProgress = BaseApplication.sTextSizeProgress;
                // Subscribes slot 0 to the shared observable, so later changes to it come back
                // through onFieldChange case 0.
                updateRegistration(0, textSizeProgress);


                if (textSizeProgress != null) {
                    // read BaseApplication.sTextSizeProgress.get()
                    textSizeProgressTitleTextAndroidDi = textSizeProgress.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(BaseApplication.sTextSizeProgress.get())
                titleTextAndroidDimenTitleListSizeViewModelTextSizeProgressAFloat = androidx.databinding.ViewDataBinding.safeUnbox(textSizeProgressTitleTextAndroidDi);
                // read BaseApplication.sTextSizeProgress.get() + titleText.getResources().getDimension(R.dimen.title_list_size)
                titleTextAndroidDimenTitleListSizeViewModelTextSizeProgressAFloat = titleTextAndroidDimenTitleListSizeViewModelTextSizeProgressAFloat + this.titleText.getResources().getDimension(R.dimen.title_list_size);
        }
        // Runs on a view-model change (0x4) or a full invalidation (0x8); with a null view model,
        // the URLs and title stay null and both flags stay false, so the right card is shown and
        // the left card and bottom line are not.
        if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.bottomViewModel
                    viewModelBottomViewModel = viewModel.bottomViewModel;
                    // read viewModel.image2Url
                    viewModelImage2Url = viewModel.image2Url;
                    // read viewModel.image1Url
                    viewModelImage1Url = viewModel.image1Url;
                    // read viewModel.image3Url
                    viewModelImage3Url = viewModel.image3Url;
                    // read viewModel.isShowLeftCard
                    viewModelIsShowLeftCard = viewModel.isShowLeftCard;
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                    // read viewModel.isShowBottomLine()
                    viewModelIdShowBottomLine = viewModel.isShowBottomLine();
                }


                // read !viewModelIsShowLeftCard
                viewModelIsShowRightCard = !viewModelIsShowLeftCard;
        }

        if ((dirtyFlags & 0xcL) != 0) {

            this.commonBottomView.setViewModel(viewModelBottomViewModel);
            cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters.loadImage(this.atlasImage1, viewModelImage1Url);
            cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters.loadImage(this.atlasImage2, viewModelImage2Url);
            cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters.loadImage(this.atlasImage3, viewModelImage3Url);
            // The fourth image takes the first image's URL, so with image1Url "a.jpg" both
            // atlasImage1 and atlasImage4 load "a.jpg".
            cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters.loadImage(this.atlasImage4, viewModelImage1Url);
            cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters.setVisible(this.leftCard, java.lang.Boolean.valueOf(viewModelIsShowLeftCard));
            cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters.setVisible(this.rightCard, java.lang.Boolean.valueOf(viewModelIsShowRightCard));
            androidx.databinding.adapters.TextViewBindingAdapter.d(this.titleText, viewModelTitle);
            cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters.setVisible(this.bottomLine, java.lang.Boolean.valueOf(viewModelIdShowBottomLine));
        }
        // For example, a stored text-size value of 2.0 and a title_list_size of 16.0 give 18.0,
        // and a null stored value unboxes to 0 so the plain dimension is used.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.f(this.titleText, titleTextAndroidDimenTitleListSizeViewModelTextSizeProgressAFloat);
        }
        // The included binding is executed after the new bottom-view model is set on it, so its
        // own views reflect this pass.
        executeBindingsOn(commonBottomView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): textSizeProgress
        flag 1 (0x2L): bottomView
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
