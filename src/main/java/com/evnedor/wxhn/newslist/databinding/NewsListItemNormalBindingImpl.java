/*
 * Binds a NewsNormalViewModel to a news row whose layout holds two variants of the title, summary,
 * cover image and live marker, plus an included bottom bar binding. Setting the view model, a new
 * value of the shared FontSizeUtil.textSize LiveData, or a whole-object change reported by the
 * included binding sets a bit in mDirtyFlags and schedules a rebind. executeBindings takes and
 * clears those bits and updates only the views whose inputs are dirty. It finishes by running the
 * included bottom bar's own bindings.
 */
package com.evnedor.wxhn.newslist.databinding;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.common.customview.BaseRouter;
import cn.com.elrotor.mobile.common.customview.CommonBottomViewModel;
import cn.com.elrotor.mobile.common.customview.NewsType;
import cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters;
import cn.com.elrotor.mobile.common.utils.FontSizeUtil;
import cn.com.elrotor.mobile.common.views.GradientDrawableUtil;

import com.evnedor.wxhn.newslist.BR;
import com.evnedor.wxhn.newslist.R;
import com.evnedor.wxhn.newslist.home.views.newsnormal.NewsNormalViewModel;

import java.util.List;

/**
 * Views such as textViewTitle and commonBottomView are inherited from the superclass constructor;
 * only the four views with no field there are declared here.
 */
