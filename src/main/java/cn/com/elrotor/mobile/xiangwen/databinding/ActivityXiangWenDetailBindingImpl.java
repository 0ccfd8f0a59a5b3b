/*
 * Concrete binding for the detail layout, which also owns a nested BottomBarBinding for an
 * included bottom bar. mapBindings fills an 8-slot array from both the include table and the id
 * table. The constructor casts the slots into the superclass fields, keeps slot 1 as the nested
 * binding and registers it with setContainedBinding. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each handle this binding and then pass through to the
 * nested one, so the two behave as a unit.
 */
package cn.com.elrotor.mobile.xiangwen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.elrotor.mobile.xiangwen.R;

public class ActivityXiangWenDetailBindingImpl extends ActivityXiangWenDetailBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // the bottom bar layout is included at binding index 1
    static {
        // 8 slots: 0 for the root, 1 for the include, and 2 to 7 for the ids below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The first argument is the slot of the view that holds the include, here the root at slot
        // 0. The tag name, slot 1 and the bottom_bar layout from the common module tell
        // mapBindings where to build the nested binding.
        sIncludes.setIncludes(0, new String[]{"bottom_bar"}, new int[]{1}, new int[]{cn.com.elrotor.mobile.common.R.layout.bottom_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.btnBack, 4);
        sViewsWithIds.put(R.id.btnFollow, 5);
        sViewsWithIds.put(R.id.btnComplaint, 6);
        // mWebView sits at slot 7 and is passed on as composeView, so the view with that id must
        // be a ComposeView.
        sViewsWithIds.put(R.id.mWebView, 7);
    }
    @Nullable
    public final cn.com.elrotor.mobile.common.databinding.BottomBarBinding mboundView1;
    public long mDirtyFlags = -1L;
    public ActivityXiangWenDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityXiangWenDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (androidx.compose.ui.platform.ComposeView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[3]
            );
        // Must be assigned before the invalidateAll call below, which calls into mboundView1; in
        // the other order that call would throw NullPointerException.
        this.mboundView1 = (cn.com.elrotor.mobile.common.databinding.BottomBarBinding) bindings[1];
        // Registers the bottom bar binding as contained in this one.
        setContainedBinding(this.mboundView1);
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Also marks the nested binding dirty, so a full invalidation reaches the bottom bar.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding also counts, so this returns true even when this
        // binding's own flag is clear.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the bottom bar's bindings use the same lifecycle owner as this one.
        mboundView1.setLifecycleOwner(lifecycleOwner);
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
        // Runs the bottom bar's pending bindings after this binding's flag is cleared; this
        // binding has nothing of its own to set.
        executeBindingsOn(mboundView1);
    }
}
