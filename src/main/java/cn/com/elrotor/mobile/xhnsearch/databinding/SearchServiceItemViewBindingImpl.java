/*
 * Binds a ServiceItemViewViewModel to a service row: an icon image, plus a title built from the
 * item's name and channel name. The three-slot view array holds the root layout, the icon and the
 * title, and no id table is needed. Setting the view-model sets dirty flag 0x1 and requests a
 * rebind, while invalidateAll sets 0x2. executeBindings clears whichever flag is pending and
 * reapplies both views.
 */
package cn.com.elrotor.mobile.xhnsearch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.elrotor.mobile.xhnsearch.BR;

public class SearchServiceItemViewBindingImpl extends SearchServiceItemViewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every view this binding keeps is reached through a bound-view slot, not
        // looked up by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.ImageView thumbImage;
    @NonNull
    public final cn.com.elrotor.mobile.base.widget.VocTextView titleView;

    public SearchServiceItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the icon and 2 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SearchServiceItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views are passed up, since the superclass declares no view fields.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thumbImage = (android.widget.ImageView) bindings[1];
        this.thumbImage.setTag(null);
        this.titleView = (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        // Called last so that the fields assigned above exist before any pass can read them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 asks for a full refresh whether or not a view-model has been set.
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
        // Any id other than viewModelId returns false; a non-matching object for that id fails the
        // cast.
        if (BR.viewModelId == variableId) {
            setViewModel((cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.serviceview.serviceitemview.ServiceItemViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.serviceview.serviceitemview.ServiceItemViewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is set even when the same or a null view-model is passed, so every call
            // leads to a full pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModelId);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset share one lock, so a flag set after this point schedules another pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.serviceview.serviceitemview.ServiceItemViewViewModel viewModel = mViewModel;
        java.lang.String viewModelName = null;
        java.lang.String viewModelIconUrl = null;
        java.lang.String viewModelChannelName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no view-model the three strings stay null, and both adapters are still
                // called with those nulls.
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                    // read viewModel.iconUrl
                    viewModelIconUrl = viewModel.iconUrl;
                    // read viewModel.channelName
                    viewModelChannelName = viewModel.channelName;
                }
        }
        // The same mask as the read block: either flag reapplies both views, since changes are not
        // tracked per field.
        if ((dirtyFlags & 0x3L) != 0) {

            // loadImage receives iconUrl, and bindChannelName receives name with channelName, in
            // the order shown.
            cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters.loadImage(this.thumbImage, viewModelIconUrl);
            cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.serviceview.serviceitemview.ServiceItemView.bindChannelName(this.titleView, viewModelName, viewModelChannelName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
