/*
 * Concrete binding for fragment_witness_detail_v2. mapBindings fills four slots, and the
 * constructor casts slots 1 to 3 into the base fields, keeps the root FrameLayout from slot 0 in
 * mboundView0, then marks everything dirty. The layout has no expressions, so executeBindings just
 * clears mDirtyFlags, and hasPendingBindings reads that flag under the same lock.
 */
package cn.com.elrotor.mobile.xhnmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.base.widget.VerticalViewPager;
import cn.com.elrotor.mobile.xhnmedia.R;

public class FragmentWitnessDetailV2BindingImpl extends FragmentWitnessDetailV2Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mRecyclerView, 1);
        sViewsWithIds.put(R.id.mViewPager, 2);
        // Three id-marked views take slots 1 to 3 after the root at slot 0, which gives the count
        // of 4 passed to mapBindings. A new id needs a new slot and a larger count.
        sViewsWithIds.put(R.id.btnMenu, 3);
    }
    @NonNull
    public final FrameLayout mboundView0;

    public FragmentWitnessDetailV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentWitnessDetailV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the ImageView, slot 1 the RecyclerView and slot 2 the pager, passed in the
        // order the base constructor expects its arguments.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[1]
            , (VerticalViewPager) bindings[2]
            );
        // The root is typed only here, as mboundView0, because the base class has no field for it.
        this.mboundView0 = (FrameLayout) bindings[0];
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
