/*
 * Builds the witness-manage list binding from an inflated view tree that has no variables and no
 * expressions. The static table maps six view ids to slots 1 through 6 of a seven-slot array whose
 * slot 0 is the root LinearLayout. The constructor casts each slot to the parent's field type,
 * clears the root's tag, registers on the root and schedules a first rebind. mDirtyFlags, guarded
 * by the instance lock, records whether that rebind is still pending.
 */
package cn.com.elrotor.mobile.xhnmedia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.elrotor.mobile.xhnmedia.R;

public class FragmentWitnessManageVideoListBindingImpl extends FragmentWitnessManageVideoListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view id -> index in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers are the indices the constructor reads from bindings. They do not need
        // to follow the parent's parameter order.
        sViewsWithIds.put(R.id.witness_manage_list_content, 1);
        sViewsWithIds.put(R.id.fl_witness_manage_list_content, 2);
        sViewsWithIds.put(R.id.witness_manage_list_smartLayout, 3);
        sViewsWithIds.put(R.id.witness_manage_list_recyclerview, 4);
        sViewsWithIds.put(R.id.cb_all_witness_manage, 5);
        sViewsWithIds.put(R.id.btn_delete, 6);
    }

    public FragmentWitnessManageVideoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root in slot 0 plus the six ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentWitnessManageVideoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, btn_delete
        // was put in slot 6, so bindings[6] is passed first as the VocButton.
        super(bindingComponent, root, 0
            , (cn.com.elrotor.mobile.base.widget.VocButton) bindings[6]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            );
        // witnessManageListLayout received bindings[0], the root, so this clears the root's tag.
        this.witnessManageListLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is only one kind of pass and nothing to
                // tell apart.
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
            // Clearing the flag is the whole pass, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
