/*
 * Binds a LocalLeaderItemViewModel to the local-leader list row and keeps two text sizes in step
 * with the FontSizeUtil.textSize LiveData. setViewModel sets bit 0x2, a LiveData change arriving
 * through onFieldChange sets 0x1, and invalidateAll sets 0x4. executeBindings takes these flags
 * and recomputes only the groups whose mask is hit, so a font change alone resizes textViewName
 * and textViewPosition without touching the model-driven views. The model's hideImage flag chooses
 * between two title layouts: an avatar card with textViewName, or textViewPosition with
 * textViewTag.
 */
package com.evnedor.wxhn.newslist.databinding;

import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.common.customview.BaseRouter;
import cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters;
import cn.com.elrotor.mobile.common.utils.FontSizeUtil;
import cn.com.elrotor.mobile.common.views.GradientDrawableUtil;

import com.evnedor.wxhn.newslist.BR;
import com.evnedor.wxhn.newslist.R;
import com.evnedor.wxhn.newslist.home.views.localleaderitemview.LocalLeaderItemViewModel;

import java.util.List;

public class NewsListItemLocalLeaderBindingImpl extends NewsListItemLocalLeaderBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views are mapped, so all 14 slots come from views that carry bindings.
        sViewsWithIds = null;
    }
    /**
     * Slot 1 view, shown only when the model's tag is empty.
     */
    @NonNull
    public final View mboundView1;

    public NewsListItemLocalLeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public NewsListItemLocalLeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed-field slot 0, which holds the font-size
        // LiveData.
        super(bindingComponent, root, 1
            , (VocTextView) bindings[12]
            , (VocTextView) bindings[11]
            , (ImageView) bindings[10]
            , (VocTextView) bindings[13]
            , (VocTextView) bindings[8]
            , (LinearLayout) bindings[0]
            , (CardView) bindings[5]
            , (ImageView) bindings[6]
            , (VocTextView) bindings[3]
            , (VocTextView) bindings[4]
            , (VocTextView) bindings[2]
            , (VocTextView) bindings[9]
            , (VocTextView) bindings[7]
            );
        this.textViewTitle.setTag(null);
        this.textViewSubtitle.setTag(null);
        this.imageViewIcon.setTag(null);
        this.textViewTime.setTag(null);
        this.textViewSource.setTag(null);
        this.layoutContainer.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.cardView.setTag(null);
        this.imageViewAvatar.setTag(null);
        this.textViewName.setTag(null);
        this.textViewPosition.setTag(null);
        this.textViewCount.setTag(null);
        this.textViewExtra.setTag(null);
        this.textViewTag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks, 0x5 and 0x6, so a full invalidation recomputes the
                // font sizes and every model-driven view in one pass.
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((LocalLeaderItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LocalLeaderItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 selects the model group in executeBindings without recomputing the font sizes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; any other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData((MutableLiveData<Float>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLiveData(MutableLiveData<Float> LiveData, int fieldId) {
        // Returning true after setting 0x1 lets the base class schedule a rebind that recomputes
        // only the font sizes.
        if (fieldId == BR.ALL_INDEX) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LocalLeaderItemViewModel viewModel = mViewModel;
        BaseRouter router = null;
        float positionTextSize;
        float nameTextSize;

        // Runs on a font change (0x1) or a full invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            LiveData fontSize = FontSizeUtil.textSize;
            // Registration is refreshed on every such pass, so slot 0 follows whatever LiveData
            // FontSizeUtil.textSize holds now.
            updateLiveDataRegistration(0, fontSize);
            // the global font size offset is added to the base list title size
            float fontSizeOffset = ViewDataBinding.safeUnbox(fontSize != null ? (Float) fontSize.getValue() : null);
            Resources resources = this.textViewPosition.getResources();
            int titleListSize = R.dimen.title_list_size;
            // Example: a title_list_size of 48px with an offset of 6 gives 54px; both views start
            // from the same dimension, so they end up the same size.
            positionTextSize = resources.getDimension(titleListSize) + fontSizeOffset;
            nameTextSize = this.textViewName.getResources().getDimension(titleListSize) + fontSizeOffset;
        } else {
            positionTextSize = 0f;
            nameTextSize = 0f;
        }
        // 0x6 covers a new model (0x2) and a full invalidation (0x4).
        long viewModelDirty = dirtyFlags & 0x6L;
        SpannableStringBuilder title;
        String tagColor;
        String source;
        String name;
        String description;
        String imageUrl;
        String extraText;
        boolean hasExtra;
        int tagVisibility;
        List<String> tagColors;
        String tag;
        boolean hideImage;
        int positionVisibility;
        long updateTime;
        int imageVisibility;
        int dividerVisibility;
        if (viewModelDirty != 0) {
            // A null model clears every text and takes the hideImage false path, so the card and
            // name view show while the position and tag views hide.
            if (viewModel != null) {
                router = viewModel.getRouter();
                title = viewModel.title;
                tagColor = viewModel.tagColor;
                hideImage = viewModel.hideImage;
                source = viewModel.source;
                tag = viewModel.tag;
                tagColors = viewModel.tagColors;
                name = viewModel.name;
                description = viewModel.description;
                imageUrl = viewModel.imageUrl;
                extraText = viewModel.extraText;
            } else {
                extraText = null;
                imageUrl = null;
                tagColors = null;
                source = null;
                tagColor = null;
                name = null;
                description = null;
                title = null;
                tag = null;
                hideImage = false;
            }
            if (viewModelDirty != 0) {
                dirtyFlags |= hideImage ? 0x100L : 0x80L;
            }
            // With a null model, router is null and updateTime falls back to 0.
            updateTime = router != null ? router.publishTime : 0L;
            // hideImage true makes textViewPosition and textViewTag VISIBLE and cardView and
            // textViewName GONE; false gives the reverse.
            positionVisibility = hideImage ? View.VISIBLE : View.GONE;
            boolean showImage = !hideImage;
            boolean tagEmpty = TextUtils.isEmpty(tag);
            boolean extraEmpty = TextUtils.isEmpty(extraText);
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= showImage ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= tagEmpty ? 0x10L : 0x8L;
            }
            imageVisibility = showImage ? View.VISIBLE : View.GONE;
            // The slot 1 view is shown exactly when the tag is empty, and textViewCount exactly
            // when it is not.
            dividerVisibility = tagEmpty ? View.VISIBLE : View.GONE;
            boolean hasTag = !tagEmpty;
            hasExtra = !extraEmpty;
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= hasTag ? 0x400L : 0x200L;
            }
            tagVisibility = hasTag ? View.VISIBLE : View.GONE;
        } else {
            extraText = null;
            imageUrl = null;
            tag = null;
            source = null;
            tagColor = null;
            title = null;
            positionVisibility = 0;
            imageVisibility = 0;
            tagVisibility = 0;
            hideImage = false;
            updateTime = 0L;
            hasExtra = false;
            tagColors = null;
            name = null;
            description = null;
            dividerVisibility = 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // View names do not follow the model names: name feeds textViewTitle, extraText feeds
            // textViewSubtitle and description feeds textViewTime.
            CommonBindingAdapters.setCommentCountText(this.textViewTitle, name);
            CommonBindingAdapters.setReadText(this.textViewSubtitle, extraText);
            CommonBindingAdapters.setImageVisibility(this.imageViewIcon, hasExtra);
            CommonBindingAdapters.setReadText(this.textViewTime, description);
            TextViewBindingAdapter.setText(this.textViewSource, source);
            this.mboundView1.setVisibility(dividerVisibility);
            this.cardView.setVisibility(imageVisibility);
            CommonBindingAdapters.loadRoundImage(this.imageViewAvatar, imageUrl);
            // The same title goes to both textViewName and textViewPosition; hideImage decides
            // which one is visible.
            TextViewBindingAdapter.setText(this.textViewName, title);
            this.textViewName.setVisibility(imageVisibility);
            TextViewBindingAdapter.setText(this.textViewPosition, title);
            this.textViewPosition.setVisibility(positionVisibility);
            this.textViewCount.setVisibility(tagVisibility);
            // updateGradient receives the tag text and both colour inputs, and runs even when the
            // tag is empty and textViewCount is GONE.
            GradientDrawableUtil.updateGradient(this.textViewCount, tag, tagColor, tagColors);
            CommonBindingAdapters.setListTimeText(this.textViewExtra, updateTime, hideImage);
            this.textViewTag.setVisibility(positionVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, which matches the pixel value that
            // getDimension returns.
            this.textViewName.setTextSize(0, nameTextSize);
            this.textViewPosition.setTextSize(0, positionTextSize);
        }
    }

    /**
     * Pending-change bits, read and written under synchronized(this) by the setters, the LiveData
     * handler and executeBindings.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
