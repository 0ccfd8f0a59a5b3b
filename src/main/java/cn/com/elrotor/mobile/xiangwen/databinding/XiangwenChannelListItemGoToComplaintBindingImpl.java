/*
 * Concrete binding for the go-to-complaint list item. It only collects views and pushes no data.
 * The constructor maps two slots: the root LinearLayout at 0 and, by id, the VocTextView at 1. Its
 * binding pass just clears the dirty flag, so the text view keeps whatever the layout or a caller
 * sets.
 */
package cn.com.elrotor.mobile.xiangwen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.elrotor.mobile.xiangwen.R;

public class XiangwenChannelListItemGoToComplaintBindingImpl extends XiangwenChannelListItemGoToComplaintBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is found by R.id.jingxuan_title_tv and becomes the inherited textView.
        sViewsWithIds.put(R.id.jingxuan_title_tv, 1);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    // 用于判断数据是否绑定
    public long dirtyFlags = -1L;

    public XiangwenChannelListItemGoToComplaintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 2 covers indices 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public XiangwenChannelListItemGoToComplaintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses; any nonzero value means a pass is
                // pending.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set and keeps no value.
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
                // Zeroing the flags is all the pass does, so hasPendingBindings returns false
                // afterwards.
                dirtyFlags = 0;
        }
    }
}
