/*
 * Locates the list activity's four views in slots and gives them to the abstract parent.
 * mapBindings fills four slots: 0 and 1 are the tagged frame and container, and 2 and 3 come from
 * the ids in sViewsWithIds. The constructor then calls invalidateAll, which sets the dirty flag
 * and requests a rebind. executeBindings only clears the flag, because the layout has no variables
 * or observed fields.
 */
package com.evnedor.wxhn.gaodemap.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnedor.wxhn.gaodemap.R;

public class ActivityPoiListBindingImpl extends ActivityPoiListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_title_id, 2);
        sViewsWithIds.put(R.id.content_fl, 3);
    }

    // Non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    public ActivityPoiListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count and must be one more than the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ActivityPoiListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers above. Swapping a slot without changing its cast
        // throws ClassCastException.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1], (FrameLayout) bindings[0], (View) bindings[2]
                , (FrameLayout) bindings[3]);
        // Clears the marker tags so that they do not clash with later setTag calls.
        this.containerLayout.setTag(null);
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Sets the flag and requests the first rebind.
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
            // True until executeBindings resets the flag, starting from the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared. True is returned for every id, and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no rebind is ever triggered from here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag, because there are no expressions to apply.
            mDirtyFlags = 0;
        }
    }

}
