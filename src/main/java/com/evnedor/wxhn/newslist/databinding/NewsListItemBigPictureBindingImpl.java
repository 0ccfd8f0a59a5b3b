/*
 * Binds a big-picture news row. The title's text size tracks a process-wide ObservableField, and
 * the remaining views are driven by a BigPictureViewModel. Two observed fields (the text size
 * observable as id 0 and the included bottom view binding as id 1) and the view model setter each
 * set their own bit in mDirtyFlags. executeBindings uses two masks for this: 0x9 recomputes the
 * title size, and 0xc reads the model and applies text, image, visibility and the nested bottom
 * model. Only the catch-all bit 0x8 triggers both. The included bottom view is always bound last.
 */
package com.evnedor.wxhn.newslist.databinding;

import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.evnedor.wxhn.newslist.BR;
import com.evnedor.wxhn.newslist.R;
import com.evnedor.wxhn.newslist.newslistfragment.views.bigpicture.BigPictureViewModel;

public class NewsListItemBigPictureBindingImpl extends NewsListItemBigPictureBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root container in slot 0 holds the included common bottom view, whose
        // binding goes into slot 6. No id-only views exist, so sViewsWithIds is null.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"news_list_item_common_bottom_view"},
            new int[] {6},
            new int[] {R.layout.news_list_item_common_bottom_view});
        sViewsWithIds = null;
    }

    public NewsListItemBigPictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NewsListItemBigPictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: id 0 is the text size observable, registered in executeBindings, and
        // id 1 is the nested bottomView binding. The casts follow the parent constructor's
        // parameter order.
        super(bindingComponent, root, 2
            , (NewsListItemCommonBottomViewBinding) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (cn.com.elrotor.mobile.common.views.livestateview.LiveStateView) bindings[4]
            );
        // Clears the tags used to find these views during mapping; bottomView is a binding and has
        // no tag to clear here.
        this.atlasIcon.setTag(null);
        this.authorIcon.setTag(null);
        this.titleView.setTag(null);
        this.bottomLine.setTag(null);
        this.container.setTag(null);
        this.liveStateView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x8 is the catch-all bit and lies in both masks, 0x9 and 0xc, so a full invalidate
     * recomputes the text size and reapplies the model.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        bottomView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The nested binding can have pending work even when this binding's flags are all zero.
        if (bottomView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((BigPictureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 falls only in mask 0xc, so a new model reapplies text, image and visibility but
     * leaves the title size unchanged.
     */
    @Override
    public void setViewModel(@Nullable BigPictureViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the registrations: 0 is the text size observable from
        // updateRegistration(0, ...), and 1 is the contained bottomView.
        switch (localFieldId) {
            case 0 :
                return onChangeTextSizeProgress((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 1 :
                return onChangeBottomView((NewsListItemCommonBottomViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A BR._all change marks 0x1, which is in mask 0x9 only, so just the title size is recomputed.
     */
    private boolean onChangeTextSizeProgress(androidx.databinding.ObservableField<java.lang.Float> TextSizeProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2 is in neither mask, so a bottom view change only leads to the final
     * executeBindingsOn(bottomView).
     */
    private boolean onChangeBottomView(NewsListItemCommonBottomViewBinding BottomView, int fieldId) {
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
        long dirtyFlags = 0;
        // Taking a snapshot and clearing under the lock lets bits set during this pass trigger
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float titleTextSize = 0;
        SpannableStringBuilder viewModelTitle = null;
        java.lang.String viewModelCategoryname = null;
        boolean viewModelShowBottomLine = false;
        BigPictureViewModel viewModel = mViewModel;
        cn.com.elrotor.mobile.base.customview.BaseRouter viewModelGetRouter = null;
        boolean viewModelShowLive = false;
        cn.com.elrotor.mobile.common.customview.CommonBottomViewModel viewModelBottomViewModel = null;

        // Title size = the shared BaseApplication.sTextSizeProgress value plus the title_list_size
        // dimension. For example, 2.0 + 16.0 = 18.0. A null observable or value unboxes to 0,
        // leaving just the dimension.
        if ((dirtyFlags & 0x9L) != 0) {
            // read TextSizeProgress
            androidx.databinding.ObservableField<java.lang.Float> TextSizeProgress = cn.com.elrotor.mobile.base.application.BaseApplication.sTextSizeProgress;


            // read TextSizeProgress.get()
            java.lang.Float TextSizeProgressGet = null;
            if (TextSizeProgress != null) {
                TextSizeProgressGet = TextSizeProgress.get();
            }
            // Registering as field 0 routes later changes of this observable to onFieldChange case
            // 0, which marks 0x1 for the next pass.
            updateRegistration(0, TextSizeProgress);


            // read TextSizeProgress.get(), null as 0
            float TextSizeProgressUnboxed = safeUnbox(TextSizeProgressGet);
            // read @dimen/title_list_size
            float viewDimensionTitleViewTitleListSize = titleView.getResources().getDimension(R.dimen.title_list_size);
            // read TextSizeProgress.get()+@dimen/title_list_size
            titleTextSize = TextSizeProgressUnboxed + viewDimensionTitleViewTitleListSize;
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null model every value keeps its default: null title and category name,
                // false flags, null router and null bottom model.
                if (viewModel != null) {
                    // read viewModel.showLive
                    viewModelShowLive = viewModel.showLive;
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                    // read viewModel.mCategoryname
                    viewModelCategoryname = viewModel.mCategoryname;
                    // read viewModel.showBottomLine
                    viewModelShowBottomLine = viewModel.isShowBottomLine();
                    // read viewModel.router
                    viewModelGetRouter = viewModel.getRouter();
                    // read viewModel.bottomViewModel
                    viewModelBottomViewModel = viewModel.bottomViewModel;
                }
        }
            // read viewModel.router.isAtlas
            int viewModelRouterIsAtlas = 0;
            if ((dirtyFlags & 0xcL) != 0) {

                cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters.loadImage(this.authorIcon, viewModelCategoryname);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
                cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters.visibleOrGone(this.bottomLine, viewModelShowBottomLine);

                    // A null router leaves isAtlas at 0, so the comparison below is false.
                    if (viewModelGetRouter != null) {
                        // read viewModel.router.isAtlas
                        viewModelRouterIsAtlas = viewModelGetRouter.isAtlas;
                    }


                // read viewModel.router.isAtlas == 10
                boolean viewModelRouterIsAtlas10 = (viewModelRouterIsAtlas) == (10);

                cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters.visibleOrGone(this.atlasIcon, viewModelRouterIsAtlas10);
                cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters.visibleOrInvisible(this.liveStateView, viewModelShowLive);
                // This only hands the model to the nested binding; its views are updated in
                // executeBindingsOn at the end of this method.
                this.bottomView.setViewModel(viewModelBottomViewModel);
            }
            // Kept under its own mask, so text size changes leave the other views untouched and
            // model changes leave the size alone.
            if ((dirtyFlags & 0x9L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.titleView, titleTextSize);
            }
        // Runs on every pass, whatever the flags, so pending changes in the bottom view are
        // applied.
        executeBindingsOn(bottomView);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TextSizeProgress
        flag 1 (0x2L): bottomView
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
