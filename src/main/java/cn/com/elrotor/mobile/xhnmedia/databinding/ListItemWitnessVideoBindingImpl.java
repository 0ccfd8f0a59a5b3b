/*
 * Binds a WitnessVideoViewModel to a video card: the cover image, the visibility of two icons,
 * three text views and a like count. likeCount is an ObservableField<Integer> registered in local
 * slot 0, so a change to it sets bit 0x1 and rebinds only the like-count text. setViewModel sets
 * 0x2 and invalidateAll sets 0x4, and either of those rebinds every bound view. executeBindings
 * checks mask 0x7 for the like count and mask 0x6 for everything else. The like_layout and
 * like_image views are only located and are handed to the superclass unbound.
 */
package cn.com.elrotor.mobile.xhnmedia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.elrotor.mobile.xhnmedia.BR;
import cn.com.elrotor.mobile.xhnmedia.R;

public class ListItemWitnessVideoBindingImpl extends ListItemWitnessVideoBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These two ids go to slots 8 and 9. Slots 0–7 are found through layout binding tags, with
        // the CardView root in slot 0.
        sViewsWithIds.put(R.id.like_layout, 8);
        sViewsWithIds.put(R.id.like_image, 9);
    }
    // views
    @NonNull
    public final android.widget.ImageView coverImage;
    @NonNull
    public final android.widget.ImageView followedIcon;
    @NonNull
    public final android.widget.ImageView topIcon;

    public ListItemWitnessVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count, so the valid indices run from 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ListItemWitnessVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order. The 1 reserves one
        // observable slot, which likeCount uses.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[7]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[4]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[5]
            );
        this.likeCountText.setTag(null);
        this.coverImage = (android.widget.ImageView) bindings[1];
        this.coverImage.setTag(null);
        this.followedIcon = (android.widget.ImageView) bindings[2];
        this.followedIcon.setTag(null);
        this.topIcon = (android.widget.ImageView) bindings[3];
        this.topIcon.setTag(null);
        this.descriptionText.setTag(null);
        this.cardView.setTag(null);
        this.nameText.setTag(null);
        this.durationText.setTag(null);
        setRootTag(root);
        // Sets 0x4 so the first pass binds all views even if no view model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both 0x7 and 0x6, so an invalidation runs every setter.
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
        if (BR.item == variableId) {
            setViewModel((cn.com.elrotor.mobile.xhnmedia.witness.views.videoview.WitnessVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.com.elrotor.mobile.xhnmedia.witness.views.videoview.WitnessVideoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 also lies inside both masks. The like-count registration is then moved to the
            // new model's likeCount during executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable. Any other slot returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onLikeCountChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onLikeCountChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLikeCount, int fieldId) {
        // ObservableField.set reports a change as BR._all. Returning true makes the base class
        // request a rebind, which then takes the 0x1-only path.
        if (fieldId == BR._all) {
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
            // The bits are copied and cleared under the lock, so a like change during this pass
            // sets 0x1 again and triggers a new pass.
            mDirtyFlags = 0;
        }
        java.lang.String likeCountTextJavaLangStringViewModelLikeCountInt0 = null;
        java.lang.String descriptionTextViewModelContentView1 = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelLikeCount = null;
        boolean viewModelIsFollowed = false;
        java.lang.Integer viewModelLikeCountInt0 = null;
        java.lang.String nameTextViewModelVideoUrl = null;
        boolean viewModelIsTop = false;
        java.lang.String durationTextViewModelAvatarUrl = null;
        java.lang.String coverImageViewModelCoverUrl = null;
        cn.com.elrotor.mobile.xhnmedia.witness.views.videoview.WitnessVideoViewModel viewModel = mViewModel;

        // The like-count path runs for any of the three bits.
        if ((dirtyFlags & 0x7L) != 0) {



                // The plain fields are read only on 0x2 or 0x4. A likeCount-only change (0x1)
                // skips these reads.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isFollowed
                        viewModelIsFollowed = viewModel.isFollowed;
                        // read viewModel.isTop
                        viewModelIsTop = viewModel.isTop;
                        // read viewModel.title
                        nameTextViewModelVideoUrl = viewModel.title;
                        // read viewModel.content
                        descriptionTextViewModelContentView1 = viewModel.content;
                        // read viewModel.coverUrl
                        coverImageViewModelCoverUrl = viewModel.coverUrl;
                        // read viewModel.avatarUrl
                        durationTextViewModelAvatarUrl = viewModel.avatarUrl;
                    }
                }
                if (viewModel != null) {
                    // read viewModel.likeCount
                    viewModelLikeCount = viewModel.likeCount;
                }
                // Re-registering on every pass moves the slot-0 listener to the current model's
                // likeCount. If that field is null the listener is dropped, so a replaced model's
                // field stops causing rebinds.
                updateRegistration(0, viewModelLikeCount);


                if (viewModelLikeCount != null) {
                    // read viewModel.likeCount.get()
                    viewModelLikeCountInt0 = viewModelLikeCount.get();
                }


                // read (viewModel.likeCount.get()) == (null) ? (0) : (viewModel.likeCount.get())
                boolean viewModelLikeCountInt0JavaLangObjectNull = (viewModelLikeCountInt0) == (null);
                // read String.valueOf((viewModel.likeCount.get()) == (null) ? (0) : (viewModel.likeCount.get()))
                likeCountTextJavaLangStringViewModelLikeCountInt0 = java.lang.String.valueOf((viewModelLikeCountInt0JavaLangObjectNull) ? (0) : (androidx.databinding.ViewDataBinding.safeUnbox(viewModelLikeCountInt0)));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCountText, likeCountTextJavaLangStringViewModelLikeCountInt0);
        }
        // When only 0x1 is set these locals still hold their defaults, and this guard keeps them
        // from being written.
        if ((dirtyFlags & 0x6L) != 0) {

            // nameText is given viewModel.title and durationText is given viewModel.avatarUrl.
            // Only the boolean flags drive the visibility of the two icons.
            cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters.loadImageNoDefault(this.coverImage, coverImageViewModelCoverUrl);
            cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters.setImageVisibility(this.followedIcon, viewModelIsFollowed);
            cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters.setImageVisibility(this.topIcon, viewModelIsTop);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, descriptionTextViewModelContentView1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameTextViewModelVideoUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, durationTextViewModelAvatarUrl);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.likeCount
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
