/*
 * Concrete binding for view_title_label. mapBindings walks the inflated tree once and places the
 * root and six id-tagged views into a seven-slot array, which the constructor hands to the base
 * class fields. The layout has no variables or expressions, so the rebind cycle only sets and
 * clears a dirty flag.
 */
package cn.com.elrotor.mobile.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.common.R;

public class ViewTitleLabelBindingImpl extends ViewTitleLabelBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These slot numbers decide the casts below: line_top takes 1 through update_data_id2 at
        // 6, and slot 0 is reserved for the root, hence the size 7 given to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_top, 1);
        sViewsWithIds.put(R.id.ll_title_label, 2);
        sViewsWithIds.put(R.id.tv_label_title, 3);
        sViewsWithIds.put(R.id.tv_second_title, 4);
        sViewsWithIds.put(R.id.get_more2, 5);
        sViewsWithIds.put(R.id.update_data_id2, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public long mDirtyFlags = -1L;

    public ViewTitleLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ViewTitleLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field order, not slot order: getMoreLayout comes
        // from slot 5 (get_more2) and updateDataView from slot 6 (update_data_id2), while lineTop
        // through secondTitle take slots 1 to 4 in sequence.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[3]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[4]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind, so this only resets the flag under the same lock, and
        // hasPendingBindings stays false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
