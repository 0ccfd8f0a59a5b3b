/*
 * Concrete binding for the message-list layout that locates the views, exposes them through the
 * parent's fields and tracks a dirty flag. The layout has no bound variables, so executeBindings
 * only clears that flag. Construction maps the hierarchy into six slots, hands them to the parent
 * constructor, and then schedules a first rebind.
 */
package cn.com.elrotor.mobile.xiangwen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.xiangwen.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityXiangWenMyMessageBindingImpl extends ActivityXiangWenMyMessageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        sIncludes = null;

        // Slot 0 is the root, which mapBindings fills itself, and these ids fill slots 1 to 5 to
        // match the indices cast in the three-argument constructor.
        viewIdMap.put(R.id.top_bar, 1);
        viewIdMap.put(R.id.tvTitle, 2);
        viewIdMap.put(R.id.btnBack, 3);
        viewIdMap.put(R.id.smartRefreshLayout, 4);
        viewIdMap.put(R.id.recyclerview, 5);
    }

    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    public long dirtyFlags = -1;

    public ActivityXiangWenMyMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, viewIdMap));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout has no variables, so every id gets true and nothing is stored.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public ActivityXiangWenMyMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageButton) bindings[3]
                , (RecyclerView) bindings[5]
                , (LinearLayout) bindings[0]
                , (SmartRefreshLayout) bindings[4]
                , (LinearLayout) bindings[1]
                , (VocTextView) bindings[2]
        );
        // Clears the root's tag before setRootTag stores this binding on the root view, and
        // invalidateAll then queues the first executeBindings.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
