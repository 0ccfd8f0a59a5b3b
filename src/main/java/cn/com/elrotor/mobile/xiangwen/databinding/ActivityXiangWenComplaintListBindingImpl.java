/*
 * Concrete binding for the complaint-list layout: it covers the 12-slot view lookup, the casts
 * into the typed fields of ActivityXiangWenComplaintListBinding and the dirty-flag bookkeeping.
 * Construction runs from the id table through mapBindings to the superclass constructor; then tags
 * are set and a first rebind is requested. There are no variables or observed fields, so the flag
 * only records that a rebind was asked for, and executeBindings just clears it.
 */
package cn.com.elrotor.mobile.xiangwen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.elrotor.mobile.xiangwen.R;

public class ActivityXiangWenComplaintListBindingImpl extends ActivityXiangWenComplaintListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // view ids and their index in the bindings array
    static {
        // Example: R.id.btnBack maps to 3, so mapBindings puts that view in bindings[3], and the
        // constructor passes it on as btnBack, cast to ImageButton. Slot 0 has no id entry; it is
        // the root and becomes rootLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.btnBack, 3);
        sViewsWithIds.put(R.id.btnComplaint, 4);
        sViewsWithIds.put(R.id.menu_ll, 5);
        sViewsWithIds.put(R.id.btnRegion, 6);
        sViewsWithIds.put(R.id.btnCity, 7);
        sViewsWithIds.put(R.id.btnRealm, 8);
        sViewsWithIds.put(R.id.btnSort, 9);
        sViewsWithIds.put(R.id.smartRefreshLayout, 10);
        sViewsWithIds.put(R.id.recyclerview, 11);
    }

    /**
     * -1 marks everything dirty until the constructor's invalidateAll sets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivityXiangWenComplaintListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots cover index 0 for the root plus 1 to 11 from the table. A new view at index 12
        // would need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public ActivityXiangWenComplaintListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                                     Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so slot 11
        // (recyclerview) comes before slot 1 (topBar).
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[3]
                , (cn.com.elrotor.mobile.xiangwen.common.selectview.city.ComplainCitySelectView) bindings[7]
                , (android.widget.ImageView) bindings[4]
                , (cn.com.elrotor.mobile.xiangwen.common.selectview.realm.ComplaintRealmSelectView) bindings[8]
                , (cn.com.elrotor.mobile.xiangwen.common.selectview.region.ComplaintRegionSelectView) bindings[6]
                , (cn.com.elrotor.mobile.xiangwen.common.sortview.ComplaintComplaintSortView) bindings[9]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (android.widget.LinearLayout) bindings[1]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[0]
                , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[2]
        );
        // Only rootLayout has its tag cleared here, alongside the root tag set on the next line.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Must follow every field assignment, since it requests a rebind of the fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Shares the object lock with hasPendingBindings and executeBindings, so this write
            // cannot interleave with their read or clear.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts any id and stores nothing; this class holds no variables.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
