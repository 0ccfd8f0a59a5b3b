/*
 * Maps the witness search layout onto typed fields. A static table gives four view ids the slots 1
 * to 4. The view constructor fills a five-slot array by walking the root view, and the array
 * constructor casts each slot into the parent's fields. One dirty-flag word records whether a
 * rebind is pending; invalidateAll sets it, and executeBindings clears it without writing any view
 * values.
 */
package cn.com.elrotor.mobile.xhnmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.xhnmedia.R;

public class ActivityWitnessSearchBindingImpl extends ActivityWitnessSearchBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is absent because it holds the root view, so the array below is sized 5 for four
        // ids.
        sViewsWithIds.put(R.id.search_view, 1);
        sViewsWithIds.put(R.id.search_result, 2);
        sViewsWithIds.put(R.id.fragment_indicator_tabLayout, 3);
        sViewsWithIds.put(R.id.fragment_indicaor_viewpager, 4);
    }

    public ActivityWitnessSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityWitnessSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: bindings[4], the
        // fragment_indicaor_viewpager view, goes first. The 0 says no local fields are observed.
        super(bindingComponent, root, 0
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            , (cn.com.elrotor.mobile.common.views.smarttablayout.MySmartTabLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (cn.com.elrotor.mobile.xhnmedia.witness.search.searchview.SearchView) bindings[1]
            );
        this.topLayout.setTag(null);
        // Tagging the root with this binding lets it be looked up from the view; invalidateAll
        // then schedules the first pass.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
