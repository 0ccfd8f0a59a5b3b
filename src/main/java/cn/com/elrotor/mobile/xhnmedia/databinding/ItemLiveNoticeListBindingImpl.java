/*
 * Fills a live list row from a list view model. setViewModel, or setVariable with the accepted id,
 * stores the model, sets dirty bit 0x1 and requests a rebind. executeBindings clears the flags
 * under the lock, reads the cover, start time and title, and writes them to the cover image and
 * the two text views. invalidateAll sets bit 0x2, so a pass also runs with no model and clears
 * those views. The share image and live-state view are only located by id and never written here.
 */
package cn.com.elrotor.mobile.xhnmedia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.elrotor.mobile.xhnmedia.BR;
import cn.com.elrotor.mobile.xhnmedia.R;

public class ItemLiveNoticeListBindingImpl extends ItemLiveNoticeListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The live-state view and the share image are found by id into slots 4 and 5. Slots 0 to 3
        // are the tagged root, title, cover and time.
        sViewsWithIds.put(R.id.live_state, 4);
        sViewsWithIds.put(R.id.iv_share, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemLiveNoticeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemLiveNoticeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (cn.com.elrotor.mobile.common.views.livestateview.LiveStateView) bindings[4]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[3]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[1]
            );
        // The tags used to locate the bound views are cleared, then the root is tagged with this
        // binding.
        this.coverImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Queues an initial pass so the row is written once even before a model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2, which passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any set or invalidate until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted and passed to setViewModel; any other id returns false.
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
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified under BR.item before the rebind is scheduled.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means later updates set new bits rather than
            // being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCover = null;
        java.lang.String viewModelSTime = null;
        cn.com.elrotor.mobile.xhnmedia.live.views.live.LiveListViewModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;

        // For example, after setViewModel, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so all
        // three getters are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all three strings null, so the image adapter gets null and
                // both texts are cleared.
                if (viewModel != null) {
                    // read viewModel.cover
                    viewModelCover = viewModel.getCover();
                    // read viewModel.STime
                    viewModelSTime = viewModel.getSTime();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The cover goes through the shared loadImage adapter; the time and title strings go
            // through the standard text adapter.
            cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters.loadImage(this.coverImage, viewModelCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewModelSTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so this never triggers a rebind.
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
