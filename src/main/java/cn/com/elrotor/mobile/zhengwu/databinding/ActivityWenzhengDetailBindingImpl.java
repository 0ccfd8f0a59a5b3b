/*
 * Concrete binding for activity_wenzheng_detail. It locates the layout's views once, wires the
 * included bottom_bar layout in as a child binding, and keeps a dirty-flag word that drives
 * rebinding. The static tables give every view a slot in the bindings array that mapBindings
 * fills, and the second constructor casts those slots into the superclass fields. Invalidation,
 * pending-binding checks, lifecycle owner and execution each also reach the child binding.
 * executeBindings has no expressions of its own beyond running that child.
 */
package cn.com.elrotor.mobile.zhengwu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.elrotor.mobile.zhengwu.R;

public class ActivityWenzhengDetailBindingImpl extends ActivityWenzhengDetailBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: 0 is the root, 1 the included bottom_bar binding, and 2 to 14 the
        // id-tagged views listed below. The count must equal the 15 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // Declares that the view in slot 0 includes bottom_bar, whose binding object lands in slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"bottom_bar"},
            new int[] {1},
            new int[] {cn.com.elrotor.mobile.common.R.layout.bottom_bar});
        // Each entry maps a view id to its index in the bindings array. For example, details_main
        // is read back as bindings[2] and becomes detailsMain.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.details_main, 2);
        sViewsWithIds.put(R.id.top_bar, 3);
        sViewsWithIds.put(R.id.top_layout, 4);
        sViewsWithIds.put(R.id.title_back_layout, 5);
        sViewsWithIds.put(R.id.title_back, 6);
        sViewsWithIds.put(R.id.web_page_home_iv, 7);
        sViewsWithIds.put(R.id.title_tv, 8);
        sViewsWithIds.put(R.id.function_btn_layout, 9);
        sViewsWithIds.put(R.id.web_page_refresh_vf, 10);
        sViewsWithIds.put(R.id.spin_kit, 11);
        sViewsWithIds.put(R.id.iv_refresh, 12);
        sViewsWithIds.put(R.id.web_page_share_iv, 13);
        sViewsWithIds.put(R.id.wzWebView, 14);
    }
    // views
    @Nullable
    public final cn.com.elrotor.mobile.common.databinding.BottomBarBinding mboundView1;

    public ActivityWenzhengDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 15-element array, filled according to
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityWenzhengDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count. No observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ViewFlipper) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            );
        // bottomBar holds slot 0, the root view itself. Its tag is cleared after mapping.
        this.bottomBar.setTag(null);
        // Slot 1 holds a binding object, not a view, because of the include declared in sIncludes.
        this.mboundView1 = (cn.com.elrotor.mobile.common.databinding.BottomBarBinding) bindings[1];
        // Links the included binding to this one, so it is treated as part of this binding's
        // rebinds.
        setContainedBinding(this.mboundView1);
        // Stores this binding in the root's tag so that later bind or getBinding calls on the same
        // view can find it.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit used. The field's initial all-ones value is also
                // non-zero and so also counts as dirty.
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated too, so the included bottom bar rebinds alongside this layout.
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
        // Pending work in the included bottom bar also counts as pending here.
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
        // Forwarded so the included binding observes the same lifecycle as this one.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before binding runs, so an invalidation that
            // arrives during execution sets them again instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings. This is the only work done here.
        executeBindingsOn(mboundView1);
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
