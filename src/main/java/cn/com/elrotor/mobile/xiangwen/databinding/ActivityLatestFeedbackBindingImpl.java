/*
 * Concrete binding for activity_latest_feedback that resolves its views once, in its constructor,
 * and has no variables or expressions to evaluate. mapBindings walks the tree and fills a
 * seven-slot array; the array constructor hands slots 1 to 6 to the base fields and keeps slot 0,
 * the root LinearLayout, in its own mboundView0 field because the base class declares none for it.
 * mDirtyFlags, guarded by synchronized(this), marks a pending rebind that invalidateAll sets and
 * executeBindings clears.
 */
package cn.com.elrotor.mobile.xiangwen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.com.elrotor.mobile.xiangwen.R;

public class ActivityLatestFeedbackBindingImpl extends ActivityLatestFeedbackBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow these values, e.g. R.id.btnComplaint maps to 4, so bindings[4] is cast to
        // VocTextView for btnComplaint.
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.btnBack, 3);
        sViewsWithIds.put(R.id.btnComplaint, 4);
        sViewsWithIds.put(R.id.smartLayout, 5);
        sViewsWithIds.put(R.id.recyclerview, 6);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    public ActivityLatestFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityLatestFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag mapBindings used to find the root before setRootTag attaches this
        // binding to it.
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
                // Nonzero means invalidateAll ran since the last executeBindings; the
                // constructor's own call keeps this true until the first rebind runs.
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
