/*
 * Concrete binding for action_bar_search. There are no ids to look up: mapBindings fills a single
 * slot with the root, which is the search ImageView. The dirty flags cycle as in the other action
 * bar bindings, but no view ever changes.
 */
package cn.com.elrotor.mobile.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActionBarSearchBindingImpl extends ActionBarSearchBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Null because the layout's only view is its root, which needs no id entry.
        sViewsWithIds = null;
    }

    public long mDirtyFlags = -1L;

    public ActionBarSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ActionBarSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[0]
        );
        // searchIcon is also the root, so this clears the root's mapping tag before setRootTag
        // stores the binding on it.
        this.searchIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 1, so hasPendingBindings stays true until executeBindings.
            mDirtyFlags = 1L;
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
        // No variables exist, but every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags ends the pending state; there is nothing to bind.
            mDirtyFlags = 0L;
        }
    }
}
