/*
 * Keeps the views of a message-type list layout in step with a MessageTypeListViewModel that
 * exposes two MessageTypeViewModel children. The constructor splits one mapped view array: slots 7
 * to 17 go to the superclass and slots 0 to 6 become its own fields, then it marks everything
 * dirty. setViewModel and the six change handlers only set bits in mDirtyFlags under the object
 * lock and ask for a rebind. executeBindings later snapshots and clears those bits, reads just the
 * observables whose bits are set, re-registers listeners on them, and pushes images, text and
 * visibility into six views. Bits 6 (viewModel) and 7 (invalidate all) appear in every mask, so
 * either one refreshes every view.
 */
package cn.com.elrotor.mobile.xhnmessage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.elrotor.mobile.xhnmessage.BR;
import cn.com.elrotor.mobile.xhnmessage.R;

/**
 * Seven views are kept here as fields: the root and the six views that the bindings write to. The
 * eleven views that have ids are stored by the superclass.
 */
public class ActivityMessageTypeListv2BindingImpl extends ActivityMessageTypeListv2Binding  {

    /**
     * No layouts are included, so mapBindings has no include slots to fill.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout view id to its slot in the bindings array, using slots 7 to 17. Slots 0 to
     * 6 are not listed here.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.btnBack, 9);
        sViewsWithIds.put(R.id.mark_all_message_read, 10);
        sViewsWithIds.put(R.id.content, 11);
        sViewsWithIds.put(R.id.notification_layout, 12);
        sViewsWithIds.put(R.id.close_id, 13);
        sViewsWithIds.put(R.id.go_to_notification_settings, 14);
        sViewsWithIds.put(R.id.received_zan, 15);
        sViewsWithIds.put(R.id.comment_reply, 16);
        sViewsWithIds.put(R.id.recyclerview, 17);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.ImageView typeIcon;
    @NonNull
    public final cn.com.elrotor.mobile.base.widget.VocTextView summaryView;
    @NonNull
    public final cn.com.elrotor.mobile.base.widget.VocTextView subtitleView;
    @NonNull
    public final android.widget.ImageView arrowIcon;
    @NonNull
    public final cn.com.elrotor.mobile.base.widget.VocTextView badgeView;
    @NonNull
    public final cn.com.elrotor.mobile.base.widget.VocTextView titleView;

    /**
     * The array size of 18 covers slots 0 through 17, the highest index used by the id table or
     * the constructor below.
     */
    public ActivityMessageTypeListv2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ActivityMessageTypeListv2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching the localFieldId values 0 to 5 used by
        // updateRegistration and onFieldChange. Each cast assumes the layout holds that view type
        // at that slot; otherwise a ClassCastException is thrown.
        super(bindingComponent, root, 6
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[14]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.LinearLayout) bindings[7]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[8]
            );
        // Slots 0 to 6 are kept as fields, and setTag(null) clears the tag each view carried into
        // mapBindings once it has been captured.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.typeIcon = (android.widget.ImageView) bindings[1];
        this.typeIcon.setTag(null);
        this.summaryView = (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[2];
        this.summaryView.setTag(null);
        this.subtitleView = (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[3];
        this.subtitleView.setTag(null);
        this.arrowIcon = (android.widget.ImageView) bindings[4];
        this.arrowIcon.setTag(null);
        this.badgeView = (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[5];
        this.badgeView.setTag(null);
        this.titleView = (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[6];
        this.titleView.setTag(null);
        // Links this binding to the root view so the binding can be found from that view.
        setRootTag(root);
        // Replaces the all-ones field initializer with the single invalidate-all bit and schedules
        // the first executeBindings pass.
        invalidateAll();
    }

    /**
     * Bit 7 (0x80) alone is enough because every view mask in executeBindings includes it, so the
     * next pass rereads every value. Assigning instead of OR-ing drops bits already pending, which
     * bit 7 covers anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
            setViewModel((cn.com.elrotor.mobile.xhnmessage.home.MessageTypeListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.com.elrotor.mobile.xhnmessage.home.MessageTypeListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onArrowChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onIconChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onCountChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onVisibleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Handles slot 0, the second model's title. Only BR._all, the id ObservableField reports when
     * its value is set, marks bit 0; any other id returns false to report no change.
     */
    public final boolean onNameChanged(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 1, the second model's icon, and marks 0x2 under the same BR._all rule.
     */
    public final boolean onArrowChanged(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 2, the first model's icon, and marks 0x4.
     */
    public final boolean onIconChanged(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 3, the first model's title, and marks 0x8.
     */
    public final boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 4, the first model's unreadCount, and marks 0x10.
     */
    public final boolean onCountChanged(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 5, the second model's unreadCount, and marks 0x20.
     */
    public final boolean onVisibleChanged(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. It first reads from the model only the values whose bits are set,
     * re-registering a listener on each observable it reads. It then writes only to views whose
     * masks match, so untouched views keep their current content.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a change arriving mid-pass sets
        // a fresh bit and is handled by a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass works from one reference.
        cn.com.elrotor.mobile.xhnmessage.home.MessageTypeListViewModel viewModel = mViewModel;
        // Every value starts as null or false, so a missing model or observable sends null or
        // false to its view.
        java.lang.String viewModelMessageTypeViewModelIconGet = null;
        java.lang.String viewModelMessageTypeViewModelTitleGet = null;
        java.lang.String viewModelMessageTypeViewModelUnreadCountText = null;
        boolean viewModelMessageTypeViewModelUnreadCountNotNull = false;
        java.lang.String viewModelSecondMessageTypeViewModelTitleGet = null;
        java.lang.String viewModelSecondMessageTypeViewModelIconGet = null;
        java.lang.String viewModelSecondMessageTypeViewModelUnreadCountText = null;
        boolean viewModelSecondMessageTypeViewModelUnreadCountNotNull = false;

        // 0xff is the union of all eight bits; nothing is read when the snapshot is zero.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xdc joins bits 2, 3, 4, 6 and 7, the bits tied to messageTypeViewModel. Example: if
            // only its icon changed, dirtyFlags is 0x4. Then 0x4 & 0xdc and 0x4 & 0xc4 are
            // nonzero, while 0xc8, 0xd0 and 0xe3 give zero, so only typeIcon is reloaded.
            if ((dirtyFlags & 0xdcL) != 0) {
                cn.com.elrotor.mobile.xhnmessage.home.itemview.MessageTypeViewModel viewModelMessageTypeViewModel = null;
                if (viewModel != null) {
                    // read viewModel.messageTypeViewModel
                    viewModelMessageTypeViewModel = viewModel.messageTypeViewModel;
                }

                if ((dirtyFlags & 0xc4L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelMessageTypeViewModelIcon = null;
                    if (viewModelMessageTypeViewModel != null) {
                        // read viewModel.messageTypeViewModel.icon
                        viewModelMessageTypeViewModelIcon = viewModelMessageTypeViewModel.icon;
                    }
                    // Registering slot 2 moves the listener to the observable currently held by
                    // the model. When the model or the icon field is null, the slot gets null and
                    // stops listening.
                    updateRegistration(2, viewModelMessageTypeViewModelIcon);

                    if (viewModelMessageTypeViewModelIcon != null) {
                        // read viewModel.messageTypeViewModel.icon.get()
                        viewModelMessageTypeViewModelIconGet = viewModelMessageTypeViewModelIcon.get();
                    }
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelMessageTypeViewModelTitle = null;
                    if (viewModelMessageTypeViewModel != null) {
                        // read viewModel.messageTypeViewModel.title
                        viewModelMessageTypeViewModelTitle = viewModelMessageTypeViewModel.title;
                    }
                    updateRegistration(3, viewModelMessageTypeViewModelTitle);

                    if (viewModelMessageTypeViewModelTitle != null) {
                        // read viewModel.messageTypeViewModel.title.get()
                        viewModelMessageTypeViewModelTitleGet = viewModelMessageTypeViewModelTitle.get();
                    }
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelMessageTypeViewModelUnreadCount = null;
                    if (viewModelMessageTypeViewModel != null) {
                        // read viewModel.messageTypeViewModel.unreadCount
                        viewModelMessageTypeViewModelUnreadCount = viewModelMessageTypeViewModel.unreadCount;
                    }
                    // Slot 4 must match case 4 in onFieldChange, or count changes would set the
                    // wrong bit.
                    updateRegistration(4, viewModelMessageTypeViewModelUnreadCount);

                    java.lang.String viewModelMessageTypeViewModelUnreadCountGet = null;
                    if (viewModelMessageTypeViewModelUnreadCount != null) {
                        // read viewModel.messageTypeViewModel.unreadCount.get()
                        viewModelMessageTypeViewModelUnreadCountGet = viewModelMessageTypeViewModelUnreadCount.get();
                    }

                    // String.valueOf turns a null count into the text "null". The separate
                    // not-null flag is what setTextViewVisibility receives, so a count of "3"
                    // gives text "3" with flag true, and a null count gives flag false.
                    viewModelMessageTypeViewModelUnreadCountText = java.lang.String.valueOf(viewModelMessageTypeViewModelUnreadCountGet);
                    // read viewModel.messageTypeViewModel.unreadCount.get() != null
                    viewModelMessageTypeViewModelUnreadCountNotNull = (viewModelMessageTypeViewModelUnreadCountGet) != (null);
                }
            }
            // 0xe3 joins bits 0, 1, 5, 6 and 7, the bits tied to secondMessageTypeViewModel.
            if ((dirtyFlags & 0xe3L) != 0) {
                cn.com.elrotor.mobile.xhnmessage.home.itemview.MessageTypeViewModel viewModelSecondMessageTypeViewModel = null;
                if (viewModel != null) {
                    // read viewModel.secondMessageTypeViewModel
                    viewModelSecondMessageTypeViewModel = viewModel.secondMessageTypeViewModel;
                }

                if ((dirtyFlags & 0xc1L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelSecondMessageTypeViewModelTitle = null;
                    if (viewModelSecondMessageTypeViewModel != null) {
                        // read viewModel.secondMessageTypeViewModel.title
                        viewModelSecondMessageTypeViewModelTitle = viewModelSecondMessageTypeViewModel.title;
                    }
                    // The slot numbers here must match the cases in onFieldChange; slot 0 is this
                    // title.
                    updateRegistration(0, viewModelSecondMessageTypeViewModelTitle);

                    if (viewModelSecondMessageTypeViewModelTitle != null) {
                        // read viewModel.secondMessageTypeViewModel.title.get()
                        viewModelSecondMessageTypeViewModelTitleGet = viewModelSecondMessageTypeViewModelTitle.get();
                    }
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelSecondMessageTypeViewModelIcon = null;
                    if (viewModelSecondMessageTypeViewModel != null) {
                        // read viewModel.secondMessageTypeViewModel.icon
                        viewModelSecondMessageTypeViewModelIcon = viewModelSecondMessageTypeViewModel.icon;
                    }
                    updateRegistration(1, viewModelSecondMessageTypeViewModelIcon);

                    if (viewModelSecondMessageTypeViewModelIcon != null) {
                        // read viewModel.secondMessageTypeViewModel.icon.get()
                        viewModelSecondMessageTypeViewModelIconGet = viewModelSecondMessageTypeViewModelIcon.get();
                    }
                }
                if ((dirtyFlags & 0xe0L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelSecondMessageTypeViewModelUnreadCount = null;
                    if (viewModelSecondMessageTypeViewModel != null) {
                        // read viewModel.secondMessageTypeViewModel.unreadCount
                        viewModelSecondMessageTypeViewModelUnreadCount = viewModelSecondMessageTypeViewModel.unreadCount;
                    }
                    updateRegistration(5, viewModelSecondMessageTypeViewModelUnreadCount);

                    java.lang.String viewModelSecondMessageTypeViewModelUnreadCountGet = null;
                    if (viewModelSecondMessageTypeViewModelUnreadCount != null) {
                        // read viewModel.secondMessageTypeViewModel.unreadCount.get()
                        viewModelSecondMessageTypeViewModelUnreadCountGet = viewModelSecondMessageTypeViewModelUnreadCount.get();
                    }

                    // read viewModel.secondMessageTypeViewModel.unreadCount.get() != null
                    viewModelSecondMessageTypeViewModelUnreadCountNotNull = (viewModelSecondMessageTypeViewModelUnreadCountGet) != (null);
                    viewModelSecondMessageTypeViewModelUnreadCountText = java.lang.String.valueOf(viewModelSecondMessageTypeViewModelUnreadCountGet);
                }
            }
        }

        // The writes use the same masks as the reads above, so a view is touched only when its
        // value was recomputed in this pass.
        if ((dirtyFlags & 0xc4L) != 0) {
            // typeIcon shows the first model's icon; loadImage gets null when the model or the
            // icon is missing.
            cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters.loadImage(this.typeIcon, viewModelMessageTypeViewModelIconGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryView, viewModelMessageTypeViewModelUnreadCountText);
            // summaryView gets the first model's unread count as text and the non-null flag for
            // that count as its visibility input.
            cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters.setTextViewVisibility(this.summaryView, viewModelMessageTypeViewModelUnreadCountNotNull);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, viewModelMessageTypeViewModelTitleGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // arrowIcon shows the second model's icon.
            cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters.loadImage(this.arrowIcon, viewModelSecondMessageTypeViewModelIconGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // badgeView gets the second model's unread count and its non-null flag, built the same
            // way as summaryView's.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeView, viewModelSecondMessageTypeViewModelUnreadCountText);
            cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters.setTextViewVisibility(this.badgeView, viewModelSecondMessageTypeViewModelUnreadCountNotNull);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // titleView shows the second model's title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelSecondMessageTypeViewModelTitleGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.secondMessageTypeViewModel.title
        flag 1 (0x2L): viewModel.secondMessageTypeViewModel.icon
        flag 2 (0x4L): viewModel.messageTypeViewModel.icon
        flag 3 (0x8L): viewModel.messageTypeViewModel.title
        flag 4 (0x10L): viewModel.messageTypeViewModel.unreadCount
        flag 5 (0x20L): viewModel.secondMessageTypeViewModel.unreadCount
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
