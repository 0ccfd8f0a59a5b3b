/*
 * Pushes an EditorBannerItemViewModel's fields into the editor item views and scales the content
 * text by a shared font-size LiveData. Three dirty bits drive it: 0x1 when FontSizeUtil.textSize
 * changes, 0x2 when setViewModel runs, and 0x4 for invalidateAll. executeBindings recomputes the
 * font size under mask 0x5 and all model-driven text, images and visibility under mask 0x6. An
 * invalidate therefore refreshes both groups, while a model or font change refreshes only its own.
 * The LiveData is registered as observed field 0 during the font pass, which is how later changes
 * reach onFontSizeChanged.
 */
package cn.com.elrotor.mobile.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.common.BR;
import cn.com.elrotor.mobile.common.R;
import cn.com.elrotor.mobile.common.commonview.editorview.recyclerview.EditorBannerItemViewModel;

public class MainEditorItemViewBindingImpl extends MainEditorItemViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * With no id table, each of the nine slots belongs to a view that the layout binds an
     * expression to.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public MainEditorItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 for the root, then 1 to 8 for the bound child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public MainEditorItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed-field count, and field 0 is the font-size LiveData registered in
        // executeBindings. So bindings[4] becomes labelTextView, [6] titleTextView, [7]
        // subtitleTextView, [3] countTextView, [2] containerLayout, [8] imageView, [1]
        // contentTextView and [5] badgeTextView.
        super(bindingComponent, root, 1
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[4]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[6]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[7]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[1]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[5]
            );
        this.badgeTextView.setTag(null);
        this.contentTextView.setTag(null);
        this.containerLayout.setTag(null);
        this.countTextView.setTag(null);
        this.imageView.setTag(null);
        this.labelTextView.setTag(null);
        // The root is not a superclass field, so it is taken here from slot 0.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleTextView.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // The first rebind therefore covers both the font group and the model group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both masks, 0x5 and 0x6, so an invalidate refreshes everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones start value held before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.two is recognized; any other id returns false.
        if (BR.two == variableId) {
            setViewModel((EditorBannerItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EditorBannerItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 matches mask 0x6 only, so a new model leaves the font size alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.two);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the LiveData registered by updateLiveDataRegistration(0, ...); any
        // other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onFontSizeChanged((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
        }
        return false;
    }

    public final boolean onFontSizeChanged(androidx.lifecycle.MutableLiveData<java.lang.Float> FontSize, int fieldId) {
        // Only a BR.zero notification sets bit 0x1 and returns true, which asks for a rebind; any
        // other field id returns false.
        switch (fieldId) {
            case BR.zero: {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen under one lock, so a change during the pass sets
            // fresh bits and requests its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This variable is reused: it first holds the x15 dimension in pixels, then the sum of
        // fontSize and that dimension.
        float contentTextViewGetResourcesGetDimensionFontSize = 0f;
        EditorBannerItemViewModel viewModel = mViewModel;
        float fontSize = 0f;
        java.lang.String viewModelLinkUrl = null;
        java.lang.String viewModelSummary = null;
        long viewModelPublishTime = 0L;
        android.text.SpannableStringBuilder viewModelStyledTitle = null;
        java.lang.String viewModelImageUrl = null;
        java.lang.String viewModelTag = null;
        java.lang.String viewModelTitle = null;
        boolean viewModelLinkUrlIsEmpty = false;
        boolean viewModelSummaryIsEmpty = false;
        int viewModelLinkUrlIsEmptyViewGONEViewVISIBLE = 0;
        boolean viewModelImageUrlIsEmpty = false;
        int viewModelSummaryIsEmptyViewGONEViewVISIBLE = 0;
        int viewModelImageUrlIsEmptyViewGONEViewVISIBLE = 0;

        // Mask 0x5 covers a font change (0x1) or invalidateAll (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // read FontSize
                androidx.lifecycle.LiveData<java.lang.Float> FontSize = cn.com.elrotor.mobile.common.utils.FontSizeUtil.textSize;

                // Registers textSize as observed field 0, the id onFieldChange switches on.
                // safeUnbox turns a null value into 0f, so the size falls back to the x15
                // dimension alone. With a dimension of d pixels and a LiveData value of 4f, the
                // size becomes d + 4 pixels.
                updateLiveDataRegistration(0, FontSize);


                // read FontSize.getValue()
                fontSize = androidx.databinding.ViewDataBinding.safeUnbox((FontSize != null) ? FontSize.getValue() : null);
            // read contentTextView.getResources().getDimension(R.dimen.x15)
            contentTextViewGetResourcesGetDimensionFontSize = contentTextView.getResources().getDimension(R.dimen.x15);


            // read (FontSize.getValue()) + (contentTextView.getResources().getDimension(R.dimen.x15))
            contentTextViewGetResourcesGetDimensionFontSize = fontSize + contentTextViewGetResourcesGetDimensionFontSize;
        }
        // Mask 0x6 covers a new model (0x2) or invalidateAll (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model every string stays null and publishTime stays 0. All three
                // isEmpty checks below are then true, so labelTextView, subtitleTextView and
                // containerLayout are hidden.
                if (viewModel != null) {
                    // read viewModel.linkUrl
                    viewModelLinkUrl = viewModel.linkUrl;
                    // read viewModel.summary
                    viewModelSummary = viewModel.summary;
                    // read viewModel.publishTime
                    viewModelPublishTime = viewModel.publishTime;
                    // read viewModel.styledTitle
                    viewModelStyledTitle = viewModel.styledTitle;
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.imageUrl;
                    // read viewModel.tag
                    viewModelTag = viewModel.tag;
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }


                // read TextUtils.isEmpty(viewModelLinkUrl)
                viewModelLinkUrlIsEmpty = android.text.TextUtils.isEmpty(viewModelLinkUrl);
                // read TextUtils.isEmpty(viewModelSummary)
                viewModelSummaryIsEmpty = android.text.TextUtils.isEmpty(viewModelSummary);
                // read TextUtils.isEmpty(viewModelImageUrl)
                viewModelImageUrlIsEmpty = android.text.TextUtils.isEmpty(viewModelImageUrl);
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelLinkUrlIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelSummaryIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelImageUrlIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read TextUtils.isEmpty(viewModelLinkUrl) ? View.GONE : View.VISIBLE
                viewModelLinkUrlIsEmptyViewGONEViewVISIBLE = ((viewModelLinkUrlIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(viewModelSummary) ? View.GONE : View.VISIBLE
                viewModelSummaryIsEmptyViewGONEViewVISIBLE = ((viewModelSummaryIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(viewModelImageUrl) ? View.GONE : View.VISIBLE
                viewModelImageUrlIsEmptyViewGONEViewVISIBLE = ((viewModelImageUrlIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Each visibility follows the value it tests: labelTextView follows linkUrl,
        // subtitleTextView follows summary and containerLayout follows imageUrl. An empty or null
        // value gives View.GONE, otherwise View.VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {

            this.labelTextView.setVisibility(viewModelLinkUrlIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTextView, viewModelLinkUrl);
            cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters.setCommentCountText(this.titleTextView, viewModelTag);
            this.subtitleTextView.setVisibility(viewModelSummaryIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleTextView, viewModelSummary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countTextView, viewModelImageUrl);
            this.containerLayout.setVisibility(viewModelImageUrlIsEmptyViewGONEViewVISIBLE);
            // CommonBindingAdapters methods receive the raw model values, here title for the image
            // view and tag for the title view on the line above.
            cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters.loadImage(this.imageView, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentTextView, viewModelStyledTitle);
            // publishTime is passed as a primitive long, so a null model gives 0L rather than
            // null.
            cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters.setListTimeTextAndVisibility(this.badgeTextView, viewModelPublishTime, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // COMPLEX_UNIT_PX applies the sum as raw pixels, which matches getDimension because
            // that already returns pixels.
            this.contentTextView.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, contentTextViewGetResourcesGetDimensionFontSize);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
