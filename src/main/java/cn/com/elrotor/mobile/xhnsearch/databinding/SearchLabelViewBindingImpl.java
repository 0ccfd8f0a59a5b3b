/*
 * Binds a LabelViewModel to the search label layout: the model's labelName becomes the text of
 * labelText, and its selected flag shows or hides specialNewsDivider. setViewModel and
 * invalidateAll record bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the object lock, and writes the views only when bit 0x1 or 0x2 is set.
 * No observable fields are tracked, so a change inside the same model object reaches the views
 * only after setViewModel or invalidateAll is called again.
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

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.xhnsearch.BR;
import cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.labelview.LabelViewModel;

public class SearchLabelViewBindingImpl extends SearchLabelViewBinding {

    /**
     * Both tables are null, so there are no included layouts and no views mapped by plain id; all
     * three views are found by their binding tags.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final VocTextView labelText;
    @NonNull
    public final View specialNewsDivider;

    public SearchLabelViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the array mapBindings fills: slot 0 is the root, slot 1 the label text
        // and slot 2 the divider, as read by the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SearchLabelViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched, which matches the empty
        // onFieldChange below.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the binding tag once the view has been found, so the tag is not left on the live
        // view.
        this.rootLayout.setTag(null);
        this.labelText = (VocTextView) bindings[1];
        this.labelText.setTag(null);
        this.specialNewsDivider = (View) bindings[2];
        this.specialNewsDivider.setTag(null);
        setRootTag(root);
        // Forces a first pass even with no model: labelText then gets null text and the divider is
        // set to GONE, because selected defaults to false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which replaces the all-ones starting value; 0x2 alone
                // is enough because executeBindings tests 0x3 as a whole.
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
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // it was not handled here.
        if (BR.viewModelId == variableId) {
            setViewModel((LabelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LabelViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the model as changed; the views themselves are written later in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModelId);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the same lock means a setViewModel that runs during this
            // pass sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vocTextViewLabelName = null;
        boolean viewModelSelected = false;
        int viewModelSelectedViewGONEViewVISIBLE = 0;
        LabelViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.labelName
                    vocTextViewLabelName = viewModel.labelName;
                    // read viewModel.selected
                    viewModelSelected = viewModel.selected;
                }
            // Bits 0x8 and 0x4 only record which branch of selected was taken, in the local copy;
            // nothing later in this method reads them.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.selected ? View.VISIBLE : View.GONE
                viewModelSelectedViewGONEViewVISIBLE = ((viewModelSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: labelName "News" with selected true gives the text "News" and a VISIBLE
        // divider; with selected false the divider is GONE and takes no space in the LinearLayout.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.labelText, vocTextViewLabelName);
            this.specialNewsDivider.setVisibility(viewModelSelectedViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.selected ? View.VISIBLE : View.GONE
        flag 3 (0x8L): viewModel.selected ? View.VISIBLE : View.GONE
    flag mapping end*/
}
