/*
 * Concrete binding for the video detail layout: it maps the layout's views into slots of a
 * bindings array and hands them to the abstract constructor. It keeps one expression current:
 * tvContentText is given visibility true only while the model's content is non-empty. setViewModel
 * and invalidateAll set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the object's lock and reapplies the visibility when either bit was set.
 * The lock guards only the flags, so a model change from another thread is applied by the
 * following pass.
 */
package com.evnedor.wxhn.newslist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnedor.wxhn.newslist.BR;
import com.evnedor.wxhn.newslist.R;

public class BenVideoDetailViewV3BindingImpl extends BenVideoDetailViewV3Binding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; for example R.id.ben_tv_time maps
        // to 27, and bindings[27] becomes benTvTime in the constructor. Slots 0 and 1 have no
        // entry: 0 is the root FrameLayout and 1 is tvContentText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_thumb, 2);
        sViewsWithIds.put(R.id.btn_viewflipper, 3);
        sViewsWithIds.put(R.id.play_btn_layout, 4);
        sViewsWithIds.put(R.id.play_btn, 5);
        sViewsWithIds.put(R.id.loading_view, 6);
        sViewsWithIds.put(R.id.live_layout, 7);
        sViewsWithIds.put(R.id.rhythm, 8);
        sViewsWithIds.put(R.id.bottom_layout, 9);
        sViewsWithIds.put(R.id.tv_live, 10);
        sViewsWithIds.put(R.id.location_ll, 11);
        sViewsWithIds.put(R.id.tv_location, 12);
        sViewsWithIds.put(R.id.btn_title_content, 13);
        sViewsWithIds.put(R.id.live_state, 14);
        sViewsWithIds.put(R.id.layout_topic_recommend, 15);
        sViewsWithIds.put(R.id.tv_title, 16);
        sViewsWithIds.put(R.id.tv_content, 17);
        sViewsWithIds.put(R.id.lv_Item_Content1, 18);
        sViewsWithIds.put(R.id.expandable_text, 19);
        sViewsWithIds.put(R.id.expand_collapse, 20);
        sViewsWithIds.put(R.id.tv_checkall, 21);
        sViewsWithIds.put(R.id.layout_channel, 22);
        sViewsWithIds.put(R.id.tv_channel, 23);
        sViewsWithIds.put(R.id.im_channel_arrow, 24);
        sViewsWithIds.put(R.id.tv_time, 25);
        sViewsWithIds.put(R.id.tv_sources, 26);
        sViewsWithIds.put(R.id.ben_tv_time, 27);
        sViewsWithIds.put(R.id.compilation_ll, 28);
        sViewsWithIds.put(R.id.tv_compilation, 29);
        sViewsWithIds.put(R.id.seekBar, 30);
        sViewsWithIds.put(R.id.layout_comment, 31);
        sViewsWithIds.put(R.id.left_menu, 32);
        sViewsWithIds.put(R.id.head_ll, 33);
        sViewsWithIds.put(R.id.iv_head, 34);
        sViewsWithIds.put(R.id.zan_ll, 35);
        sViewsWithIds.put(R.id.iv_zan, 36);
        sViewsWithIds.put(R.id.tv_zan, 37);
        sViewsWithIds.put(R.id.comment_ll, 38);
        sViewsWithIds.put(R.id.tv_comment, 39);
        sViewsWithIds.put(R.id.btn_share, 40);
        sViewsWithIds.put(R.id.lottieState, 41);
        sViewsWithIds.put(R.id.vf_share, 42);
        sViewsWithIds.put(R.id.share_im, 43);
        sViewsWithIds.put(R.id.share_im1, 44);
    }
    /**
     * The root view, held so its tag can be cleared; the parent class has no typed field for it.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public BenVideoDetailViewV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 45 is the slot count, one more than the highest slot 44 in the id map, so every index
        // read by the next constructor lies inside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the abstract constructor expects; a slot holding a
     * different view type throws ClassCastException here.
     */
    public BenVideoDetailViewV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[27]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ViewFlipper) bindings[3]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[20]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[19]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[2]
            , (com.like.LikeButton) bindings[36]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[7]
            , (cn.com.elrotor.mobile.common.views.livestateview.LiveStateView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[41]
            , (cn.com.elrotor.mobile.common.views.ExpandableTextView) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.SeekBar) bindings[30]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[44]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[23]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[21]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[39]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[29]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[17]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[1]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[10]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[12]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[26]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[25]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[16]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[37]
            , (android.widget.ViewFlipper) bindings[42]
            , (android.widget.LinearLayout) bindings[35]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root and tvContentText are the two views without an id entry; their tags are
        // cleared, then setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        this.tvContentText.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set, so the first pass runs even before any model is set; with no model
        // the content reads as null and false is passed for tvContentText's visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; replacing the flags instead of adding to them is
                // enough because any bit within 0x3 triggers the same work.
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
        // Only BR.SECOND_INDEX is accepted and its value is cast to VideoViewModel, so another
        // type throws ClassCastException; any other id returns false and changes nothing.
        if (BR.SECOND_INDEX == variableId) {
            setViewModel((com.evnedor.wxhn.newslist.home.views.video.VideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evnedor.wxhn.newslist.home.views.video.VideoViewModel ViewModel) {
        // The field is written before the flag, so the pass that the flag triggers reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets listeners on the bindable viewModel property see the swap; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.SECOND_INDEX);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is no case to handle
        // and no change is reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a setViewModel arriving during the pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContent = null;
        com.evnedor.wxhn.newslist.home.views.video.VideoViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelContentMTvConte = false;
        boolean androidTextTextUtilsIsEmptyViewModelContent = false;

        // 0x3 covers both the model bit and the full-rebind bit. Example: a model with content
        // "abc" gives isEmpty false, so true is passed; content "" or null, or a null model, gives
        // false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.content;
                }


                // read android.text.TextUtils.isEmpty(viewModel.content)
                androidTextTextUtilsIsEmptyViewModelContent = android.text.TextUtils.isEmpty(viewModelContent);
            // read !android.text.TextUtils.isEmpty(viewModel.content)
            androidxDatabindingViewDataBindingSafeUnboxViewModelContentMTvConte = !androidTextTextUtilsIsEmptyViewModelContent;
        }
        // Same mask as above, so the adapter runs exactly when the value was computed; without it
        // the visibility variable would still hold its default false.
        if ((dirtyFlags & 0x3L) != 0) {

            cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters.setTextViewVisibility(this.tvContentText, androidxDatabindingViewDataBindingSafeUnboxViewModelContentMTvConte);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then overwrites it with 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
