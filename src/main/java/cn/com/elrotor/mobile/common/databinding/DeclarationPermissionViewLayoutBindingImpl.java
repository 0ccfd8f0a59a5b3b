/*
 * Concrete binding for declaration_permission_view_layout that carries no variables, so it only
 * tracks whether a rebind is pending. Its constructor maps the inflated tree into a three-slot
 * array and passes slots 2 and 1 to the parent as confirmButton and recyclerView. It keeps slot 0
 * as the root LinearLayout and requests a first rebind. mDirtyFlags is guarded by the binding's
 * own lock: invalidateAll sets it and executeBindings clears it.
 */
package cn.com.elrotor.mobile.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.common.R;

public class DeclarationPermissionViewLayoutBindingImpl extends DeclarationPermissionViewLayoutBinding {

    @Nullable
    public final static ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public final static SparseIntArray sViewsWithIds = new SparseIntArray();
    static {

        // Index 1 is the list and index 2 is the confirm button id; the confirmButton field
        // receives index 2.
        sViewsWithIds.put(R.id.mRecyclerView, 1);

        sViewsWithIds.put(R.id.btn_confirm, 2);

    }

    @NonNull
    public final LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    public DeclarationPermissionViewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: the root slot plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public DeclarationPermissionViewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The confirmButton parameter is filled from bindings[2], the btn_confirm view.
        super(bindingComponent, root, 0, (VocTextView) bindings[2], (RecyclerView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root tag is cleared after mapping, and setRootTag below records this binding on the
        // root view.
        this.rootLayout.setTag(null);

        setRootTag(root);

        // The first rebind is scheduled here, so hasPendingBindings is true until executeBindings
        // has run once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so any id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
