/*
 * Concrete binding for activity_wz_web_page. It maps the layout's six views into an array, passes
 * five of them to the parent constructor and keeps one inner LinearLayout privately as
 * mboundView2. Views with ids are placed through sViewsWithIds, and the three views at indices 0
 * to 2 have their tags cleared after mapping. The layout has no variables, so the only state
 * tracked is one dirty flag, set by invalidateAll and cleared by executeBindings.
 */
package cn.com.elrotor.mobile.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.common.R;

public class ActivityWzWebPageBindingImpl extends ActivityWzWebPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: include_head to 3, webView to 4 and
        // myProgressBar to 5. Slots 0 to 2 hold the root, contentLayout and mboundView2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_head, 3);
        sViewsWithIds.put(R.id.webView, 4);
        sViewsWithIds.put(R.id.myProgressBar, 5);
    }
    @NonNull
    private final LinearLayout mboundView2;
    private long mDirtyFlags = -1L;

    public ActivityWzWebPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, one slot for each mapped view from 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityWzWebPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots arrive in a different order from the parameters: slot 5 is the progress bar
        // and slot 4 the frame. Each index must stay matched to sViewsWithIds, or a cast fails.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[1]
            , (View) bindings[3]
            , (ProgressBar) bindings[5]
            , (FrameLayout) bindings[4]
            );
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        // Slot 2 has no public field and is reachable only inside this class.
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the sole dirty bit. requestRebind then schedules executeBindings.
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
            mDirtyFlags = 0;
        }
    }
}
