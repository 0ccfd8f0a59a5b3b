/*
 * Gives the news-paper screen typed references to its views, with no data expressions behind them.
 * mapBindings walks the root once and fills an eight-slot array. The second constructor hands
 * slots 1 to 7 to the superclass and keeps slot 0 as mboundView0. The flag methods only set and
 * clear one full-rebind bit, because executeBindings writes nothing to any view.
 */
package cn.com.elrotor.mobile.xhnnews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.elrotor.mobile.xhnnews.R;

public class ActivityNewsPaperV2BindingImpl extends ActivityNewsPaperV2Binding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the array from mapBindings; slot 0 is absent
        // because the root is found by its binding tag, not by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.common_left, 2);
        sViewsWithIds.put(R.id.common_center, 3);
        sViewsWithIds.put(R.id.iv_refresh_r, 4);
        sViewsWithIds.put(R.id.webview, 5);
        sViewsWithIds.put(R.id.btnAiBroadcast, 6);
        sViewsWithIds.put(R.id.bottom_bar, 7);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityNewsPaperV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is one more than the highest slot, 7; a smaller count leaves no room for the bottom
        // bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityNewsPaperV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields; the casts follow superclass parameter order, not slot
        // order, so slot 6 is the second view passed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's binding tag is only needed while mapping, so it is cleared afterwards.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so DataBindingUtil can find it from the view
        // later.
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
            // Nothing is bound, so a pass just clears the flags and hasPendingBindings turns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
