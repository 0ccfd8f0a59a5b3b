/*
 * Concrete binding for action_bar_city_select, with no variables and no expressions. Five view ids
 * map to slots 1 to 5, the root fills slot 0, and the constructor passes the slots to the
 * superclass. It keeps the root itself because the superclass has no field for it. invalidateAll
 * sets the dirty flags and asks for a rebind, and executeBindings clears them without touching any
 * view.
 */
package cn.com.elrotor.mobile.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.common.R;

public class ActionBarCitySelectBindingImpl extends ActionBarCitySelectBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 5 and the root takes slot 0, so mapBindings below is given 6 slots.
        sViewsWithIds.put(R.id.city_selection_layout, 1);
        sViewsWithIds.put(R.id.location_indicator, 2);
        sViewsWithIds.put(R.id.city_name, 3);
        sViewsWithIds.put(R.id.local_arrow, 4);
        sViewsWithIds.put(R.id.xianji_rongmeiti, 5);
    }

    // views
    @NonNull
    public final LinearLayout mboundView0;

    /**
     * Starts at -1, so bindings count as pending before the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ActionBarCitySelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 must cover slots 0 to 5, or the last id would not fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ActionBarCitySelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the superclass parameters: cityName is slot 3 and
        // citySelectionLayout is slot 1.
        super(bindingComponent, root, 0
                , (VocTextView) bindings[3]
                , (LinearLayout) bindings[1]
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[2]
                , (VocTextView) bindings[5]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the mapping tag on the root before setRootTag stores this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 1, so hasPendingBindings reports true until executeBindings runs.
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
        // There are no variables, yet every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so field changes never cause a rebind.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the flags; no expression updates a view.
            mDirtyFlags = 0L;
        }
    }
}
