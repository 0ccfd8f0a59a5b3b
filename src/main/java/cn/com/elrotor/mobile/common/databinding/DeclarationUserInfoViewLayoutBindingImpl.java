/*
 * Concrete binding for declaration_user_info_view_layout with no variables, so its only work is
 * keeping a dirty flag. The static table assigns slots 1 to 4 to iv_head, tv_title, tv_dec and
 * btn_confirm. The constructor reads those slots from mapBindings, passes them to the parent,
 * keeps slot 0 as the root LinearLayout and schedules a first rebind. executeBindings writes
 * nothing to the views and only clears the flag under the binding's lock.
 */
package cn.com.elrotor.mobile.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.common.R;

public class DeclarationUserInfoViewLayoutBindingImpl extends DeclarationUserInfoViewLayoutBinding {

    @Nullable
    public final static ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public final static SparseIntArray sViewsWithIds = new SparseIntArray();
    static {

        // These slot numbers must match the indexes read in the three-argument constructor.
        sViewsWithIds.put(R.id.iv_head, 1);

        sViewsWithIds.put(R.id.tv_title, 2);

        sViewsWithIds.put(R.id.tv_dec, 3);

        sViewsWithIds.put(R.id.btn_confirm, 4);

    }

    @NonNull
    public final LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    public DeclarationUserInfoViewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public DeclarationUserInfoViewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // titleText gets index 2 (tv_title) and descText gets index 3 (tv_dec).
        super(bindingComponent, root, 0, (VocTextView) bindings[4], (ImageView) bindings[1], (VocTextView) bindings[2], (VocTextView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings report true.
            mDirtyFlags = 0x1L;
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole binding pass, and nothing is written to the views.
            mDirtyFlags = 0;
        }
    }
}
