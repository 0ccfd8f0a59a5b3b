/*
 * Builds the concrete binding for comment_fragment, including a nested BottomBarBinding for the
 * included bar, and keeps the two in step. mapBindings fills an 8-slot array using both sIncludes
 * and sViewsWithIds, so slot 2 holds a BottomBarBinding rather than a view. The included binding
 * is registered as local field 0 and as a contained binding. Invalidation, pending checks,
 * lifecycle owner and execution are therefore all forwarded to it. A field change reported by the
 * bar sets bit 0x1, and invalidateAll sets 0x2.
 */
package cn.com.elrotor.mobile.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.common.BR;
import cn.com.elrotor.mobile.common.R;

public class CommentFragmentBindingImpl extends CommentFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 8 matches the slot count given to mapBindings. setIncludes says the view in
        // slot 1 (contentLayout) holds an include tagged bottom_bar, whose binding goes into slot
        // 2 and is built from R.layout.bottom_bar.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[] {"bottom_bar"}, new int[] {2}, new int[] {R.layout.bottom_bar});
        sViewsWithIds = new SparseIntArray();
        // The id-mapped views take slots 3 to 7. Slots 0 to 2 are the root, contentLayout and the
        // include.
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_title_line, 4);
        sViewsWithIds.put(R.id.comment_smartLayout, 5);
        sViewsWithIds.put(R.id.comment_recyclerview, 6);
        sViewsWithIds.put(R.id.comment_translucent, 7);
    }

    public CommentFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 is the root slot plus contentLayout, the include and five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public CommentFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the included bottomBar, which is the
        // case onFieldChange switches on.
        super(bindingComponent, root, 1
            , (cn.com.elrotor.mobile.common.databinding.BottomBarBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        // Makes this binding the container of bottomBar, so the child's rebind requests go through
        // this parent.
        setContainedBinding(this.bottomBar);
        // Clears the tags of the root and contentLayout after mapBindings has placed them in slots
        // 0 and 1.
        this.containerLayout.setTag(null);
        this.contentLayout.setTag(null);
        // Stores this binding on the root view for later lookup.
        setRootTag(root);
        // Runs after the fields and the contained binding are set up, because invalidateAll calls
        // into bottomBar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a full rebind of this binding. The bottom bar is invalidated directly on
                // the next lines, not through bit 0x1.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the parent also invalidates the included bar, so both rebind together.
        bottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included bar counts too, so this returns true even when this
        // binding's own flags are 0.
        if (bottomBar.hasPendingBindings()) {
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
        // Passes the same owner down so the included binding uses the same lifecycle.
        bottomBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the included bottomBar. Any other id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomBar((cn.com.elrotor.mobile.common.databinding.BottomBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBottomBar(cn.com.elrotor.mobile.common.databinding.BottomBarBinding BottomBar, int fieldId) {
        // Only the BR.zero field id counts as a change. In that case mDirtyFlags goes, for
        // example, from 0 to 0x1, and returning true lets the base class request a rebind.
        if (fieldId == BR.zero) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before delegating.
            mDirtyFlags = 0;
        }
        // Runs the bottom bar's own pending bindings, so the child is refreshed whenever this
        // binding executes.
        executeBindingsOn(bottomBar);
    }
    // dirty flag: 0x1 = bottomBar changed, 0x2 = full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
