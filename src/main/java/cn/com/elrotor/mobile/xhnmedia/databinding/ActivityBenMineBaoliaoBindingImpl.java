/*
 * A concrete binding for activity_ben_mine_baoliao that finds the layout's four views with ids and
 * passes them to ActivityBenMineBaoliaoBinding. It has no variables, so setVariable refuses every
 * id, executeBindings does nothing and no binding is reported as pending.
 */
package cn.com.elrotor.mobile.xhnmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.xhnmedia.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The data binding compiler's implementation of ActivityBenMineBaoliaoBinding (the first commit lacks it): the
 * layout's views by id, no variables.
 */
public class ActivityBenMineBaoliaoBindingImpl extends ActivityBenMineBaoliaoBinding {
    /**
     * The number after each id is its slot in the array that mapBindings fills. Slot 0 holds the
     * root, which is why the array is sized 5 for four views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.layout, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    public ActivityBenMineBaoliaoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    /**
     * The casts follow the slot numbers above, so changing an id's slot or the order of the super
     * arguments means changing both places together.
     */
    private ActivityBenMineBaoliaoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (RecyclerView) bindings[4], (LinearLayout) bindings[2],
                (SmartRefreshLayout) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With nothing to bind, nothing is reported as pending, even right after invalidateAll has
        // requested a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
