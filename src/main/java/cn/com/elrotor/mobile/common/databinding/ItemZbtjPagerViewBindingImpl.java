/*
 * Binds an EditorBannerItemViewModel's styledTitle into the pager item's text view. Two dirty bits
 * are used: 0x1 when setViewModel runs and 0x2 for a full invalidate. executeBindings takes a
 * snapshot of the flags under the lock, clears them, and copies styledTitle to textView if either
 * bit is set. The cover image is only looked up by id and receives no bound value.
 */
package cn.com.elrotor.mobile.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.common.BR;
import cn.com.elrotor.mobile.common.R;
import cn.com.elrotor.mobile.common.commonview.editorview.recyclerview.EditorBannerItemViewModel;

public class ItemZbtjPagerViewBindingImpl extends ItemZbtjPagerViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only iv_cover is mapped by id, to slot 2; slot 1, the text view, is not in this table.
        sViewsWithIds.put(R.id.iv_cover, 2);
    }

    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ItemZbtjPagerViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 for the root FrameLayout, 1 for the text view and 2 for the cover image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemZbtjPagerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both bound views have their tags cleared before the binding is attached to the root.
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone still matches mask 0x3 in executeBindings. So the text is pushed even
                // when no model has been set, in which case it is null.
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
        // Only BR.two is accepted; any other id returns false, meaning this layout has no such
        // variable.
        if (BR.two == variableId) {
            setViewModel((EditorBannerItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EditorBannerItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Or-ing keeps a pending invalidate bit, so flags of 0x2 become 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding learn that BR.two changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.two);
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
            // The flags are read and zeroed in one locked step, so a change during this pass sets
            // fresh bits and requests its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditorBannerItemViewModel viewModel = mViewModel;
        android.text.SpannableStringBuilder viewModelStyledTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves viewModelStyledTitle null, so the text view is given null
                // text.
                if (viewModel != null) {
                    // read viewModel.styledTitle
                    viewModelStyledTitle = viewModel.styledTitle;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelStyledTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
