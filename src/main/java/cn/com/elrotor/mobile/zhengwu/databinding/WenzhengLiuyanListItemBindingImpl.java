/*
 * Data-binding class for a list item holding one RecyclerView under a LinearLayout root. The
 * constructor maps the inflated views into two slots, clears the root's tag, registers itself on
 * the root and forces an initial rebind. The dirty-flag field, guarded by synchronized blocks,
 * tracks whether a rebind is pending. The view model is stored, but no view reads it, so
 * executeBindings only clears the flags.
 */
package cn.com.elrotor.mobile.zhengwu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.zhengwu.BR;
import cn.com.elrotor.mobile.zhengwu.R;
import cn.com.elrotor.mobile.zhengwu.views.ZhengWuLiuyanListItemViewMode;

public class WenzhengLiuyanListItemBindingImpl extends WenzhengLiuyanListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the bindings array is the RecyclerView and slot 0 is the root, which is why
        // mapBindings is asked for 2 slots.
        sViewsWithIds.put(R.id.zhengwu_liuyan_recyclerview, 1);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true until the first
     * executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;

    public WenzhengLiuyanListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private WenzhengLiuyanListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        if (BR.viewModel == variableId) {
            setViewModel((ZhengWuLiuyanListItemViewMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ZhengWuLiuyanListItemViewMode viewModel) {
        // No dirty bit is set and no rebind is requested here, so changing the view model later
        // does not update any view.
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
