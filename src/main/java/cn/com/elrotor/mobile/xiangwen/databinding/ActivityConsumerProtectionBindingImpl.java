/*
 * Concrete binding for activity_consumer_protection that finds its seven views in one pass at
 * construction and has no data expressions to run. mapBindings fills an Object array, placing the
 * root at slot 0 and the id-bearing views at the slots sViewsWithIds gives them, and the second
 * constructor casts those slots into the base class fields. The mDirtyFlags value, read and
 * written under synchronized(this), records a pending rebind: invalidateAll sets it and calls
 * requestRebind, executeBindings clears it.
 */
package cn.com.elrotor.mobile.xiangwen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.com.elrotor.mobile.xiangwen.R;

public class ActivityConsumerProtectionBindingImpl extends ActivityConsumerProtectionBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: R.id.tabLayout maps to 5, so bindings[5] is cast to DslTabLayout for tabLayout,
        // and R.id.view_pager maps to 6 for viewPager.
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.btnBack, 3);
        sViewsWithIds.put(R.id.btnComplaint, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }

    public ActivityConsumerProtectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityConsumerProtectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, so the base class tracks no observable fields for
        // this binding.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.angcyo.tablayout.DslTabLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the rebind it schedules sees a fully built
        // binding.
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
