/*
 * Maps the register-task dialog's four id-tagged views plus its root into the abstract binding's
 * fields. mapBindings fills a five-slot array with the root LinearLayout in slot 0 and the tagged
 * views in slots 1 to 4. The constructor passes them to the parent and then invalidates, so one
 * rebind pass is queued. The layout has no variables or observed fields, so that pass only clears
 * the dirty flag.
 */
package cn.com.elrotor.mobile.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.elrotor.mobile.common.R;

public class NewRegisterTaskDialogBindingImpl extends NewRegisterTaskDialogBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 hold the tagged child views and slot 0 the root, which is why mapBindings
        // is given a size of 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.task_name, 1);
        sViewsWithIds.put(R.id.point_number, 2);
        sViewsWithIds.put(R.id.exchange, 3);
        sViewsWithIds.put(R.id.close, 4);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public NewRegisterTaskDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public NewRegisterTaskDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing is observed; the argument order runs close,
        // exchange, point, name, which is the reverse of the slot numbers.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[2]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag that mapBindings used, before setRootTag attaches this binding to
        // the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the single flag so the first scheduled pass runs executeBindings once.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions to evaluate, so clearing the flag is the whole rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
