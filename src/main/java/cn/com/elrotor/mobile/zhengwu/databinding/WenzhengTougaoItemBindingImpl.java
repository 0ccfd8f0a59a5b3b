/*
 * Binds a ZhengWu_itemViewModel to a list-item layout. setViewModel stores the model, sets a dirty
 * bit and asks for a rebind; executeBindings later copies five strings from the model into five
 * views. Pending work is kept in mDirtyFlags, which is read and written only while synchronized on
 * this. Bit 0x1 marks a new model and bit 0x2 marks a full invalidation. Views that have no
 * binding expression are found by id through sViewsWithIds and given fixed slots in the bindings
 * array.
 */
package cn.com.elrotor.mobile.zhengwu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.elrotor.mobile.zhengwu.BR;
import cn.com.elrotor.mobile.zhengwu.R;

public class WenzhengTougaoItemBindingImpl extends WenzhengTougaoItemBinding {

    /**
     * No other layouts are included in this one, so mapBindings gets null for the include table.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps three view ids to slots 6, 7 and 8 of the bindings array so mapBindings can find
        // them by id. Slots 0 to 5 are filled from the views that are bound to the model.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.xiangwen_list_item_location_img, 6);
        sViewsWithIds.put(R.id.xiangwen_list_item_views, 7);
        sViewsWithIds.put(R.id.xiangwen_list_item_cardview, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public WenzhengTougaoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, which covers slots 0 through 8. It must be larger
        // than the highest slot used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public WenzhengTougaoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, so onFieldChange below never has anything
        // to handle and simply returns false.
        super(bindingComponent, root, 0
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[1]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[2]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[7]
            );
        // Clears the tags that mapBindings used to locate the bound views, so the views do not
        // keep those markers.
        this.titleView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentView.setTag(null);
        this.secondImageView.setTag(null);
        this.nameView.setTag(null);
        this.timeView.setTag(null);
        // Links the root view back to this binding so the data binding library can find the
        // binding again from the view.
        setRootTag(root);
        // Marks everything dirty so the first pass runs even when no model has been set yet.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x2 rather than OR-ing into them. Because executeBindings
     * tests the mask 0x3, either bit leads to a full rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set. This binding has no child bindings, so nothing else
     * needs to be checked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted, and any other id returns false. A value of the wrong type
     * fails at the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.com.elrotor.mobile.zhengwu.views.ZhengWu_itemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.com.elrotor.mobile.zhengwu.views.ZhengWu_itemViewModel viewModel) {
        // The model is stored before the flag is set, so a rebind triggered by the flag reads the
        // new model.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes a snapshot of the flags and clears them inside the lock. A setViewModel call made
     * during this pass therefore sets a fresh bit and schedules another pass instead of being
     * lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPics = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelType_name = null;
        cn.com.elrotor.mobile.zhengwu.views.ZhengWu_itemViewModel viewModel = mViewModel;
        java.lang.String viewModelAction = null;
        java.lang.String viewModelArea_name = null;

        // With a null model, for example after setViewModel(null), the flags are 0x1 and 0x1 & 0x3
        // is non-zero. All five locals stay null, and the adapters below receive null values.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.pics
                    viewModelPics = viewModel.getPics();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.type_name
                    viewModelType_name = viewModel.getType_name();
                    // read viewModel.action
                    viewModelAction = viewModel.getAction();
                    // read viewModel.area_name
                    viewModelArea_name = viewModel.getArea_name();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The action string goes to titleView and area_name to contentView. Both use the
            // shared text-and-visibility adapter, while pics goes to the image loader.
            cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters.setTextAndVisibility(this.titleView, viewModelAction);
            cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters.setTextAndVisibility(this.contentView, viewModelArea_name);
            cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters.loadImage(this.secondImageView, viewModelPics);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, viewModelType_name);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
