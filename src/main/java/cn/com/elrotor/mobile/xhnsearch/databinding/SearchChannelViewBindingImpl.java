/*
 * Binds a SearchResultChannelViewModel's text to the header text view of search_channel_view and
 * passes the RecyclerView up to the superclass. Setting the model ORs 0x1 into mDirtyFlags and
 * requests a rebind, and invalidateAll sets the flags to 0x2. executeBindings takes and clears the
 * flags under the instance lock and sets the header text when either bit is present. The recycler
 * view is never touched here.
 */
package cn.com.elrotor.mobile.xhnsearch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.xhnsearch.BR;
import cn.com.elrotor.mobile.xhnsearch.R;
import cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.channelview.SearchResultChannelViewModel;

public class SearchChannelViewBindingImpl extends SearchChannelViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The recycler view is found by its id and stored in slot 2. Slots 0 and 1 come from
        // binding tags.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final VocTextView mboundView1;

    public SearchChannelViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: the root, the header text view and the recycler
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SearchChannelViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes the superclass's recyclerView field.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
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
                // Replaces the flags, so the first rebind runs even with no model and sets the
                // header text from null.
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
            setSearchResultChannelViewModel((SearchResultChannelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchResultChannelViewModel(@Nullable SearchResultChannelViewModel SearchResultChannelViewModel) {
        this.mSearchResultChannelViewModel = SearchResultChannelViewModel;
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
        // No observable fields are tracked, so a change to the model's text shows only after the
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
        SearchResultChannelViewModel searchResultChannelViewModel = mSearchResultChannelViewModel;
        java.lang.String searchResultChannelViewModelText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the text stays null.
                if (searchResultChannelViewModel != null) {
                    // read searchResultChannelViewModel.text
                    searchResultChannelViewModelText = searchResultChannelViewModel.text;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the header text is written. The recycler view's content is left to other code.
            TextViewBindingAdapter.setText(this.mboundView1, searchResultChannelViewModelText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchResultChannelViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
