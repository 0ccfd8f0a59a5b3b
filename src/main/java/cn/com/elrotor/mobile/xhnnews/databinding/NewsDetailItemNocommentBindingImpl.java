/*
 * Concrete binding for the no-comment row. It holds no variables of its own and mainly drives the
 * included title-label binding. It passes invalidation, lifecycle owner and pending-binding checks
 * through to that child. In executeBindings it clears its own flags before running the child's
 * bindings.
 */
package cn.com.elrotor.mobile.xhnnews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.common.R;
import cn.com.elrotor.mobile.xhnnews.BR;

public class NewsDetailItemNocommentBindingImpl extends NewsDetailItemNocommentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains one include: the view_title_label layout from the common
        // module's resources goes into slot 1 of the bindings array, and slot 2 is the ImageView
        // found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(
            0, new String[] { "view_title_label" },
            new int[] { 1 },
            new int[] { R.layout.view_title_label });
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.com.elrotor.mobile.xhnnews.R.id.iv_get_shafa, 2);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public NewsDetailItemNocommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the included binding at 1 and iv_get_shafa at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public NewsDetailItemNocommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (cn.com.elrotor.mobile.common.databinding.ViewTitleLabelBinding) bindings[1]
            );
        // Links the included binding to this one, so a rebind the child requests is routed through
        // this binding.
        setContainedBinding(this.viewTitleLabel);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 and invalidates the child as well, so both are fully bound on the
                // next pass.
                mDirtyFlags = 0x2L;
        }
        viewTitleLabel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here, even when this
        // binding's own flags are zero.
        if (viewTitleLabel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so both follow one lifecycle.
        viewTitleLabel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewTitleLabel((cn.com.elrotor.mobile.common.databinding.ViewTitleLabelBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewTitleLabel(cn.com.elrotor.mobile.common.databinding.ViewTitleLabelBinding ViewTitleLabel, int fieldId) {
        // Only whole-object changes mark bit 0x1; any specific property id returns false and
        // schedules nothing.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;

    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own, so the pass only runs any pending bindings
        // of the included label.
        executeBindingsOn(viewTitleLabel);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
