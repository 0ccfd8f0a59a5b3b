/*
 * Concrete binding for the focus layout. It maps the inflated views into an array, fills the
 * parent's fields from fixed slots and tracks one dirty flag. The layout has no variables or
 * expressions, so a rebind only clears that flag.
 */
package cn.com.elrotor.loginutil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.com.elrotor.loginutil.R;

import com.angcyo.tablayout.DslTabLayout;

public class ActivityPersonalFocusLayoutBindingImpl extends ActivityPersonalFocusLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array returned by mapBindings. Slot 0 is the root and slot 1 is
        // read as the top bar, so ll_video_content, tabLayout and vp start at slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_video_content, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.vp, 4);
    }
    @Nullable
    public final TopBarLayoutBinding mboundView1;
    public long mDirtyFlags = -1L;

    public ActivityPersonalFocusLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size, one more than the highest slot used (4).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityPersonalFocusLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[0]
            , (DslTabLayout) bindings[3]
            , (ViewPager) bindings[4]
            );
        this.rootLayout.setTag(null);
        // Slot 1 becomes a TopBarLayoutBinding only if the mapping filled it; otherwise
        // mboundView1 stays null.
        this.mboundView1 = bindings[1] != null ? TopBarLayoutBinding.bind((View) bindings[1]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with 1, which marks a pending bind until executeBindings
                // resets it to 0.
                mDirtyFlags = 1L;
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
        // Reports any variable id as set, but stores nothing.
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
}
