/*
 * Binds a message-type row to a MessageTypeViewModel that holds five ObservableField<String>
 * values, each observed in its own slot. executeBindings reads each field, registers a listener on
 * it with updateRegistration, and writes its value to one view. When a field is set later, the
 * listener reaches onFieldChange, which raises that field's bit and asks for a rebind. Bits 0x1 to
 * 0x10 stand for the five fields, 0x20 for a new model and 0x40 for invalidateAll. A view is
 * updated only when its field's bit or one of the two shared bits is set.
 */
package cn.com.elrotor.mobile.xhnmessage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.elrotor.mobile.xhnmessage.BR;

public class MessageTypeViewBindingImpl extends MessageTypeViewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final cn.com.elrotor.mobile.base.widget.VocTextView categoryView;
    @NonNull
    public final cn.com.elrotor.mobile.base.widget.VocTextView subtitleView;
    @NonNull
    public final cn.com.elrotor.mobile.base.widget.VocTextView summaryView;

    public MessageTypeViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root LinearLayout and 5 the unread-count text view, both handed to
        // the base class, while 1 to 4 are the icon and three text views kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public MessageTypeViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 5 reserves observer slots 0 to 4, which updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[0]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[5]
            );
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.categoryView = (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[2];
        this.categoryView.setTag(null);
        this.subtitleView = (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[3];
        this.subtitleView.setTag(null);
        this.summaryView = (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[4];
        this.summaryView.setTag(null);
        // Tags on the base-class views are cleared too, once the base constructor has stored them.
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x40 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is inside every per-view mask (0x61, 0x62, 0x64, 0x68, 0x70), so a single
                // invalidateAll refreshes all five views.
                mDirtyFlags = 0x40L;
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
        // Only BR.viewModel is accepted. Other ids return false without touching the binding.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.com.elrotor.mobile.xhnmessage.home.itemview.MessageTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.com.elrotor.mobile.xhnmessage.home.itemview.MessageTypeViewModel ViewModel) {
        // A new model raises 0x20, which is also in every mask, so all five fields are re-read
        // from the new model and their registrations move from the old fields to the new ones.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 subtitle, 1
        // summary, 2 unreadCount, 3 categoryId, 4 the icon field. Any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSummary((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUnreadCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCategoryId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        // Only a whole-object change (BR._all, which ObservableField.set sends) raises the bit.
        // Returning true is what makes the library schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSummary(androidx.databinding.ObservableField<java.lang.String> ViewModelSummary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelUnreadCount(androidx.databinding.ObservableField<java.lang.String> ViewModelUnreadCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCategoryId(androidx.databinding.ObservableField<java.lang.String> ViewModelCategoryId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared together under the lock, so a field set during this pass
            // raises a new bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUnreadCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUnreadCount = null;
        java.lang.String viewModelSubtitleGet = null;
        java.lang.String viewModelCategoryIdGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        cn.com.elrotor.mobile.xhnmessage.home.itemview.MessageTypeViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCategoryId = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelSummaryGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSummary = null;

        // 0x7f covers every defined bit. With none set, nothing is read or written.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: subtitle.set("x") leaves dirtyFlags at 0x1, so only this block and the
            // subtitleView write run. The masks 0x62, 0x64, 0x68 and 0x70 miss 0x1, so those views
            // keep their text.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.subtitle;
                    }
                    // Registration runs even when the field is null. That drops any listener left
                    // on the previous model's field, so its later changes stop reaching this
                    // binding.
                    updateRegistration(0, viewModelSubtitle);


                    // A null model or a null field leaves the value null, and setText then
                    // receives null.
                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle.get()
                        viewModelSubtitleGet = viewModelSubtitle.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.summary
                        viewModelSummary = viewModel.summary;
                    }
                    updateRegistration(1, viewModelSummary);


                    if (viewModelSummary != null) {
                        // read viewModel.summary.get()
                        viewModelSummaryGet = viewModelSummary.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unreadCount
                        viewModelUnreadCount = viewModel.unreadCount;
                    }
                    updateRegistration(2, viewModelUnreadCount);


                    if (viewModelUnreadCount != null) {
                        // read viewModel.unreadCount.get()
                        viewModelUnreadCountGet = viewModelUnreadCount.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.categoryId
                        viewModelCategoryId = viewModel.categoryId;
                    }
                    updateRegistration(3, viewModelCategoryId);


                    if (viewModelCategoryId != null) {
                        // read viewModel.categoryId.get()
                        viewModelCategoryIdGet = viewModelCategoryId.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    // The slot-4 field is the model's icon. Its string becomes the url that
                    // loadImage gets for iconView below.
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.icon;
                    }
                    updateRegistration(4, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
        }
        // Views are written after all reads, and each write uses the same mask as its read block,
        // so a view is touched only when its value was just re-read.
        if ((dirtyFlags & 0x70L) != 0) {

            cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters.loadImage(this.iconView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // categoryView shows the categoryId string as its text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryView, viewModelCategoryIdGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryView, viewModelSummaryGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // unreadCount's value goes to textView, the base-class view from slot 5.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelUnreadCountGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.subtitle
        0x2L: viewModel.summary
        0x4L: viewModel.unreadCount
        0x8L: viewModel.categoryId
        0x10L: viewModel.title
        0x20L: viewModel
        0x40L: invalidateAll
    flag mapping end*/
}
