/*
 * Connects a live-notice view model to the notice item. setViewModel, or setVariable with the
 * accepted id, stores the model, sets dirty bit 0x1 and asks for a rebind. executeBindings then
 * clears the flags under the lock and writes the model's count string into the count text view.
 * invalidateAll uses bit 0x2, so a pass runs even with no model and leaves the count text null.
 * The marquee, notice layout and label title are only located by id here and never written.
 */
package cn.com.elrotor.mobile.xhnmedia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.elrotor.mobile.xhnmedia.BR;
import cn.com.elrotor.mobile.xhnmedia.R;

public class ItemLiveNoticeBindingImpl extends ItemLiveNoticeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id only take slots 2 to 4. Slots 0 and 1 are the tagged root layout and
        // the count text view.
        sViewsWithIds.put(R.id.notice_ll, 2);
        sViewsWithIds.put(R.id.tv_label_title, 3);
        sViewsWithIds.put(R.id.marqueeView, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final cn.com.elrotor.mobile.base.widget.VocTextView tvCount;

    public ItemLiveNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemLiveNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.gongwen.marqueen.MarqueeView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[3]
            );
        // The root and the count view are found by tag. Their tags are cleared after lookup, and
        // the root is then tagged with this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCount = (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[1];
        this.tvCount.setTag(null);
        setRootTag(root);
        // Queues a first pass at construction, so the count text is written even before a model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2. That bit alone passes the 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while a set or invalidate has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the variable id BR.item and passes its value to setViewModel; any other id
        // returns false.
        if (BR.item == variableId) {
            setViewModel((cn.com.elrotor.mobile.xhnmedia.live.views.notice.LiveNoticeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.com.elrotor.mobile.xhnmedia.live.views.notice.LiveNoticeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners under BR.item, the same id setVariable accepts, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy and clearing it under the lock lets updates that arrive mid-pass set
            // new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCountString = null;
        cn.com.elrotor.mobile.xhnmedia.live.views.notice.LiveNoticeViewModel viewModel = mViewModel;

        // Either bit triggers the read. For example, after invalidateAll, dirtyFlags is 0x2, and
        // 0x2 & 0x3 = 0x2, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the count string null, so the text view is cleared.
                if (viewModel != null) {
                    // read viewModel.countString
                    viewModelCountString = viewModel.getCountString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, viewModelCountString);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (field count 0), so field changes never cause a rebind.
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
