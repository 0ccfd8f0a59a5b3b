/*
 * Concrete binding for the complaint-type layout that maps the four button ids and the root into
 * five slots, passes them to the parent constructor and keeps a single dirty flag. There are no
 * bound variables, so executeBindings only resets that flag and never touches the views.
 */
package cn.com.elrotor.mobile.xiangwen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.xiangwen.R;

public class ActivityXwComplaintTypeBindingImpl extends ActivityXwComplaintTypeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        sIncludes = null;

        // The ids take slots 1 to 4 in this order, so btnJianYan lands in slot 4 and becomes
        // jianYanButton, while slot 0 is the root.
        viewIdMap.put(R.id.btnJuBao, 1);
        viewIdMap.put(R.id.btnWeiQuan, 2);
        viewIdMap.put(R.id.btnZiXun, 3);
        viewIdMap.put(R.id.btnJianYan, 4);
    }

    /**
     * With all bits set at the start, hasPendingBindings stays true until the first
     * executeBindings runs.
     */
    public long dirtyFlags = -1;

    public ActivityXwComplaintTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, viewIdMap));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public ActivityXwComplaintTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 goes first because the parent's parameter list starts with jianYanButton, not
        // with the lowest slot.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[0]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
