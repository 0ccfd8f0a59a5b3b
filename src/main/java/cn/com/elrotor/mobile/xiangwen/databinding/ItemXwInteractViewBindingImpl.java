/*
 * Concrete binding that copies an InteractViewModel's strings into the item_xw_interact_view
 * views. The constructor collects nine views into an indexed array, clears their tags and calls
 * invalidateAll. setViewModel raises a dirty bit and requests a rebind. Later, executeBindings
 * takes the dirty bits, clears them under the lock, reads seven getters and pushes the values to
 * five text views and two image loaders. dirtyFlags is the state shared between the threads that
 * set the model and the rebind pass, which is why it is guarded by synchronized(this).
 */
package cn.com.elrotor.mobile.xiangwen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters;
import cn.com.elrotor.mobile.xiangwen.BR;
import cn.com.elrotor.mobile.xiangwen.R;
import cn.com.elrotor.mobile.xiangwen.common.interact.InteractViewModel;

public class ItemXwInteractViewBindingImpl extends ItemXwInteractViewBinding {

    /**
     * There are no included layouts, so this is null.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 8 is found by its view id R.id.related_ll, and the constructor casts it to the
        // inherited cardView. mapBindings fills the other slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.related_ll, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final cn.com.elrotor.mobile.base.widget.VocAppCompatTextView subjectText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView pictureView;
    @NonNull
    public final cn.com.elrotor.mobile.base.widget.VocAppCompatTextView relatedTitleText;

    // 用于判断数据是否绑定
    public long dirtyFlags = -1L;

    public ItemXwInteractViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 9 gives indices 0 to 8, so it must stay above the highest index used in
        // the constructor below (8).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemXwInteractViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 1 is the avatar, 8 the card, 5 the content, 4 the send time and 2 the
        // source text. Slots 0, 3, 6 and 7 are assigned below.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (cn.com.elrotor.mobile.base.widget.VocAppCompatTextView) bindings[5]
            , (cn.com.elrotor.mobile.base.widget.VocAppCompatTextView) bindings[4]
            , (cn.com.elrotor.mobile.base.widget.VocAppCompatTextView) bindings[2]
            );
        // Clearing the tags that mapBindings used to locate each view leaves the views without
        // leftover binding tags.
        this.avatarView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subjectText = (cn.com.elrotor.mobile.base.widget.VocAppCompatTextView) bindings[3];
        this.subjectText.setTag(null);
        this.pictureView = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.pictureView.setTag(null);
        this.relatedTitleText = (cn.com.elrotor.mobile.base.widget.VocAppCompatTextView) bindings[7];
        this.relatedTitleText.setTag(null);
        this.contentText.setTag(null);
        this.sendTimeText.setTag(null);
        this.fromText.setTag(null);
        // This associates the root view with this binding, so a later lookup or bind on the root
        // finds this instance.
        setRootTag(root);
        // The first pass runs even before any model is set. With a null model every view then
        // receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits with 0x2, which lies inside the 0x3 mask that
                // executeBindings checks, so the whole item is refreshed.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false, telling the caller the layout
        // has no such variable. A value of the wrong type fails the cast with a
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((InteractViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InteractViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // The OR keeps a pending 0x2. For example, 0x2 | 0x1 = 0x3, and that still triggers
            // the full refresh.
            dirtyFlags |= 0x1L;
        }
        // Observers of this binding's bindable viewModel are notified first. requestRebind then
        // schedules executeBindings instead of running it now.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change
        // ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and zeroed inside the lock. A setViewModel that arrives
            // during the pass then sets a fresh bit and schedules another pass, so its update is
            // not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // update local variables
        String viewModelScontent = null;
        String viewModelSsendTime = null;
        String viewModelSsubject = null;
        String viewModelSpic = null;
        String viewModelSrelatedTitle = null;
        String viewModelSfrom = null;
        String viewModelSavatar = null;

        InteractViewModel viewModel = this.viewModel;
        // The 0x3 mask covers both bits. Flags 0x1 give 0x1 & 0x3 = 1, so the views are bound;
        // flags 0 skip the pass.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model all seven locals stay null, so the text views get null text and
            // the image adapters get a null address.
            if (viewModel != null) {
                // read viewModel.content
                viewModelScontent = viewModel.getContent();
                // read viewModel.send_time
                viewModelSsendTime = viewModel.getSend_time();
                // read viewModel.subject
                viewModelSsubject = viewModel.getSubject();
                // read viewModel.pic
                viewModelSpic = viewModel.getPic();
                // read viewModel.related_title
                viewModelSrelatedTitle = viewModel.getRelated_title();
                // read viewModel.from
                viewModelSfrom = viewModel.getFrom();
                // read viewModel.avatar
                viewModelSavatar = viewModel.getAvatar();
            }
        }
        // All seven views are updated together whenever either bit is set. No single view is
        // refreshed alone.
        if ((dirtyFlags & 0x3L) != 0) {
            CommonBindingAdapters.loadHeadImage(this.avatarView, viewModelSavatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, viewModelScontent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fromText, viewModelSfrom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendTimeText, viewModelSsendTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subjectText, viewModelSsubject);
            CommonBindingAdapters.loadImageNoDefault(this.pictureView, viewModelSpic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.relatedTitleText, viewModelSrelatedTitle);
        }
    }
}
