/*
 * Binds a VideoViewModel and its commonBottomViewModel to the list_item_video views, covering the
 * title, counts, channel name, publish time, class icon, router title and icon, and several
 * visibility switches. It also sets the title text size from the shared font size LiveData.
 * Changes arrive three ways: setViewModel sets bit 0x2, a FontSizeUtil.sizeLiveData update reaches
 * onFieldChange and sets 0x1, and invalidateAll sets 0x4. executeBindings takes and clears these
 * bits, then uses mask 0x5 for the text size, 0x6 for the view model values and 0x4 alone for
 * attaching the layoutXhnHao callback. Clicks on layoutChannel go through OnClickListenerImpl to
 * the bottom view model, and clicks on layoutXhnHao go through callback id 1 to the video view
 * model.
 */
package com.evnedor.wxhn.newslist.databinding;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.com.elrotor.mobile.base.widget.VocAppCompatTextView;
import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.common.customview.BaseRouter;
import cn.com.elrotor.mobile.common.customview.CommonBottomViewModel;
import cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters;
import cn.com.elrotor.mobile.common.utils.FontSizeUtil;
import cn.com.elrotor.mobile.videoplayer.view.PrepareView;

import com.evnedor.wxhn.newslist.BR;
import com.evnedor.wxhn.newslist.R;
import com.evnedor.wxhn.newslist.generated.callback.OnClickListener;
import com.evnedor.wxhn.newslist.home.views.video.VideoViewModel;

