/*
 * Binds a complaint item layout of 21 views to a ComplaintViewModel. setViewModel or invalidateAll
 * sets a dirty bit and requests a rebind. executeBindings then takes and clears the bits under the
 * lock and reads every value from the model's plain fields. It maps each empty string or false
 * flag to View.GONE (8) and the rest to View.VISIBLE (0), then writes texts, visibilities and
 * image URLs to the views in one pass. Only bits 0x1 and 0x2 decide whether anything is written;
 * of the other bits it records, only 0x200000 is read back, for the image row.
 */
package cn.com.elrotor.mobile.xiangwen.databinding;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.com.elrotor.mobile.base.widget.VocAppCompatTextView;
import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters;
import cn.com.elrotor.mobile.common.views.GradientDrawableUtil;
import cn.com.elrotor.mobile.xiangwen.BR;
import cn.com.elrotor.mobile.xiangwen.common.complaintview.ComplaintViewModel;

import java.util.ArrayList;

public class ComplaintViewBindingImpl extends ComplaintViewBinding  {

    /**
     * Both are null: there are no included layouts and no views found only by id, so mapBindings
     * locates each of the 21 views through its layout tag.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 marks a new view model and 0x2 a full invalidation. Starting with every bit set
     * keeps hasPendingBindings true until the constructor's invalidateAll narrows the value to
     * 0x2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView markImage;
    @NonNull
    public final ImageView image3;
    @NonNull
    public final CardView singleImageCard;
    @NonNull
    public final AppCompatImageView labelIcon;
    @NonNull
    public final VocAppCompatTextView labelText;
    @NonNull
    public final VocAppCompatTextView subtitleText;
    @NonNull
    public final FrameLayout markLayout;
    @NonNull
    public final VocAppCompatTextView infoTextView;
    @NonNull
    public final VocAppCompatTextView extraTextView;
    @NonNull
    public final VocAppCompatTextView titleText;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final VocAppCompatTextView contentText;
    @NonNull
    public final LinearLayout imageRow;
    @NonNull
    public final CardView imageCard2;
    @NonNull
    public final ImageView image2;
    @NonNull
    public final CardView imageCard3;

    /**
     * Fills a 21-slot array, indexed by each view's binding position, from the inflated tree and
     * passes it to the array constructor below.
     */
    public ComplaintViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    /**
     * Only BR.viewModel is handled; any other id returns false and changes nothing. A value of the
     * wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        if (BR.viewModel == variableId) {
            setViewModel((ComplaintViewModel) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setViewModel(@Nullable ComplaintViewModel viewModel) {
        // The field is written before the flag, so the bind that the flag triggers reads this
        // model; requestRebind then queues executeBindings.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Always false because no observable is registered (a local field count of zero goes to the
     * superclass). Changing a plain field of the view model after binding therefore updates
     * nothing until setViewModel or invalidateAll runs again.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned, not OR-ed, so a pending 0x1 is dropped. That is harmless,
            // since 0x2 also falls inside the 0x3 mask and makes the next pass rewrite every view,
            // even with a null model.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and then zeroing under one lock means a setViewModel call made during the
            // bind sets a fresh bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ComplaintViewModel viewModel = mViewModel;
        // A new model (0x1) or an invalidation (0x2) forces every value to be recomputed. With
        // neither bit set, the view writes at the end are skipped.
        long viewModelDirty = dirtyFlags & 0x3L;
        // content starts as null because the null-model branch below does not assign it.
        SpannableStringBuilder content = null;
        String extra;
        String imageUrl3;
        SpannableStringBuilder title;
        String subtitle;
        boolean imageUrl1Empty;
        boolean singleImageUrlEmpty;
        int bottomVisibility;
        int imageCard3Visibility;
        ArrayList<String> tagColors;
        String tag;
        int tagVisibility;
        int imageCard2Visibility;
        int imageCard1Visibility;
        String label;
        String tagColor;
        String info;
        int markVisibility;
        String imageUrl1;
        String singleImageUrl;
        int contentVisibility;
        int singleImageCardVisibility;
        String imageUrl2;
        int labelIconVisibility;
        if (viewModelDirty != 0L) {
            boolean showMark;
            boolean showBottom;
            if (viewModel != null) {
                imageUrl1 = viewModel.imageUrl1;
                extra = viewModel.extra;
                tagColor = viewModel.tagColor;
                singleImageUrl = viewModel.singleImageUrl;
                imageUrl3 = viewModel.imageUrl3;
                tagColors = viewModel.tagColors;
                content = viewModel.content;
                tag = viewModel.tag;
                subtitle = viewModel.subtitle;
                title = viewModel.title;
                imageUrl2 = viewModel.imageUrl2;
                showBottom = viewModel.showBottom;
                showMark = viewModel.showMark;
                info = viewModel.info;
                label = viewModel.label;
            } else {
                imageUrl1 = null;
                label = null;
                subtitle = null;
                imageUrl2 = null;
                tagColors = null;
                title = null;
                singleImageUrl = null;
                imageUrl3 = null;
                extra = null;
                tagColor = null;
                tag = null;
                info = null;
                showBottom = false;
                showMark = false;
            }
            if (viewModelDirty != 0L) {
                // These branch bits only record which side of each condition was taken. They stay
                // in the local copy and, apart from 0x200000, are never read.
                dirtyFlags |= showBottom ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= showMark ? 0x80000L : 0x40000L;
            }
            // TextUtils.isEmpty treats null and "" alike, so a missing URL and an empty one both
            // hide their card.
            imageUrl1Empty = TextUtils.isEmpty(imageUrl1);
            singleImageUrlEmpty = TextUtils.isEmpty(singleImageUrl);
            boolean imageUrl3Empty = TextUtils.isEmpty(imageUrl3);
            boolean contentEmpty = TextUtils.isEmpty(content);
            boolean tagEmpty = TextUtils.isEmpty(tag);
            boolean imageUrl2Empty = TextUtils.isEmpty(imageUrl2);
            bottomVisibility = showBottom ? 0 : 8;
            markVisibility = showMark ? 0 : 8;
            boolean labelEmpty = TextUtils.isEmpty(label);
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= imageUrl1Empty ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                // 0x200000 is set only when the single image URL is empty, and it is what lets the
                // image row appear later; 0x100000 marks the opposite case.
                if (singleImageUrlEmpty) {
                    dirtyFlags = dirtyFlags | 0x20L | 0x200000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10L | 0x100000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= imageUrl3Empty ? 0x800000L : 0x400000L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= contentEmpty ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= imageUrl2Empty ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= labelEmpty ? 0x200L : 0x100L;
            }
            imageCard1Visibility = imageUrl1Empty ? 8 : 0;
            singleImageCardVisibility = singleImageUrlEmpty ? 8 : 0;
            imageCard3Visibility = imageUrl3Empty ? 8 : 0;
            contentVisibility = contentEmpty ? 8 : 0;
            boolean hasTag = !tagEmpty;
            imageCard2Visibility = imageUrl2Empty ? 8 : 0;
            labelIconVisibility = labelEmpty ? 8 : 0;
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= hasTag ? 0x80L : 0x40L;
            }
            tagVisibility = hasTag ? 0 : 8;
        } else {
            // These defaults never reach the views, because the final block applies the same 0x3
            // test that led to this branch.
            content = null;
            info = null;
            subtitle = null;
            label = null;
            title = null;
            imageUrl3 = null;
            extra = null;
            tag = null;
            tagColors = null;
            tagColor = null;
            imageUrl1 = null;
            singleImageUrl = null;
            imageUrl2 = null;
            bottomVisibility = 0;
            labelIconVisibility = 0;
            imageUrl1Empty = false;
            contentVisibility = 0;
            singleImageCardVisibility = 0;
            markVisibility = 0;
            singleImageUrlEmpty = false;
            imageCard3Visibility = 0;
            imageCard2Visibility = 0;
            tagVisibility = 0;
            imageCard1Visibility = 0;
        }
        // The image row is shown only when there is no single image but a first image exists.
        boolean showImageRow;
        // Worked case: singleImageUrl "" with imageUrl1 "a.jpg" sets 0x200000 and leaves
        // imageUrl1Empty false, so the row becomes VISIBLE. With singleImageUrl "b.jpg" the bit is
        // clear and the row is GONE whatever imageUrl1 holds.
        if ((dirtyFlags & 0x200000L) != 0L) {
            showImageRow = !imageUrl1Empty;
        } else {
            showImageRow = false;
        }
        long imageRowDirty = dirtyFlags & 0x3L;
        int imageRowVisibility;
        if (imageRowDirty != 0L) {
            // Forces the row hidden whenever a single image URL is present, so the single image
            // card and the row are never both visible.
            if (!singleImageUrlEmpty) {
                showImageRow = false;
            }
            if (imageRowDirty != 0L) {
                dirtyFlags |= showImageRow ? 0x8L : 0x4L;
            }
            imageRowVisibility = showImageRow ? 0 : 8;
        } else {
            imageRowVisibility = 0;
        }
        // Every view is rewritten on each pass, nulls included, so texts from an earlier model are
        // replaced rather than left behind.
        if ((dirtyFlags & 0x3L) != 0L) {
            markImage.setVisibility(markVisibility);
            CommonBindingAdapters.loadImage(image3, imageUrl3);
            singleImageCard.setVisibility(singleImageCardVisibility);
            labelIcon.setVisibility(labelIconVisibility);
            TextViewBindingAdapter.setText(labelText, label);
            TextViewBindingAdapter.setText(subtitleText, subtitle);
            markLayout.setVisibility(markVisibility);
            TextViewBindingAdapter.setText(infoTextView, info);
            extraTextView.setText(extra);
            TextViewBindingAdapter.setText(titleText, title);
            bottomLayout.setVisibility(bottomVisibility);
            TextViewBindingAdapter.setText(contentText, content);
            contentText.setVisibility(contentVisibility);
            imageRow.setVisibility(imageRowVisibility);
            imageCard2.setVisibility(imageCard2Visibility);
            CommonBindingAdapters.loadImage(image2, imageUrl2);
            imageCard3.setVisibility(imageCard3Visibility);
            imageCard1.setVisibility(imageCard1Visibility);
            CommonBindingAdapters.loadCenterCropImage(singleImage, singleImageUrl);
            CommonBindingAdapters.loadImage(image1, imageUrl1);
            // The tag view is hidden when tag is empty, but updateGradient still receives the tag,
            // its colour and the colour list on every pass.
            tagView.setVisibility(tagVisibility);
            GradientDrawableUtil.updateGradient(tagView, tag, tagColor, tagColors);
        }
    }

    public ComplaintViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[5], [12], [6] and [17] go to the superclass constructor with a local field
        // count of zero. The remaining slots are cast to their widget types and stored in the
        // fields below.
        super(bindingComponent, root, 0, (CardView) bindings[5], (ImageView) bindings[12],
                (ImageView) bindings[6], (VocTextView) bindings[17]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        markImage = (ImageView) bindings[1];
        markImage.setTag(null);
        image3 = (ImageView) bindings[10];
        image3.setTag(null);
        singleImageCard = (CardView) bindings[11];
        singleImageCard.setTag(null);
        labelIcon = (AppCompatImageView) bindings[13];
        labelIcon.setTag(null);
        labelText = (VocAppCompatTextView) bindings[14];
        labelText.setTag(null);
        subtitleText = (VocAppCompatTextView) bindings[15];
        subtitleText.setTag(null);
        markLayout = (FrameLayout) bindings[16];
        markLayout.setTag(null);
        infoTextView = (VocAppCompatTextView) bindings[18];
        infoTextView.setTag(null);
        extraTextView = (VocAppCompatTextView) bindings[19];
        extraTextView.setTag(null);
        titleText = (VocAppCompatTextView) bindings[2];
        titleText.setTag(null);
        bottomLayout = (LinearLayout) bindings[20];
        bottomLayout.setTag(null);
        contentText = (VocAppCompatTextView) bindings[3];
        contentText.setTag(null);
        imageRow = (LinearLayout) bindings[4];
        imageRow.setTag(null);
        imageCard2 = (CardView) bindings[7];
        imageCard2.setTag(null);
        image2 = (ImageView) bindings[8];
        image2.setTag(null);
        imageCard3 = (CardView) bindings[9];
        imageCard3.setTag(null);
        imageCard1.setTag(null);
        singleImage.setTag(null);
        image1.setTag(null);
        tagView.setTag(null);
        // Each setTag(null) above clears the tag the layout used to locate that view. setRootTag
        // links the root to this binding, and invalidateAll queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }
}
