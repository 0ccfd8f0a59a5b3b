/*
 * Implements the binding for publish_layout_activity with no variables and no observed fields, so
 * its work is finding views and tracking a dirty flag. The static table gives each view that has
 * an id a slot in the array that mapBindings fills. The second constructor casts those slots into
 * the parent's fields, then invalidateAll marks the binding dirty and asks for a rebind.
 * executeBindings only clears the flag, and the methods here read and write mDirtyFlags only
 * inside a lock on this object.
 */
package cn.com.elrotor.mobile.zhengwu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.zhengwu.R;

public class PublishLayoutActivityBindingImpl extends PublishLayoutActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 of the bindings array is the root, so these ids take slots 1 to 11 and
        // mapBindings is asked for 12 slots in total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.publish_cancel, 2);
        sViewsWithIds.put(R.id.publish_type, 3);
        sViewsWithIds.put(R.id.publish_ok, 4);
        sViewsWithIds.put(R.id.publish_content_et, 5);
        sViewsWithIds.put(R.id.publish_position_layout, 6);
        sViewsWithIds.put(R.id.publish_gridview, 7);
        sViewsWithIds.put(R.id.location_vf, 8);
        sViewsWithIds.put(R.id.publish_position_tv, 9);
        sViewsWithIds.put(R.id.location_name, 10);
        sViewsWithIds.put(R.id.location_address, 11);
    }

    public PublishLayoutActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public PublishLayoutActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the order of the parent's parameters, not by slot number: for example,
        // locationAddress comes from slot 11, the slot mapped from R.id.location_address.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[11]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[10]
            , (android.widget.ViewFlipper) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (cn.com.elrotor.mobile.base.widget.NoCopyCutShareEditText) bindings[5]
            , (cn.com.elrotor.mobile.base.widget.MyGridView) bindings[7]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[9]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clears the root's tag, which mapBindings has already read, before setRootTag records
        // this binding on the root view.
        this.rootLayout.setTag(null);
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