public class ListItemVideoBindingImpl extends ListItemVideoBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Gives the views that have ids but no bound expression slots 16 to 22; the tagged views
        // take slots 0 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.player_container, 16);
        sViewsWithIds.put(R.id.prepare_view, 17);
        sViewsWithIds.put(R.id.tv_channel_arrow, 18);
        sViewsWithIds.put(R.id.zan_ll, 19);
        sViewsWithIds.put(R.id.iv_zan, 20);
        sViewsWithIds.put(R.id.iv_comment, 21);
        sViewsWithIds.put(R.id.iv_share, 22);
    }
    /**
     * Bit 0x1 means the font size LiveData changed, 0x2 means the view model changed and 0x4 means
     * a full rebind. Starting at -1 marks everything as pending.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout layoutRoot;
    @NonNull
    public final LinearLayout layoutChannel;
    @NonNull
    public final VocTextView tvCommentText;
    @NonNull
    public final VocAppCompatTextView tvXhnHaoNote;
    @NonNull
    public final ImageView ivClassIcon;
    @NonNull
    public final VocTextView tvPublishTime;
    // listeners
    public OnClickListenerImpl clickListener;
    /**
     * Created once in the constructor with source id 1, which is the id _internalCallbackOnClick
     * receives.
     */
    @Nullable
    public final View.OnClickListener callbackClickListener;

    public ListItemVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 23-element array, with slots 0 to 22.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public ListItemVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves index 0 for the font size LiveData that
        // executeBindings registers.
        super(bindingComponent, root, 1
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[11]
            , (ImageView) bindings[21]
            , (ImageView) bindings[22]
            , (ImageView) bindings[20]
            , (ImageView) bindings[15]
            , (FrameLayout) bindings[16]
            , (PrepareView) bindings[17]
            , (VocTextView) bindings[8]
            , (ImageView) bindings[18]
            , (VocTextView) bindings[12]
            , (VocTextView) bindings[10]
            , (VocTextView) bindings[1]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[19]
            );
        this.ivCover.setTag(null);
        this.layoutClass.setTag(null);
        this.layoutReply.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.layoutChannel = (LinearLayout) bindings[13];
        this.layoutChannel.setTag(null);
        this.tvCommentText = (VocTextView) bindings[14];
        this.tvCommentText.setTag(null);
        this.tvXhnHaoNote = (VocAppCompatTextView) bindings[4];
        this.tvXhnHaoNote.setTag(null);
        this.ivClassIcon = (ImageView) bindings[7];
        this.ivClassIcon.setTag(null);
        this.tvPublishTime = (VocTextView) bindings[9];
        this.tvPublishTime.setTag(null);
        this.ivFollow.setTag(null);
        this.tvChannelName.setTag(null);
        this.tvCommentCount.setTag(null);
        this.tvZanCount.setTag(null);
        this.tvTitle.setTag(null);
        this.layoutXhnHao.setTag(null);
        this.ivRouterIcon.setTag(null);
        setRootTag(root);
        // listeners
        callbackClickListener = new OnClickListener(this, 1);
        // Runs after callbackClickListener exists, so the first bind, which carries bit 0x4, can
        // attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x5 and 0x6 masks, and it is the only bit that
                // attaches the layoutXhnHao listener.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((VideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VideoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: 0x2 & 0x6 is non-zero but 0x2 & 0x5 is zero, so a new view model rebinds
            // the model values without recomputing the title size.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the only registered source, so any other index is ignored.
        if (localFieldId != 0) {
            return false;
        }
        // The cast relies on index 0 always holding the font size LiveData registered in
        // executeBindings.
        return onChangeViewModelFontSizeLiveDataSizeLiveData((MutableLiveData<Float>) object, fieldId);
    }
    public final boolean onChangeViewModelFontSizeLiveDataSizeLiveData(MutableLiveData<Float> ViewModelFontSizeLiveDataSizeLiveData, int fieldId) {
        // Only a BR.all notification sets bit 0x1 and returns true, which tells the base class to
        // schedule a rebind. Any other field id returns false.
        switch (fieldId) {
            case BR.all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                        return true;
                }
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during the view writes set new
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoViewModel viewModel = mViewModel;
        float tvTitleTextSize = 0;

        // Example: a font size change alone sets 0x1, which passes 0x5 but fails 0x6, so only the
        // title size is recomputed.
        if ((dirtyFlags & 0x5L) != 0) {
                // title text size follows the global font size setting
                LiveData fontSizeLiveData = FontSizeUtil.sizeLiveData;
                // Re-registering at index 0 on each pass keeps the observer on whatever object
                // sizeLiveData currently holds, which matches the index onFieldChange expects.
                updateLiveDataRegistration(0, fontSizeLiveData);
                // safeUnbox turns a null LiveData or a null value into 0, so the size then falls
                // back to the dimension alone.
                float fontSize = ViewDataBinding.safeUnbox(fontSizeLiveData != null ? (Float) fontSizeLiveData.getValue() : null);
                // getDimension returns pixels. Example: if x15 resolves to 30 px and the LiveData
                // holds 2, the title gets 32 px.
                tvTitleTextSize = tvTitle.getResources().getDimension(R.dimen.x15) + fontSize;
        }

        SpannableStringBuilder viewModelTitle = null;
        String viewModelCommentCount = null;
        String viewModelChannelName = null;
        String viewModelClassIcon = null;
        String viewModelZanCount = null;
        long viewModelPublishTime = 0;
        boolean viewModelIsShowClassName = false;
        boolean viewModelIsShowXhnHao = false;
        boolean viewModelIsreplyIsOne = false;
        boolean viewModelClassIconNotEmpty = false;
        String viewModelCurrentCommentText = null;
        OnClickListenerImpl viewModelCurrentOnClick = null;
        String viewModelCurrentRouterTitle = null;
        String viewModelCurrentRouterIcon = null;
        int layoutChannelVisibility = 0;
        int ivFollowVisibility = 0;
        int routerTitleVisibility = 0;
        int routerIconVisibility = 0;

        // Runs on a view model change or a full rebind. With a null view model every local keeps
        // its default, so text is cleared and the computed visibilities become GONE.
        if ((dirtyFlags & 0x6L) != 0) {
                CommonBottomViewModel viewModelCurrent = null;
                BaseRouter viewModelCurrentRouter = null;
                int viewModelCurrentIsreply = 0;

                if (viewModel != null) {
                    // The bottom view model supplies the comment count, comment text, followed
                    // flag and channel click handler.
                    viewModelCurrent = viewModel.commonBottomViewModel;
                    // read viewModel.router
                    viewModelCurrentRouter = viewModel.getRouter();
                    // read viewModel.isreply
                    viewModelCurrentIsreply = viewModel.isreply;
                    // read viewModel.zanCount
                    viewModelZanCount = viewModel.getZanCount();
                    // read viewModel.publish_time
                    viewModelPublishTime = viewModel.publish_time;
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                    // read viewModel.ClassIcon
                    viewModelClassIcon = viewModel.ClassIcon;
                    // read viewModel.commentCount
                    viewModelCommentCount = viewModel.getCommentCount();
                    // read viewModel.channel_name
                    viewModelChannelName = viewModel.channel_name;
                    // read viewModel.isShowClassName
                    viewModelIsShowClassName = viewModel.isShowClassName();
                    // read viewModel.isShowXhnHao
                    viewModelIsShowXhnHao = viewModel.isShowXhnHao();
                }

                int viewModelCurrentCommentNum = 0;
                boolean viewModelCurrentFollowed = false;
                if (viewModelCurrent != null) {
                    viewModelCurrentCommentNum = viewModelCurrent.commentNum;
                    viewModelCurrentCommentText = viewModelCurrent.getCommentText();
                    if (clickListener == null) {
                        clickListener = new OnClickListenerImpl();
                    }
                    // Points the shared listener at the current bottom model. With no bottom
                    // model, viewModelCurrentOnClick stays null and the channel row's listener is
                    // cleared.
                    viewModelCurrentOnClick = clickListener.setValue(viewModelCurrent);
                    viewModelCurrentFollowed = viewModelCurrent.followed;
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if(viewModelCurrentFollowed) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                if (viewModelCurrentRouter != null) {
                    // read viewModel.router.title
                    viewModelCurrentRouterTitle = viewModelCurrentRouter.title;
                    // read viewModel.router.icon
                    viewModelCurrentRouterIcon = viewModelCurrentRouter.icon;
                }

                // Only an isreply of exactly 1 passes true for the reply layout; 0 or any other
                // value passes false.
                viewModelIsreplyIsOne = viewModelCurrentIsreply == 1;
                boolean viewModelClassIconIsEmpty = TextUtils.isEmpty(viewModelClassIcon);
                // A positive comment count shows layoutChannel, while 0 or a negative count gives
                // GONE.
                boolean viewModelCurrentHasComment = viewModelCurrentCommentNum > 0;
                // ivFollow is visible only when followed is true; a missing bottom model counts as
                // not followed.
                ivFollowVisibility = viewModelCurrentFollowed ? View.VISIBLE : View.GONE;
                boolean viewModelCurrentRouterTitleIsEmpty = TextUtils.isEmpty(viewModelCurrentRouterTitle);
                boolean viewModelCurrentRouterIconIsEmpty = TextUtils.isEmpty(viewModelCurrentRouterIcon);
                viewModelClassIconNotEmpty = !viewModelClassIconIsEmpty;
                if ((dirtyFlags & 0x6L) != 0) {
                    if(viewModelCurrentHasComment) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if(viewModelCurrentRouterTitleIsEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if(viewModelCurrentRouterIconIsEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // Example: a commentNum of 3 gives VISIBLE, and a commentNum of 0 or a missing
                // bottom model gives GONE.
                layoutChannelVisibility = viewModelCurrentHasComment ? View.VISIBLE : View.GONE;
                // The router icon shows only when the icon string is non-empty; a null router
                // leaves it null, which gives GONE.
                routerIconVisibility = !viewModelCurrentRouterIconIsEmpty ? View.VISIBLE : View.GONE;
                // An empty router title, or no router at all, gives GONE; any non-empty title
                // gives VISIBLE.
                routerTitleVisibility = viewModelCurrentRouterTitleIsEmpty ? View.GONE : View.VISIBLE;
        }
        // Every value read from the view model is written here, and only when bit 0x2 or 0x4 was
        // set.
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivCover.setVisibility(routerTitleVisibility);
            CommonBindingAdapters.setLayoutVisibility(this.layoutClass, viewModelIsShowClassName);
            CommonBindingAdapters.setLayoutVisibility(this.layoutReply, viewModelIsreplyIsOne);
            this.layoutChannel.setVisibility(layoutChannelVisibility);
            this.layoutChannel.setOnClickListener(viewModelCurrentOnClick);
            TextViewBindingAdapter.setText(this.tvCommentText, viewModelCurrentCommentText);
            TextViewBindingAdapter.setText(this.tvXhnHaoNote, viewModelCurrentRouterTitle);
            this.tvXhnHaoNote.setVisibility(routerTitleVisibility);
            CommonBindingAdapters.setImageVisibility(this.ivClassIcon, viewModelClassIconNotEmpty);
            CommonBindingAdapters.loadImage(this.ivClassIcon, viewModelClassIcon);
            // The publish time is 0 when there is no view model.
            CommonBindingAdapters.setListTimeTextAndVisibility(this.tvPublishTime, viewModelPublishTime, null);
            this.ivFollow.setVisibility(ivFollowVisibility);
            TextViewBindingAdapter.setText(this.tvChannelName, viewModelChannelName);
            TextViewBindingAdapter.setText(this.tvCommentCount, viewModelCommentCount);
            TextViewBindingAdapter.setText(this.tvZanCount, viewModelZanCount);
            TextViewBindingAdapter.setText(this.tvTitle, viewModelTitle);
            CommonBindingAdapters.setLayoutVisibility(this.layoutXhnHao, viewModelIsShowXhnHao);
            this.ivRouterIcon.setVisibility(routerIconVisibility);
            CommonBindingAdapters.loadHeadImage(this.ivRouterIcon, viewModelCurrentRouterIcon);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, which matches the pixel value from
            // getDimension.
            this.tvTitle.setTextSize(0, tvTitleTextSize);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full rebind, because the listener object never changes. It reads
            // mViewModel at click time, so later setViewModel calls need no reattach.
            this.layoutXhnHao.setOnClickListener(callbackClickListener);
        }
    }
    /**
     * Holds one bottom view model and forwards each click to its onCommentClick.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        public CommonBottomViewModel value;
        public OnClickListenerImpl setValue(CommonBottomViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the view's listener instead of
            // attaching one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onCommentClick(arg0); 
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Reads the model at click time and ignores clicks while none is set. sourceId is not
        // checked because id 1 is the only callback.
        VideoViewModel viewModel = mViewModel;

        if (viewModel != null) {
            viewModel.onXhnHaoClicked();
        }
    }
}
