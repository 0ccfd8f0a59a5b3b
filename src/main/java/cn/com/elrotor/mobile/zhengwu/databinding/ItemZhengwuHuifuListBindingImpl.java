/*
 * Fills the list item's views from a MyWenZhengFollowViewModel. The constructor collects the
 * layout's views into an array, hands them to the abstract class and calls invalidateAll.
 * setViewModel and invalidateAll set bits in mDirtyFlags under the instance lock and request a
 * rebind. executeBindings then takes and clears the flags, reads four strings from the model and
 * applies them to the views. Only a new model or an invalidation triggers a refresh.
 */
package cn.com.elrotor.mobile.zhengwu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.elrotor.mobile.zhengwu.BR;
import cn.com.elrotor.mobile.zhengwu.R;
import cn.com.elrotor.mobile.zhengwu.views.MyWenZhengFollowViewModel;

public class ItemZhengwuHuifuListBindingImpl extends ItemZhengwuHuifuListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have IDs but no binding expressions get fixed array slots 5 and 6, after the
        // bound views in slots 0 to 4.
        sViewsWithIds.put(R.id.fragment_found_read_adapter_item_info, 5);
        sViewsWithIds.put(R.id.fragment_zhengwu_huifu_list_name, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemZhengwuHuifuListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 sizes the bindings array: bound views occupy slots 0 to 4, and ID-only views occupy
        // slots 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemZhengwuHuifuListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[6]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[3]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[4]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[1]
            );
        // Tags that mapBindings used to find the bound views are cleared once those views are held
        // in fields. setRootTag then links the root to this binding.
        this.picImg.setTag(null);
        this.zhengwuHuifuUpdateTimeTv.setTag(null);
        this.zhengwuHuifuUpdateTimeTv1.setTag(null);
        this.zhengwuHuifuUsualWord.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with just the invalidation flag 0x2. executeBindings
                // tests the mask 0x3, so either bit forces a full refresh.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel ID is handled. Other IDs return false, and a value of another type
        // throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((MyWenZhengFollowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyWenZhengFollowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in 0x1, so a pending invalidation bit survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing here marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags for zero under the lock means a concurrent setViewModel either lands
        // before the snapshot or dirties the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPics = null;
        java.lang.String viewModelContent = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelUpdate_time = null;
        MyWenZhengFollowViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all four strings null, and null is then passed to each view
                // setter. For example, right after construction the flags are 0x2 and no model is
                // set.
                if (viewModel != null) {
                    // read viewModel.pics
                    viewModelPics = viewModel.getPics();
                    // read viewModel.content
                    viewModelContent = viewModel.getContent();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.update_time
                    viewModelUpdate_time = viewModel.getUpdate_time();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // content goes to zhengwuHuifuUpdateTimeTv, update_time to zhengwuHuifuUpdateTimeTv1
            // and title to zhengwuHuifuUsualWord.
            cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters.loadImage(this.picImg, viewModelPics);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zhengwuHuifuUpdateTimeTv, viewModelContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zhengwuHuifuUpdateTimeTv1, viewModelUpdate_time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zhengwuHuifuUsualWord, viewModelTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
