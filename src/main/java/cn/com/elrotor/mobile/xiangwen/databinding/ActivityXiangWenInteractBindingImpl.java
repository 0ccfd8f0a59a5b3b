/*
 * Concrete binding for the interact layout. It maps a 6-slot view array into the typed fields of
 * ActivityXiangWenInteractBinding and keeps one dirty flag. Construction runs from sViewsWithIds
 * through mapBindings to the superclass constructor, then clears tags and requests a first rebind.
 * There are no variables or observed fields, so executeBindings only clears the flag that
 * invalidateAll set.
 */
package cn.com.elrotor.mobile.xiangwen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.elrotor.mobile.xiangwen.R;

public class ActivityXiangWenInteractBindingImpl extends ActivityXiangWenInteractBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // view ids and their index in the bindings array
    static {
        // Example: R.id.recyclerview maps to 5, so bindings[5] is cast to RecyclerView and becomes
        // recyclerview.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.btnBack, 3);
        sViewsWithIds.put(R.id.smartRefreshLayout, 4);
        sViewsWithIds.put(R.id.recyclerview, 5);
    }

    /**
     * -1 reads as fully dirty until the constructor's invalidateAll sets 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivityXiangWenInteractBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0 plus indices 1 to 5 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ActivityXiangWenInteractBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Index 0 goes in as rootLayout and index 1 as topBar, as in the list binding.
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.LinearLayout) bindings[1]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[0]
                , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[2]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the rebind it requests sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Shares the object lock with hasPendingBindings and executeBindings, so this write
            // cannot interleave with their read or clear.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts any id and stores nothing; this class holds no variables.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all there is to execute; hasPendingBindings stays false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
