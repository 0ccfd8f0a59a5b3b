/*
 * Concrete binding for action_bar, with no variables and no expressions. A static table maps view
 * ids to slots in the array that mapBindings fills, and the constructor passes those slots to
 * ActionBarBinding. The dirty flags still follow the data binding cycle: invalidateAll sets them
 * and asks for a rebind, and executeBindings clears them. A rebind changes no view.
 */
package cn.com.elrotor.mobile.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.com.elrotor.mobile.common.R;

public class ActionBarBindingImpl extends ActionBarBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root, which is found without an id; these ids fill slots 1 to 8, so 9
        // slots are mapped.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left1, 1);
        sViewsWithIds.put(R.id.left2, 2);
        sViewsWithIds.put(R.id.left3, 3);
        sViewsWithIds.put(R.id.rest, 4);
        sViewsWithIds.put(R.id.right0, 5);
        sViewsWithIds.put(R.id.right1, 6);
        sViewsWithIds.put(R.id.right2, 7);
        sViewsWithIds.put(R.id.middle_view, 8);
    }

    /**
     * Starts at -1, so bindings count as pending until the first executeBindings call clears them.
     */
    public long mDirtyFlags = -1L;

    public ActionBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 must equal the highest slot in sViewsWithIds plus one, or mapBindings has no room for
        // middle_view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ActionBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: middleView takes slot 8 and root takes slot 0,
        // matching the table above.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[0]
        );
        // Clears the tag the layout put on the root for mapping; setRootTag then stores this
        // binding on the root.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 1 makes hasPendingBindings true until executeBindings clears it.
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
        // There are no variables, yet true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a field change never schedules a rebind.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flags; no view needs updating.
            mDirtyFlags = 0L;
        }
    }
}
