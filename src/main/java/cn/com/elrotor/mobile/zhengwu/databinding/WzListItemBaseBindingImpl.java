/*
 * Concrete binding for wz_list_item_base. It stores a ZWItemViewModel and, on each rebind, copies
 * the model's title and content into two text views. setViewModel sets dirty bit 0x1 and
 * invalidateAll sets 0x2. executeBindings takes and clears the flags under a lock, then reapplies
 * both texts if either bit was set. The other nine views are only located by id through
 * sViewsWithIds and are not bound here.
 */
package cn.com.elrotor.mobile.zhengwu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.elrotor.mobile.zhengwu.BR;
import cn.com.elrotor.mobile.zhengwu.R;

public class WzListItemBaseBindingImpl extends WzListItemBaseBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives slots 3 through 11 to the nine views that have no binding expression. Slots 0, 1
        // and 2 are the root, the title text and the content text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list_item_images_layout, 3);
        sViewsWithIds.put(R.id.xiangwen_list_item_cardview, 4);
        sViewsWithIds.put(R.id.xiangwen_list_item_thumb, 5);
        sViewsWithIds.put(R.id.xiangwen_list_item_cardview1, 6);
        sViewsWithIds.put(R.id.xiangwen_list_item_thumb1, 7);
        sViewsWithIds.put(R.id.xiangwen_list_item_cardview2, 8);
        sViewsWithIds.put(R.id.xiangwen_list_item_thumb2, 9);
        sViewsWithIds.put(R.id.item_date_and_type, 10);
        sViewsWithIds.put(R.id.xiangwen_list_item_status, 11);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public WzListItemBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, which covers slots 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public WzListItemBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots feed the base fields in its parameter order. For example, bindings[1] becomes
        // titleText, bindings[2] becomes contentText and bindings[10] becomes itemDateAndType.
        super(bindingComponent, root, 0
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[2]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[1]
            );
        // Only the root and the two bound text views have their lookup tags cleared, since the
        // other views were found by id.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Forces a first bind, so both text views get set even before any model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2 and discards any pending 0x1 bit. The mask 0x3 in
                // executeBindings still covers both bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding has no child bindings, so the dirty bits alone decide the result.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here. Other ids leave the binding unchanged and
        // return false.
        if (BR.viewModel == variableId) {
            setViewModel((cn.com.elrotor.mobile.zhengwu.views.ZWItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.com.elrotor.mobile.zhengwu.views.ZWItemViewModel viewModel) {
        // Setting the model always marks it dirty, even when the same instance is set again, so
        // every call leads to a rebind.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property callbacks that the viewModel property changed, then schedules
        // the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are swapped to zero under the lock, so an update that arrives during the pass
        // is kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelContent = null;
        cn.com.elrotor.mobile.zhengwu.views.ZWItemViewModel viewModel = mViewModel;

        // If invalidateAll and then setViewModel both run before a pass, the flags are 0x2 | 0x1 =
        // 0x3. A single pass then reads the new model.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.content
                    viewModelContent = viewModel.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // When the model is null, both locals stay null and null is passed as the text for
            // each view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, viewModelContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
