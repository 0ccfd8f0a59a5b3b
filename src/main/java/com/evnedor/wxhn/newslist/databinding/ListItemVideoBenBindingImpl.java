/*
 * Binds a VideoViewModel to a list item with fifteen binding slots. It shows the like count in
 * tvComment and passes whether channel_name is non-empty to setLayoutVisibility for rootLayout.
 * setViewModel and invalidateAll record changes as bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the same lock and writes to the views
 * only when a relevant bit is set. Views that have ids but no bound expression are found through
 * sViewsWithIds, and tagged views fill slots 0 to 2.
 */
package com.evnedor.wxhn.newslist.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters;
import cn.com.elrotor.mobile.videoplayer.view.PrepareView;

import com.evnedor.wxhn.newslist.BR;
import com.evnedor.wxhn.newslist.R;
import com.evnedor.wxhn.newslist.home.views.video.VideoViewModel;

public class ListItemVideoBenBindingImpl extends ListItemVideoBenBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.player_container, 3);
        sViewsWithIds.put(R.id.vf_prepare, 4);
        sViewsWithIds.put(R.id.thumb_gaosi_bg, 5);
        sViewsWithIds.put(R.id.im_prepare, 6);
        sViewsWithIds.put(R.id.prepare_view, 7);
        sViewsWithIds.put(R.id.tv_topic_num, 8);
        sViewsWithIds.put(R.id.tv_duration1, 9);
        sViewsWithIds.put(R.id.video_title, 10);
        sViewsWithIds.put(R.id.im_avatar, 11);
        sViewsWithIds.put(R.id.tv_channel, 12);
        sViewsWithIds.put(R.id.zan_ll, 13);
        sViewsWithIds.put(R.id.iv_zan, 14);
    }
    /**
     * Starts with every bit set, so any check made before the constructor's invalidateAll already
     * sees pending work. Bit 0x1 means the view model changed and bit 0x2 means a full rebind.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout rootLayout6;

    public ListItemVideoBenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 15-element array. The indices come from sViewsWithIds plus the
        // tagged views, which take 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ListItemVideoBenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is registered, which is why
        // onFieldChange always returns false. The casts must follow the superclass constructor's
        // parameter order, or a view lands in the wrong field or the cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[11]
            , (ImageView) bindings[6]
            , (ImageView) bindings[14]
            , (FrameLayout) bindings[3]
            , (PrepareView) bindings[7]
            , (ImageView) bindings[5]
            , (VocTextView) bindings[12]
            , (VocTextView) bindings[9]
            , (VocTextView) bindings[8]
            , (VocTextView) bindings[2]
            , (ViewFlipper) bindings[4]
            , (VocTextView) bindings[10]
            , (LinearLayout) bindings[13]
            );
        // Clears the tags read during mapping on the bound views, and setRootTag then ties the
        // root view to this binding.
        this.rootLayout.setTag(null);
        this.rootLayout6 = (RelativeLayout) bindings[0];
        this.rootLayout6.setTag(null);
        this.tvComment.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views are filled even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone passes the 0x3 mask that guards every
                // binding in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false, so the caller can tell
        // the variable was not taken.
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
            // Bit 0x1 passes the 0x3 test on the next rebind, and notifyPropertyChanged tells
            // listeners on this binding that the variable changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change flagged while views are being
            // written sets fresh bits and gets its own later rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelZanCount = null;
        String viewModelChannelName = null;
        VideoViewModel viewModel = mViewModel;
        boolean viewModelChannelNameNotEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model both strings stay null, so the not-empty flag is false
                // and the like-count text is set to null.
                if (viewModel != null) {
                    // read viewModel.zanCount
                    viewModelZanCount = viewModel.getZanCount();
                    // read viewModel.channel_name
                    viewModelChannelName = viewModel.channel_name;
                }

                // read !TextUtils.isEmpty(viewModel.channel_name)
                viewModelChannelNameNotEmpty = !TextUtils.isEmpty(viewModelChannelName);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: a channel_name of null or "" passes false, while "News" passes true.
            CommonBindingAdapters.setLayoutVisibility(this.rootLayout, viewModelChannelNameNotEmpty);
            TextViewBindingAdapter.setText(this.tvComment, viewModelZanCount);
        }
    }
}
