/*
 * Binds a CommonBottomViewModel to the bottom row of a news list item. The constructor unpacks 17
 * inflated views and marks the binding fully dirty. setViewModel then sets bit 0x1 and requests a
 * rebind, and executeBindings later reads the model in one pass and pushes text, visibility,
 * images and click listeners onto the views. mDirtyFlags is the state these calls share: bit 0x1
 * means a new view model and bit 0x2 means a full invalidation. Clicks reach the model two ways:
 * the comment area uses a cached OnClickListenerImpl, and the action layout uses mCallback3, which
 * routes into onItemClick.
 */
package com.evnedor.wxhn.newslist.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.MutableState;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.com.elrotor.mobile.base.widget.VocAppCompatTextView;
import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.common.customview.CommonBottomViewModel;
import cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters;

import com.evnedor.wxhn.newslist.BR;
import com.evnedor.wxhn.newslist.R;
import com.evnedor.wxhn.newslist.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the generated callback built in the constructor can call
 * back into onItemClick with its source id.
 */
public class NewsListItemCommonBottomViewBindingImpl extends NewsListItemCommonBottomViewBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // view_pic_left gets slot 16 of the bindings array this way; the second constructor casts
        // that slot to View and hands it to the base class.
        sViewsWithIds.put(R.id.view_pic_left, 16);
    }
    /**
     * Views reached only by slot index, kept so executeBindings can update them; mboundView0 is
     * slot 0, the root of the mapped tree.
     */
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final VocAppCompatTextView mboundView3;
    @NonNull
    public final LinearLayout mboundView13;
    @NonNull
    public final VocTextView mboundView14;
    @NonNull
    public final VocAppCompatTextView mboundView5;
    /**
     * Built once in the constructor with source id 1. It forwards to onItemClick, which reads
     * mViewModel at click time, so the same callback keeps working after the model changes.
     */
    @Nullable
    public final View.OnClickListener mCallback3;
    /**
     * Cached across rebinds so a new model only swaps the reference inside it; it is created
     * lazily on the first bind with a non-null model.
     */
    public OnClickListenerImpl mViewModelClickAndroidViewViewOnClickListener;

    /**
     * Adapter from View.OnClickListener to CommonBottomViewModel.onViewClick, holding whichever
     * model was bound last.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        public CommonBottomViewModel viewModel;

        @Override
        public void onClick(View arg0){
            this.viewModel.onViewClick(arg0);
        }

        /**
         * Returns null for a null model, so the caller can pass the result straight to
         * setOnClickListener and clear the listener instead of attaching one with no model.
         */
        public OnClickListenerImpl setViewModel(CommonBottomViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
    }

    public NewsListItemCommonBottomViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 17-slot array, indices 0 to 16, which
        // the other constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public NewsListItemCommonBottomViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding observes no fields, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (VocTextView) bindings[6]
            , (VocTextView) bindings[10]
            , (VocTextView) bindings[9]
            , (ImageView) bindings[8]
            , (VocTextView) bindings[11]
            , (VocTextView) bindings[7]
            , (LinearLayout) bindings[12]
            , (ImageView) bindings[15]
            , (View) bindings[16]
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[2]
            );
        // The tags mapBindings used to find these views are cleared once the views have been
        // captured.
        this.avatarImage.setTag(null);
        this.titleText.setTag(null);
        this.commentText.setTag(null);
        this.likeText.setTag(null);
        this.arrowImage.setTag(null);
        this.readText.setTag(null);
        this.timeText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (VocTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (VocAppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (VocAppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.bottomLayout.setTag(null);
        this.moreImage.setTag(null);
        this.actionLayout.setTag(null);
        this.shareImage.setTag(null);
        // Tags the root with this binding so a later lookup on the same view can find this
        // instance.
        setRootTag(root);
        mCallback3 = new OnClickListener(this, 1);
        // Field initializers have already set mDirtyFlags to all ones; invalidateAll replaces that
        // with 0x2 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1, which loses nothing: mask 0x3
                // treats 0x2 the same for every model-driven view, and 0x2 also reattaches
                // mCallback3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings takes and clears the flags.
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
            setViewModel((CommonBottomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CommonBottomViewModel ViewModel) {
        // The reference is stored before the flag is raised, and executeBindings reads mViewModel
        // only after taking the flags, so the pass triggered here sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of the bindable viewModel property learn of the change before the rebind
        // runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setViewModel arriving mid-bind sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommonBottomViewModel viewModel = mViewModel;
        // 0x3 covers a new model (0x1) and a full invalidation (0x2). Example: a fresh binding
        // given a model holds 0x2 from the constructor plus 0x1, so this is 0x3 and every view
        // below is refreshed.
        long viewModelDirty = dirtyFlags & 0x3L;
        String commentNumText;
        String time;
        boolean showReadIcon;
        String readCount;
        boolean selectVisible;
        int tagImageVisibility;
        String label;
        String tagImageUrl;
        int moreImageVisibility;
        String publishDate;
        OnClickListenerImpl clickListener;
        int commentLayoutVisibility;
        String likeCount;
        boolean bottomVisible;
        int labelVisibility;
        boolean titleVisible;
        String liveLabel;
        long publishTime;
        boolean hasLiveLabel;
        String title;

        if (viewModelDirty != 0) {
            boolean showMoreIcon;
            int commentNum;
            MutableState<String> likeCountState;
            // With a null model every value falls back to null, false or 0, so texts clear, the
            // visibility flags turn off and the click listener becomes null.
            if (viewModel != null) {
                tagImageUrl = viewModel.imageUrl;
                showMoreIcon = viewModel.getShowNotInterest();
                title = viewModel.name;
                commentNumText = viewModel.count.getValue();
                // commentNumText and time both read count; commentNumText is shown in mboundView14
                // and time in commentText.
                time = viewModel.count.getValue();
                // showCount becomes 1 or 0, so hasComments equals showCount. For example,
                // showCount true gives 1, 1 > 0, and mboundView13 becomes VISIBLE.
                commentNum = viewModel.showCount ? 1 : 0;
                // The bottom layout is shown whenever a model is bound and hidden only for a null
                // model.
                bottomVisible = true;
                publishTime = viewModel.getTimestamp();
                showReadIcon = !TextUtils.isEmpty(viewModel.getExtra());
                readCount = viewModel.getExtra();
                liveLabel = viewModel.source;
                titleVisible = !TextUtils.isEmpty(viewModel.name);
                publishDate = null;
                label = viewModel.label;
                selectVisible = !viewModel.isLinkEmpty();
                likeCountState = viewModel.showState;
                // The cached listener is reused and only its model is swapped; setViewModel
                // returns the listener itself here because the model is non-null.
                OnClickListenerImpl listener = this.mViewModelClickAndroidViewViewOnClickListener;
                if (listener == null) {
                    listener = new OnClickListenerImpl();
                    this.mViewModelClickAndroidViewViewOnClickListener = listener;
                }
                clickListener = listener.setViewModel(viewModel);
            } else {
                clickListener = null;
                likeCountState = null;
                label = null;
                readCount = null;
                liveLabel = null;
                commentNum = 0;
                bottomVisible = false;
                tagImageUrl = null;
                showMoreIcon = false;
                title = null;
                commentNumText = null;
                time = null;
                showReadIcon = false;
                titleVisible = false;
                publishTime = 0L;
                selectVisible = false;
                publishDate = null;
            }
            if (viewModelDirty != 0) {
                dirtyFlags |= showMoreIcon ? 0x80L : 0x40L;
            }
            boolean tagImageUrlEmpty = TextUtils.isEmpty(tagImageUrl);
            moreImageVisibility = showMoreIcon ? View.VISIBLE : View.GONE;
            boolean hasComments = commentNum > 0;
            boolean liveLabelEmpty = TextUtils.isEmpty(liveLabel);
            boolean labelEmpty = TextUtils.isEmpty(label);
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= tagImageUrlEmpty ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasComments ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= labelEmpty ? 0x20L : 0x10L;
            }
            // showState is read once per rebind. Since nothing observes it, a later change reaches
            // likeText only when something else triggers a rebind.
            likeCount = likeCountState != null ? likeCountState.getValue() : null;
            hasLiveLabel = !liveLabelEmpty;
            tagImageVisibility = tagImageUrlEmpty ? View.GONE : View.VISIBLE;
            commentLayoutVisibility = hasComments ? View.VISIBLE : View.GONE;
            labelVisibility = labelEmpty ? View.GONE : View.VISIBLE;
        } else {
            likeCount = null;
            publishDate = null;
            clickListener = null;
            readCount = null;
            publishTime = 0L;
            title = null;
            labelVisibility = 0;
            moreImageVisibility = 0;
            commentLayoutVisibility = 0;
            hasLiveLabel = false;
            commentNumText = null;
            time = null;
            bottomVisible = false;
            titleVisible = false;
            showReadIcon = false;
            tagImageUrl = null;
            label = null;
            liveLabel = null;
            selectVisible = false;
            tagImageVisibility = 0;
        }
        // Model-derived views are written together. avatarImage and mboundView3 share
        // labelVisibility, so both are GONE when label is empty.
        if ((dirtyFlags & 0x3L) != 0) {
            this.avatarImage.setVisibility(labelVisibility);
            TextViewBindingAdapter.setText(this.titleText, title);
            CommonBindingAdapters.setTextViewVisibility(this.titleText, titleVisible);
            CommonBindingAdapters.setCommentCountText(this.commentText, time);
            CommonBindingAdapters.setTextAndVisibility(this.likeText, likeCount);
            CommonBindingAdapters.setImageVisibility(this.arrowImage, showReadIcon);
            CommonBindingAdapters.setReadText(this.readText, readCount);
            CommonBindingAdapters.setListTimeTextAndVisibility(this.timeText, publishTime, publishDate);
            this.mboundView13.setVisibility(commentLayoutVisibility);
            // Passing null here removes a listener that was set for an earlier model.
            this.mboundView13.setOnClickListener(clickListener);
            TextViewBindingAdapter.setText(this.mboundView14, commentNumText);
            TextViewBindingAdapter.setText(this.mboundView3, label);
            this.mboundView3.setVisibility(labelVisibility);
            TextViewBindingAdapter.setText(this.mboundView5, liveLabel);
            CommonBindingAdapters.setTextViewVisibility(this.mboundView5, hasLiveLabel);
            CommonBindingAdapters.setLayoutVisibility(this.bottomLayout, bottomVisible);
            this.moreImage.setVisibility(moreImageVisibility);
            CommonBindingAdapters.setLayoutVisibility(this.actionLayout, selectVisible);
            // With an empty tagImageUrl shareImage is GONE, and loadImage still receives the null
            // or empty value.
            this.shareImage.setVisibility(tagImageVisibility);
            CommonBindingAdapters.loadImage(this.shareImage, tagImageUrl);
        }
        // Only a full invalidation attaches mCallback3, normally once after construction, because
        // the callback looks up mViewModel itself on each click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionLayout.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        CommonBottomViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onMoreClicked();
        }
    }

    /**
     * Pending-change bits, read and written under synchronized(this) by setViewModel,
     * invalidateAll, hasPendingBindings and executeBindings.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
