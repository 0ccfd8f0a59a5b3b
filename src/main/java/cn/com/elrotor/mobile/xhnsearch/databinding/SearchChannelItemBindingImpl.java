/*
 * Shows a ChannelViewModel in the single text view of search_channel_item by passing the model's
 * title and keyword to ServiceItemView.bindChannelName. Setting the model ORs 0x1 into mDirtyFlags
 * and requests a rebind, and invalidateAll sets the flags to 0x2. executeBindings takes and clears
 * the flags under the instance lock and rebinds when either bit is present.
 */
package cn.com.elrotor.mobile.xhnsearch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.xhnsearch.BR;
import cn.com.elrotor.mobile.xhnsearch.search.channelview.ChannelViewModel;
import cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.serviceview.serviceitemview.ServiceItemView;

public class SearchChannelItemBindingImpl extends SearchChannelItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view has an id, so both slots come from binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final VocTextView mboundView1;

    public SearchChannelItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the size of the bindings array: slot 0 is the root layout and slot 1 is the text
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public SearchChannelItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (VocTextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root, so a later bind on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags, so the first rebind runs even with no model and passes two
                // nulls to bindChannelName.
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
        // Only BR.viewModelId is accepted, and any other id returns false. A value of the wrong
        // type throws ClassCastException.
        if (BR.viewModelId == variableId) {
            setChannelViewModel((ChannelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChannelViewModel(@Nullable ChannelViewModel ChannelViewModel) {
        this.mChannelViewModel = ChannelViewModel;
        synchronized(this) {
            // Bit 0x1 records that the model reference changed.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers that viewModelId changed before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModelId);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so edits to the model's fields show only after the
        // model is set again or after invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshots and clears the flags under the lock, so a concurrent setter's bit is kept
            // for the next pass.
            mDirtyFlags = 0;
        }
        ChannelViewModel channelViewModel = mChannelViewModel;
        java.lang.String channelViewModelDefaultDrawable = null;
        java.lang.String channelViewModelTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both arguments stay null.
                if (channelViewModel != null) {
                    // read channelViewModel.defaultDrawable
                    channelViewModelDefaultDrawable = channelViewModel.title;
                    // read channelViewModel.title
                    channelViewModelTitle = channelViewModel.keyword;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // bindChannelName receives the text view and both strings and sets the view's content
            // from them.
            ServiceItemView.bindChannelName((VocTextView)this.mboundView1, channelViewModelDefaultDrawable, channelViewModelTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): channelViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
