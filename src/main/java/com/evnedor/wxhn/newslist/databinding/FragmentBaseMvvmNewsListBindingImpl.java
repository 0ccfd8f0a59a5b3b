/*
 * Concrete binding for the base news list fragment. The root LinearLayout fills slot 0 and two
 * views found by id fill slots 1 and 2. The constructor passes them straight to the superclass
 * fields. A dirty flag, set at construction and cleared by executeBindings, tracks pending
 * rebinds, and no values are bound.
 */
package com.evnedor.wxhn.newslist.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evnedor.wxhn.newslist.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentBaseMvvmNewsListBindingImpl extends FragmentBaseMvvmNewsListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // dirty flags, non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The refresh layout takes slot 1 and the recycler slot 2. The constructor then passes
        // slots 0, 2, 1 to match rootLayout, newslistRecyclerview, newslistSmartLayout.
        sViewsWithIds.put(R.id.newslist_smartLayout, 1);
        sViewsWithIds.put(R.id.newslist_recyclerview, 2);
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
            if (mDirtyFlags != 0L) {
                // Stays true from construction until the first executeBindings.
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    public FragmentBaseMvvmNewsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentBaseMvvmNewsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[1]
            );
        // rootLayout is the root view from slot 0, so its marker tag is cleared through that
        // field.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, which only resets the flag.
        invalidateAll();
    }

    }
