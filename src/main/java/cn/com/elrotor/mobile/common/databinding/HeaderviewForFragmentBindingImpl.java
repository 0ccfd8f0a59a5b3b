/*
 * Concrete binding for headerview_for_fragment. It maps eight views into an array using
 * sViewsWithIds, passes them to the parent in the parent's parameter order and clears the root's
 * tag. The layout has no variables or observable fields. The only state is a dirty flag that
 * invalidateAll sets, hasPendingBindings checks and executeBindings clears.
 */
package cn.com.elrotor.mobile.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.common.R;
import cn.com.elrotor.mobile.common.views.smarttablayout.MySmartTabLayout;

public class HeaderviewForFragmentBindingImpl extends HeaderviewForFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 7 take the ids below, and slot 0 is the root FrameLayout. The id names
        // fragment_indicaor_layout and fragment_indicaor_tabLayout must match the layout resource
        // exactly as written.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.news_action_bar, 1);
        sViewsWithIds.put(R.id.fragment_indicaor_layout, 2);
        sViewsWithIds.put(R.id.tab_layout_rv, 3);
        sViewsWithIds.put(R.id.fragment_indicaor_tabLayout, 4);
        sViewsWithIds.put(R.id.btn_dingyue, 5);
        sViewsWithIds.put(R.id.dingyue_tablayout_shadow, 6);
        sViewsWithIds.put(R.id.bottom_shadow, 7);
    }
    private long mDirtyFlags = -1L;

    public HeaderviewForFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size, covering slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HeaderviewForFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to fit the parent's parameters. bottomShadow is the first
        // argument but comes from slot 7, and rootLayout is the last argument but comes from slot
        // 0.
        super(bindingComponent, root, 0
            , (View) bindings[7]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (RelativeLayout) bindings[2]
            , (MySmartTabLayout) bindings[4]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[3]
            , (FrameLayout) bindings[0]
            );
        // Only the root has its tag cleared; the other seven views are found through their ids.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit. requestRebind then schedules executeBindings.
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
        // Returns true for any id without storing the value, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag so that hasPendingBindings turns false. No views depend on
            // data.
            mDirtyFlags = 0;
        }
    }
}
