/*
 * Binds a Witness to the detail view. It sets the visibility of the location and news-source rows
 * and fills the comment count, content, location text and the title, which appears in two text
 * views. No observables are registered: setWitness sets 0x1 and invalidateAll sets 0x2, both
 * inside the 0x3 mask, so every pass rewrites all seven bound views. Sixteen more views are
 * located by id only and are passed to the superclass unbound.
 */
package cn.com.elrotor.mobile.xhnmedia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.elrotor.mobile.xhnmedia.BR;
import cn.com.elrotor.mobile.xhnmedia.R;

public class WitnessDetailViewV2BindingImpl extends WitnessDetailViewV2Binding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids fill slots 8–23. Slots 1–7 and the FrameLayout root in slot 0 are found
        // through layout binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_thumb, 8);
        sViewsWithIds.put(R.id.play_btn, 9);
        sViewsWithIds.put(R.id.loading_view, 10);
        sViewsWithIds.put(R.id.left_menu, 11);
        sViewsWithIds.put(R.id.head_ll, 12);
        sViewsWithIds.put(R.id.iv_head, 13);
        sViewsWithIds.put(R.id.zan_ll, 14);
        sViewsWithIds.put(R.id.iv_zan, 15);
        sViewsWithIds.put(R.id.tv_zan, 16);
        sViewsWithIds.put(R.id.comment_ll, 17);
        sViewsWithIds.put(R.id.btn_share, 18);
        sViewsWithIds.put(R.id.lottieState, 19);
        sViewsWithIds.put(R.id.vf_share, 20);
        sViewsWithIds.put(R.id.share_im, 21);
        sViewsWithIds.put(R.id.share_im1, 22);
        sViewsWithIds.put(R.id.btn_title_content, 23);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public WitnessDetailViewV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots, indices 0 to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public WitnessDetailViewV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional and must line up with the superclass parameters. For example,
        // bindings[18] becomes shareButtonContainer and bindings[3] becomes locationContainer.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (com.like.LikeButton) bindings[15]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[19]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[1]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[6]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[7]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[4]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[5]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[16]
            , (android.widget.ViewFlipper) bindings[20]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            );
        // Only the eight tag-mapped views have binding tags, so only they need them cleared.
        this.locationContainer.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.commentCountText.setTag(null);
        this.contentText.setTag(null);
        this.titleText.setTag(null);
        this.locationText.setTag(null);
        this.titleSecondaryText.setTag(null);
        this.newsSourceContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the bits with 0x2, which the 0x3 mask treats as a full rebind.
                mDirtyFlags = 0x2L;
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
        // The layout variable BR.item is the Witness, so generic code that sets item reaches
        // setWitness.
        if (BR.item == variableId) {
            setWitness((cn.com.elrotor.mobile.common.beans.Witness) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWitness(@Nullable cn.com.elrotor.mobile.common.beans.Witness Witness) {
        // The reference is stored as given. Editing fields on the same Witness later does not
        // refresh the views; calling setWitness or invalidateAll again does.
        this.mWitness = Witness;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no field change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock so a setWitness that arrives
            // during binding schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean witnessShowLocation = false;
        java.lang.String contentTextWitnessContent = null;
        java.lang.String titleTextWitnessTitle = null;
        java.lang.String commentCountTextWitnessCommentCount = null;
        boolean witnessIsFromNewsList = false;
        java.lang.String locationTextWitnessLocation = null;
        cn.com.elrotor.mobile.common.beans.Witness witness = mWitness;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null witness both booleans stay false and all four strings stay null, and
                // those defaults are what the views receive.
                if (witness != null) {
                    // read witness.showLocation
                    witnessShowLocation = witness.isShowLocation();
                    // read witness.content
                    contentTextWitnessContent = witness.content;
                    // read witness.title
                    titleTextWitnessTitle = witness.title;
                    // read witness.commentCount
                    commentCountTextWitnessCommentCount = witness.getCommentCount();
                    // read witness.isFromNewsList
                    witnessIsFromNewsList = witness.isFromNewsList;
                    // read witness.location
                    locationTextWitnessLocation = witness.location;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The two booleans go to setLayoutVisibility for the location row and the news-source
            // row.
            cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters.setLayoutVisibility(this.locationContainer, witnessShowLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentCountText, commentCountTextWitnessCommentCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, contentTextWitnessContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextWitnessTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, locationTextWitnessLocation);
            // The second title view shows the same string as titleText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleSecondaryText, titleTextWitnessTitle);
            cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters.setLayoutVisibility(this.newsSourceContainer, witnessIsFromNewsList);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
