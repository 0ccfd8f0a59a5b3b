/*
 * Holds view references for a layout with a search field, a delete image, a SmartRefreshLayout and
 * a RecyclerView, and runs the data-binding dirty-flag cycle without binding any variables. The
 * public constructor has mapBindings fill a five-slot array from the root. The second constructor
 * then hands the cast slots to the superclass and schedules a first rebind, and executeBindings
 * only clears the flags.
 */
package cn.com.elrotor.mobile.zhengwu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.zhengwu.R;

public class FragmetGovDeptListBindingImpl extends FragmetGovDeptListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // View IDs mapped to their index in the bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the casts in the second constructor: et_search fills slot 1
        // (EditText), tv_delete slot 2 (ImageView), the refresh layout slot 3 and the list slot 4,
        // while slot 0 is cast to the LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_search, 1);
        sViewsWithIds.put(R.id.tv_delete, 2);
        sViewsWithIds.put(R.id.mSmartRefreshLayout, 3);
        sViewsWithIds.put(R.id.mRecyclerView, 4);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true until executeBindings runs;
     * invalidateAll narrows it to bit 1. Reads and writes are guarded by this object's monitor.
     */
    public long mDirtyFlags = -1L;

    public FragmetGovDeptListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmetGovDeptListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.fragment.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
        return variableSet;
    }



    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
