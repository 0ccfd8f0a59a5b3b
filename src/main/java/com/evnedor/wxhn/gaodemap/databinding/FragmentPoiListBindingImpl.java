/*
 * Locates the fragment's views in seven slots and hands six of them to the abstract parent.
 * mapBindings fills slot 0 with the tagged root LinearLayout and slots 1 to 6 from the ids in
 * sViewsWithIds. The constructor calls invalidateAll, which sets the dirty flag and requests a
 * rebind. executeBindings only clears the flag, because the layout has no variables or observed
 * fields.
 */
package com.evnedor.wxhn.gaodemap.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.base.widget.VocTextView;

import com.evnedor.wxhn.gaodemap.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentPoiListBindingImpl extends FragmentPoiListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_top_bar, 1);
        sViewsWithIds.put(R.id.editSearch, 2);
        sViewsWithIds.put(R.id.btnClear, 3);
        sViewsWithIds.put(R.id.btnSearch, 4);
        sViewsWithIds.put(R.id.newslist_smartLayout, 5);
        sViewsWithIds.put(R.id.newslist_recyclerview, 6);
    }

    // Non-zero while a rebind is pending
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public FragmentPoiListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots, 0 through 6, match the highest slot above plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public FragmentPoiListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at its slot number. A mismatch throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3], (VocTextView) bindings[4]
                , (AutoCompleteTextView) bindings[2], (RecyclerView) bindings[6]
                , (SmartRefreshLayout) bindings[5], (LinearLayout) bindings[1]);
        // Slot 0 is the root LinearLayout, kept here because the parent has no field for it.
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the marker tag left from mapBindings.
        this.rootLayout.setTag(null);
        // Tags the root with this binding so that bind(view) can find it again.
        setRootTag(root);
        // Sets the flag and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock orders this write against the reads in hasPendingBindings and
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending from construction, because the flag starts at -1, until executeBindings sets
            // it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist. True is returned for any id, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the flag, because there is nothing to apply to the views.
            mDirtyFlags = 0;
        }
    }

}
