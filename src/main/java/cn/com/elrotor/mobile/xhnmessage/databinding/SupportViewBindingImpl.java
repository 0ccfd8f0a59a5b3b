/*
 * Binds a support-list row by filling the avatar image and three text views from plain string
 * fields of a SupportViewModel. setViewModel or invalidateAll raise a bit and request a rebind.
 * executeBindings clears the bits under the lock, copies avatar, userName, time and content from
 * the model and writes them out. Fields are not observed, so edits to the same model appear only
 * after setViewModel or invalidateAll.
 */
package cn.com.elrotor.mobile.xhnmessage.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.elrotor.mobile.xhnmessage.BR;

public class SupportViewBindingImpl extends SupportViewBinding {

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
    public final LinearLayout rootLayout;
    @NonNull
    public final cn.com.elrotor.mobile.base.widget.VocAppCompatTextView titleView;
    @NonNull
    public final cn.com.elrotor.mobile.base.widget.VocAppCompatTextView timeView;
    @NonNull
    public final cn.com.elrotor.mobile.base.widget.VocAppCompatTextView contentView;

    public SupportViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 the root LinearLayout, 1 the image view passed to the base class, and 2 to
        // 4 the title, time and content views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public SupportViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.imageView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (cn.com.elrotor.mobile.base.widget.VocAppCompatTextView) bindings[2];
        this.titleView.setTag(null);
        this.timeView = (cn.com.elrotor.mobile.base.widget.VocAppCompatTextView) bindings[3];
        this.timeView.setTag(null);
        this.contentView = (cn.com.elrotor.mobile.base.widget.VocAppCompatTextView) bindings[4];
        this.contentView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first pass, which fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.viewModel is handled. Other ids return false and nothing changes.
        if (BR.viewModel == variableId) {
            setViewModel((cn.com.elrotor.mobile.xhnmessage.mysupportlist.itemview.SupportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.com.elrotor.mobile.xhnmessage.mysupportlist.itemview.SupportViewModel ViewModel) {
        // The model is stored before bit 0x1 is raised, so the pass triggered by that bit reads
        // this model. Null is allowed and empties every view.
        this.mViewModel = ViewModel;
        synchronized(this) {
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
            // Flags are taken and cleared together, so a model set during this pass raises a new
            // bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAvatarUrl = null;
        java.lang.String viewModelTitle = null;
        cn.com.elrotor.mobile.xhnmessage.mysupportlist.itemview.SupportViewModel viewModel = mViewModel;
        java.lang.String viewModelContent = null;
        java.lang.String viewModelTime = null;

        if ((dirtyFlags & 0x3L) != 0) {




                // titleView is fed from userName. With a null model all four locals stay null, so
                // loadImage gets a null url and the text views get null text.
                if (viewModel != null) {
                    // read viewModel.avatarUrl
                    viewModelAvatarUrl = viewModel.avatar;
                    // read viewModel.title
                    viewModelTitle = viewModel.userName;
                    // read viewModel.content
                    viewModelContent = viewModel.content;
                    // read viewModel.time
                    viewModelTime = viewModel.time;
                }
        }
        // Both 0x1 and 0x2 fall in the 0x3 mask, so either event rewrites all four views together.
        if ((dirtyFlags & 0x3L) != 0) {

            cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters.loadImage(this.imageView, viewModelAvatarUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, viewModelTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, viewModelContent);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel
        0x2L: invalidateAll
    flag mapping end*/
}
