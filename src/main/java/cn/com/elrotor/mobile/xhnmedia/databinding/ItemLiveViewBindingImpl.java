/*
 * Fills the live list item from a LiveViewModel: the constructor splits eight mapped slots into
 * the root, a count text view and the six views passed up to ItemLiveViewBinding. Only the count
 * view is bound, from getCountString; the other views are exposed for callers to drive directly.
 * setViewModel sets flag bit 0x1 and invalidateAll sets 0x2. requestRebind then leads to
 * executeBindings, which clears the flags under lock before reading the model.
 */
package cn.com.elrotor.mobile.xhnmedia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.elrotor.mobile.xhnmedia.BR;
import cn.com.elrotor.mobile.xhnmedia.R;

public class ItemLiveViewBindingImpl extends ItemLiveViewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 7 come from these ids. Slot 0 is the root and slot 1, countView, is found by
        // its binding tag, so the array needs 8 entries.
        sViewsWithIds.put(R.id.live_ll, 2);
        sViewsWithIds.put(R.id.tv_label_title, 3);
        sViewsWithIds.put(R.id.live_title, 4);
        sViewsWithIds.put(R.id.live_viewPager, 5);
        sViewsWithIds.put(R.id.liveStateView, 6);
        sViewsWithIds.put(R.id.ivState, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final cn.com.elrotor.mobile.base.widget.VocTextView countView;

    public ItemLiveViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemLiveViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields by id, not by order: slot 7 (ivState) becomes animationView, 2
        // liveLayout, 6 stateView, 4 titleView, 5 viewPager and 3 labelView.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (cn.com.elrotor.mobile.common.views.livestateview.LiveStateView) bindings[6]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[4]
            , (com.tmall.ultraviewpager.UltraViewPager) bindings[5]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countView = (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[1];
        this.countView.setTag(null);
        setRootTag(root);
        // Starts with the invalidate bit so the count text is written on the first pass.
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
            setViewModel((cn.com.elrotor.mobile.xhnmedia.live.views.live.LiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.com.elrotor.mobile.xhnmedia.live.views.live.LiveViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding are told that BR.item changed, then a rebind is scheduled
        // through the superclass.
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets a model set during the pass raise new bits for a later
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCountString = null;
        cn.com.elrotor.mobile.xhnmedia.live.views.live.LiveViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the count string stays null, and that null is what setText
                // receives.
                if (viewModel != null) {
                    // read viewModel.countString
                    viewModelCountString = viewModel.getCountString();
                }
        }
        // Example: invalidateAll gives 0x2, and 0x2 & 0x3 = 2 is nonzero, so the count view is
        // rewritten. A pass with flags 0 skips it.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, viewModelCountString);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