public class NewsListItemNormalBindingImpl extends NewsListItemNormalBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty binding slots (0-19) are allocated. The include entry says the view in slot 10
        // hosts the news_list_item_common_bottom_view layout, and the binding for that layout is
        // stored in slot 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(10, 
            new String[] {"news_list_item_common_bottom_view"},
            new int[] {12},
            new int[] { R.layout.news_list_item_common_bottom_view});
        // Views found by resource id rather than by tag get the remaining slots, 11 and 13-19, so
        // each one lands at a fixed index of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list_sub_line, 11);
        sViewsWithIds.put(R.id.news_list_normal_cardview, 13);
        sViewsWithIds.put(R.id.video_time_ll, 14);
        sViewsWithIds.put(R.id.news_list_normal_video_play, 15);
        sViewsWithIds.put(R.id.news_list_normal_cardview_r, 16);
        sViewsWithIds.put(R.id.video_time_ll1, 17);
        sViewsWithIds.put(R.id.news_list_normal_video_play_r, 18);
        sViewsWithIds.put(R.id.related_list_line, 19);
    }
    /**
     * Slot-1 view whose visibility is the inverse of the summary tag: VISIBLE when summaryTag is
     * null or empty, GONE otherwise.
     */
    @NonNull
    public final android.view.View mboundView1;
    /**
     * Slot-10 container that holds the included bottom bar; it is shown only when the bottom view
     * model's name is non-empty.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView10;
    /**
     * Summary text target in the first layout variant (slot 4); newsListNormalArticletitle1 (slot
     * 8) receives the same summary string.
     */
    @NonNull
    public final VocTextView newsListNormalArticletitle;
    @NonNull
    public final VocTextView newsListNormalArticletitle1;

    /**
     * Walks the inflated root once with mapBindings to fill the 20-slot array, then hands that
     * array to the constructor below.
     */
    public NewsListItemNormalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public NewsListItemNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed local fields: 0 is the included bottom view binding and 1 is
        // FontSizeUtil.textSize (see onFieldChange).
        super(bindingComponent, root, 2
            , (com.evnedor.wxhn.newslist.databinding.NewsListItemCommonBottomViewBinding) bindings[12]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (cn.com.elrotor.mobile.common.views.livestateview.LiveStateView) bindings[5]
            , (cn.com.elrotor.mobile.common.views.livestateview.LiveStateView) bindings[9]
            , (android.view.View) bindings[19]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            );
        // Makes this binding the container of the included one, so a rebind requested by the
        // included binding is forwarded here.
        setContainedBinding(this.commonBottomView);
        // The tags mapBindings used to locate each bound view are cleared, now that every view is
        // held in a field.
        this.layoutContent.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.newsListNormalArticletitle = (VocTextView) bindings[4];
        this.newsListNormalArticletitle.setTag(null);
        this.newsListNormalArticletitle1 = (VocTextView) bindings[8];
        this.newsListNormalArticletitle1.setTag(null);
        this.imageViewFirst.setTag(null);
        this.imageViewSecond.setTag(null);
        this.textViewTitle.setTag(null);
        this.liveStateViewFirst.setTag(null);
        this.liveStateViewSecond.setTag(null);
        this.textViewSummary.setTag(null);
        // Stores this binding as the root's tag, so DataBindingUtil.getBinding(root) can return
        // it.
        setRootTag(root);
        // Runs last, after every field is assigned, and marks everything dirty (0x8) so that the
        // first executeBindings fills every view.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8 rather than ORing it in. Each block of executeBindings tests 0x8
     * together with its own input bit (0xa for font size, 0xc for the view model). The included
     * binding is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        commonBottomView.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit, or if the included bottom bar still
     * has bindings to run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonBottomView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false, so the caller can tell that the
     * variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.evnedor.wxhn.newslist.home.views.newsnormal.NewsNormalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference, then sets bit 0x4 under the lock. Views change only on the scheduled
     * executeBindings, so several calls within one frame cost a single rebind.
     */
    @Override
    public void setViewModel(@Nullable com.evnedor.wxhn.newslist.home.views.newsnormal.NewsNormalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the included binding, so both bindings observe LiveData under the
     * same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.commonBottomView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local ids 0 and 1 go to the handlers below, and any other id is ignored. A true result makes
     * the base class schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonBottomView((com.evnedor.wxhn.newslist.databinding.NewsListItemCommonBottomViewBinding) object, fieldId);
            case 1 :
                return onChangeViewModelFontSize((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCommonBottomView(com.evnedor.wxhn.newslist.databinding.NewsListItemCommonBottomViewBinding CommonBottomView, int fieldId) {
        // Only a whole-object change (BR.ALL_INDEX) marks the view dirty. Changes to a single property
        // return false and are ignored.
        if (fieldId == BR.ALL_INDEX) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelFontSize(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelFontSize, int fieldId) {
        // A new LiveData value arrives as BR.ALL_INDEX and sets flag 0x2, which re-runs only the font
        // size block.
        if (fieldId == BR.ALL_INDEX) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits 0x10 through 0x200 are added only to the local copy, to record which branch the
     * summary-tag and type checks took; they never reach mDirtyFlags.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewsNormalViewModel viewModel = mViewModel;
        float viewModelFontSize;
        // Runs on a font size change (0x2) or a full invalidation (0x8). Example: a base dimension
        // of 40px and an offset of 4 give 44px; a null LiveData value unboxes to 0 and leaves the
        // base size.
        if ((dirtyFlags & 0xaL) != 0) {
            // title size is the base dimension plus the shared font size offset
            LiveData fontSizeOffset = FontSizeUtil.textSize;
            // Registers whatever LiveData the static field holds now as local field 1, so its
            // later changes reach onFieldChange.
            updateLiveDataRegistration(1, fontSizeOffset);
            float viewModelFontSizeSum = ViewDataBinding.safeUnbox(fontSizeOffset != null ? (Float) fontSizeOffset.getValue() : null);
            viewModelFontSize = this.textViewTitle.getResources().getDimension(R.dimen.title_list_size) + viewModelFontSizeSum;
        } else {
            viewModelFontSize = 0.0F;
        }
        // 0xc means a view model change or a full invalidation; every item field is read once in
        // this block.
        long viewModelFlags = dirtyFlags & 0xcL;
        String viewModelSummaryTag;
        List<String> viewModelSummaryTagColors;
        boolean viewModelTypeEquals10;
        int viewModelSummaryTagEmptyVisibility;
        String viewModelSummary;
        String viewModelSummaryTagColor;
        int viewModelSummaryTagVisibility;
        SpannableStringBuilder viewModelTitle;
        CommonBottomViewModel viewModelCommonBottomViewModel;
        boolean viewModelCommonBottomNameNotEmpty;
        String viewModelCoverImage;
        if (viewModelFlags != 0) {
            int viewModelType;
            // A null view model yields null fields and type 0, so the row is emptied instead of
            // keeping stale content.
            if (viewModel != null) {
                viewModelSummary = viewModel.summary;
                viewModelCommonBottomViewModel = viewModel.commonBottomViewModel;
                viewModelTitle = viewModel.title;
                viewModelSummaryTagColor = viewModel.summaryTagColor;
                viewModelSummaryTag = viewModel.summaryTag;
                viewModelSummaryTagColors = viewModel.summaryTagColors;
                viewModelCoverImage = viewModel.pic;
                viewModelType = viewModel.type;
            } else {
                viewModelCoverImage = null;
                viewModelType = 0;
                viewModelCommonBottomViewModel = null;
                viewModelTitle = null;
                viewModelSummaryTagColor = null;
                viewModelSummary = null;
                viewModelSummaryTag = null;
                viewModelSummaryTagColors = null;
            }
            // A null bottom view model counts as an empty name, which hides mboundView10.
            String viewModelCommonBottomName = viewModelCommonBottomViewModel != null ? viewModelCommonBottomViewModel.name : null;
            boolean viewModelSummaryTagIsEmpty = TextUtils.isEmpty(viewModelSummaryTag);
            viewModelTypeEquals10 = (viewModelType == 10);
            if (viewModelFlags != 0) {
                // Example: a summaryTag of null or "" makes isEmpty true, which records bit 0x20,
                // shows mboundView1 and hides textViewSummary; a non-empty tag records 0x10 and
                // gives the reverse.
                dirtyFlags |= viewModelSummaryTagIsEmpty ? 0x20L : 0x10L;
            }
            if((dirtyFlags & 0xcL) != 0) {
                // Type 10 records 0x200 and skips the router lookup below; any other type records
                // 0x100, which triggers that lookup.
                if(viewModelTypeEquals10) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            boolean viewModelCommonBottomNameIsEmpty = TextUtils.isEmpty(viewModelCommonBottomName);
            viewModelSummaryTagEmptyVisibility = viewModelSummaryTagIsEmpty ? View.VISIBLE : View.GONE;
            boolean viewModelSummaryTagNotEmpty = !viewModelSummaryTagIsEmpty;
            if((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= viewModelSummaryTagNotEmpty ? 0x80L : 0x40L;
            }
            viewModelSummaryTagVisibility = viewModelSummaryTagNotEmpty ? View.VISIBLE : View.GONE;
            viewModelCommonBottomNameNotEmpty = !viewModelCommonBottomNameIsEmpty;
        } else {
            viewModelTypeEquals10 = false;
            viewModelCoverImage = null;
            viewModelCommonBottomNameNotEmpty = false;
            viewModelCommonBottomViewModel = null;
            viewModelTitle = null;
            viewModelSummaryTagVisibility = 0;
            viewModelSummaryTagColor = null;
            viewModelSummary = null;
            viewModelSummaryTagEmptyVisibility = 0;
            viewModelSummaryTag = null;
            viewModelSummaryTagColors = null;
        }

        boolean viewModelRouterNewsTypeEqualsLIVEBROADCAST;
        // Reached only for types other than 10: the live marker shows when the router's newsType
        // is LIVE_BROADCAST. A null view model or null router leaves newsType null, so the
        // comparison is false.
        if ((dirtyFlags & 0x100L) != 0) {
            BaseRouter viewModelRouter = null;
            if (viewModel != null) {
                // read viewModel.router
                viewModelRouter = viewModel.getRouter();
            }
            NewsType viewModelRouterNewsType = null;
            if (viewModelRouter != null) {
                // read viewModel.router.newsType
                viewModelRouterNewsType = viewModelRouter.newsType;
            }
            viewModelRouterNewsTypeEqualsLIVEBROADCAST = (viewModelRouterNewsType) == (NewsType.LIVE_BROADCAST);
        } else {
            viewModelRouterNewsTypeEqualsLIVEBROADCAST = false;
        }
        // Type 10 forces the live marker on, whatever the router says. When the view model is not
        // dirty the value is reset to false, and the view block below is skipped as well.
        if((dirtyFlags & 0xcL) != 0) {
            if(viewModelTypeEquals10) {
                    viewModelRouterNewsTypeEqualsLIVEBROADCAST = true;
            }
        } else {
            viewModelRouterNewsTypeEqualsLIVEBROADCAST = false;
        }
        // All view-model-driven views update together. The bottom bar receives its view model
        // here, before its own bindings run at the end.
        if((dirtyFlags & 0xcL) != 0) {

            this.commonBottomView.setViewModel(viewModelCommonBottomViewModel);

            this.mboundView1.setVisibility(viewModelSummaryTagEmptyVisibility);
            CommonBindingAdapters.setViewVisibility(this.mboundView10, viewModelCommonBottomNameNotEmpty);
            // Both layout variants get the same summary, and below the same cover image and live
            // flag, so whichever variant is shown displays the same data.
            TextViewBindingAdapter.setText(this.newsListNormalArticletitle, viewModelSummary);
            TextViewBindingAdapter.setText(this.newsListNormalArticletitle1, viewModelSummary);
            CommonBindingAdapters.loadImage(this.imageViewFirst, viewModelCoverImage);
            CommonBindingAdapters.loadImage(this.imageViewSecond, viewModelCoverImage);
            TextViewBindingAdapter.setText(this.textViewTitle, viewModelTitle);
            CommonBindingAdapters.setAndroidVisibility(this.liveStateViewFirst, viewModelRouterNewsTypeEqualsLIVEBROADCAST);
            CommonBindingAdapters.setAndroidVisibility(this.liveStateViewSecond, viewModelRouterNewsTypeEqualsLIVEBROADCAST);
            this.textViewSummary.setVisibility(viewModelSummaryTagVisibility);
            GradientDrawableUtil.updateGradient(this.textViewSummary, viewModelSummaryTag, viewModelSummaryTagColor, viewModelSummaryTagColors);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Set in pixels because getDimension already returned a pixel value, so the size is
            // not scaled a second time.
            this.textViewTitle.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, viewModelFontSize);
        }
        // Runs the included bottom bar's pending bindings in this same pass, after it received its
        // view model above.
        executeBindingsOn(commonBottomView);
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it with 0x8. Field
     * initializers run right after the super constructor returns, so this happens before any
     * binding runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonBottomView
        flag 1 (0x2L): FontSizeUtil.textSize
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
