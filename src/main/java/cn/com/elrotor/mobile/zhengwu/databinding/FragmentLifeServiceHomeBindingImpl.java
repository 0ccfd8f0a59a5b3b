/*
 * Concrete binding for fragment_life_service_home that maps the layout's views once and tracks a
 * single dirty flag. sViewsWithIds puts recycler_view in slot 1 of a two-slot array, with slot 0
 * being the LinearLayout root. The constructor casts those slots into fields. With no included
 * layouts or observed fields, executeBindings only clears the flag.
 */
package cn.com.elrotor.mobile.zhengwu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.elrotor.mobile.zhengwu.R;

public class FragmentLifeServiceHomeBindingImpl extends FragmentLifeServiceHomeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives no include table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentLifeServiceHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 counts the root in slot 0 plus recycler_view in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentLifeServiceHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is kept in its own field and has its tag cleared once it is mapped.
        this.mboundView0.setTag(null);
        // Records this binding in the root's tag so that binding the same view again can find it.
        setRootTag(root);
        // Sets the dirty flag and schedules the first, empty bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag bit. The initial all-ones field value is also non-zero
                // and so also reads as pending.
                mDirtyFlags = 0x1L;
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
            // Clearing the flag is all that runs. The RecyclerView receives no bound values here.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
