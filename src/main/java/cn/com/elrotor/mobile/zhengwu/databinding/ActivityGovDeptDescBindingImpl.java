/*
 * Binds the department description layout through an eight-slot view array and a single
 * pending-rebind flag, since the layout has no binding variables. The constructor maps the tree,
 * passes slots 1 to 7 to the base class and keeps slot 0 as mboundView0. It clears the binding
 * tags on the two tag-found layouts, then schedules a first pass with invalidateAll.
 * executeBindings only resets the flag.
 */
package cn.com.elrotor.mobile.zhengwu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.elrotor.mobile.zhengwu.R;

public class ActivityGovDeptDescBindingImpl extends ActivityGovDeptDescBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These ids fill slots 2 to 7 out of 8, and slots 0 and 1 come from layout tags. Adding an
        // id therefore means raising the count passed to mapBindings.
        sViewsWithIds.put(R.id.content_rl, 2);
        sViewsWithIds.put(R.id.avatart_layout, 3);
        sViewsWithIds.put(R.id.im_avatar, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.left_tag, 6);
        sViewsWithIds.put(R.id.tv_desc, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityGovDeptDescBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityGovDeptDescBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (com.tencent.smtt.sdk.WebView) bindings[7]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[5]
            );
        // Slot 0 has no field in the base class, so it is held here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Accepts any variable id and returns true, storing nothing.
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
