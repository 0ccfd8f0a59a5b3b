/*
 * Concrete binding for fragment_video_live. mapBindings fills a three-slot array with the root and
 * the two id-marked views, and the constructor casts those slots into the base fields. mDirtyFlags
 * tracks whether a rebind is due; with no expressions to evaluate, executeBindings only clears it
 * and setVariable stores nothing.
 */
package cn.com.elrotor.mobile.xhnmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.xhnmedia.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentVideoLiveBindingImpl extends FragmentVideoLiveBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Values are slots in the bindings array, and slot 0 is taken by the root, which is why
        // mapBindings is asked for 3 slots.
        sViewsWithIds.put(R.id.smartLayout, 1);
        sViewsWithIds.put(R.id.recyclerview, 2);
    }

    public FragmentVideoLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentVideoLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the slot numbers above: 2 is the RecyclerView, 0 the root LinearLayout
        // and 1 the refresh layout. Changing one side alone gives a ClassCastException or the
        // wrong view.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (LinearLayout) bindings[0]
            , (SmartRefreshLayout) bindings[1]
            );
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts at all ones from its initializer, which runs after the super
                // constructor. Setting 0x1 here keeps hasPendingBindings true until the next
                // executeBindings resets it to 0.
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
