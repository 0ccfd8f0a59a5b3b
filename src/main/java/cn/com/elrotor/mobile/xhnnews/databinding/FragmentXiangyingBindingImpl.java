/*
 * Binds a layout whose root is a FrameLayout holding a SmartRefreshLayout and a RecyclerView. It
 * finds those views once, at construction, and hands them to the parent class's fields. No
 * variables or observed fields are bound, so the dirty flag only records whether the rebind that
 * the constructor requests has run yet.
 */
package cn.com.elrotor.mobile.xhnnews.databinding;

import android.view.View;

import cn.com.elrotor.mobile.xhnnews.R;

public class FragmentXiangyingBindingImpl extends FragmentXiangyingBinding  {

    /**
     * Null because the layout has no included layouts whose bindings would need to be found.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to a slot in the array that mapBindings fills. Slot 0 is kept for the
        // root, so the two ids take slots 1 and 2, and the array size passed below is 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.xiangying_smartLayout, 1);
        sViewsWithIds.put(R.id.xiangying_recyclerview, 2);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout rootFrame;

    public FragmentXiangyingBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentXiangyingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched by id, not by parameter order: slot 2 (xiangying_recyclerview) feeds
        // the RecyclerView parameter and slot 1 feeds the refresh layout.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings read to find the root; setRootTag then ties this binding
        // to the root view.
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
