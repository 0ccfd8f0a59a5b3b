/*
 * Binds an ad list item's layout to an AdViewModel. The constructor picks the views out of the
 * inflated tree once, and each later change sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the object's lock, reads the model's
 * router and adUrl fields, and pushes them into the image and the text view. Bit 0x1 marks a new
 * view model and bit 0x2 marks a full invalidation, and either one makes the next pass refresh
 * both views. No observable fields are tracked, so edits inside the same model object show only
 * after setViewModel or invalidateAll runs again.
 */
package com.evnedor.wxhn.newslist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnedor.wxhn.newslist.BR;

public class NewsListItemAdBindingImpl extends NewsListItemAdBinding  {

    /**
     * Both maps are null, so mapBindings is given no included layouts and no id-only views.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final cn.com.elrotor.mobile.base.widget.VocAppCompatTextView mboundView2;

    public NewsListItemAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 is the root LinearLayout, 1 the image and 2 the text
        // view, which the other constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public NewsListItemAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Each view's binding tag is cleared once the view has been mapped.
        this.imageAd.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView2 = (cn.com.elrotor.mobile.base.widget.VocAppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starting with the full-invalidation bit makes the first pass fill both views, even
        // before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed; 0x2 alone is enough because
                // executeBindings tests the 0x3 mask.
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
        // Any id other than BR.viewModel is refused with false; a value of another type fails the
        // cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.evnedor.wxhn.newslist.home.views.ad.AdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evnedor.wxhn.newslist.home.views.ad.AdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps a pending invalidation, so flags 0x2 become 0x3 and a single pass
            // handles both.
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
            // Copying and resetting the flags while locked means a setViewModel call during this
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evnedor.wxhn.newslist.home.views.ad.AdViewModel viewModel = mViewModel;
        java.lang.String viewModelRouter = null;
        java.lang.String viewModelAdUrl = null;
        if ((dirtyFlags & 0x3L) != 0) {

                // With no view model both values stay null and are still passed to the two
                // adapters below.
                if (viewModel != null) {
                    // read viewModel.router
                    viewModelRouter = viewModel.router;
                    // read viewModel.adUrl
                    viewModelAdUrl = viewModel.adUrl;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image is loaded from the adUrl field and the text gets router, exactly as the
            // fields are read above.
            cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters.loadImage(this.imageAd, viewModelAdUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.A(this.mboundView2, viewModelRouter);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
