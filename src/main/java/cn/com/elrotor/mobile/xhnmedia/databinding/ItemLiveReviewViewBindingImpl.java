/*
 * Fills the review list item from a LiveListViewModel: the constructor takes the root, cover image
 * and title views from tag-mapped slots 0 to 2, and each rebind pushes the model's cover and title
 * into them. mDirtyFlags carries two bits, 0x1 set by setViewModel and 0x2 set by invalidateAll.
 * requestRebind schedules executeBindings, which snapshots and clears the flags under the object
 * lock before reading the model. A null model still binds, passing a null cover and title to the
 * adapters.
 */
package cn.com.elrotor.mobile.xhnmedia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.elrotor.mobile.xhnmedia.BR;

public class ItemLiveReviewViewBindingImpl extends ItemLiveReviewViewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, every view here is found by its binding tag, giving three slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final cn.com.elrotor.mobile.base.widget.VocTextView titleView;

    public ItemLiveReviewViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemLiveReviewViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.coverImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass writes the views even if no model is ever set.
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
        if (BR.item == variableId) {
            setViewModel((cn.com.elrotor.mobile.xhnmedia.live.views.live.LiveListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.com.elrotor.mobile.xhnmedia.live.views.live.LiveListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Example: after construction the flags are 0x2. This OR makes them 0x3, and the next
        // executeBindings sees both bits.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the item property changed, before the rebind
        // request.
        notifyPropertyChanged(BR.item);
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
            // Copying and clearing inside the lock means a setViewModel arriving mid-pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCover = null;
        // Read once into a local so both getters act on the same model, even if mViewModel is
        // replaced during the pass.
        cn.com.elrotor.mobile.xhnmedia.live.views.live.LiveListViewModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.cover
                    viewModelCover = viewModel.getCover();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        // The mask 0x3 covers both bits, so either a new model or a full invalidate rewrites the
        // image and the title.
        if ((dirtyFlags & 0x3L) != 0) {

            cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters.loadImage(this.coverImage, viewModelCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
