/*
 * Builds the concrete binding for bottom_bar by having mapBindings fill an 18-slot array from
 * sViewsWithIds and passing each slot, cast, to the base constructor. Slot 0 is the root view,
 * which becomes rootLayout, and the other seventeen slots come from the id map. There are no
 * observable fields. Dirty-flag bookkeeping only tracks whether a rebind was requested:
 * invalidateAll sets it, and executeBindings clears it.
 */
package cn.com.elrotor.mobile.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.common.R;

public class BottomBarBindingImpl extends BottomBarBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slots must match the indices the three-argument constructor reads. For example,
        // R.id.tv_zan_sum maps to slot 8, and bindings[8] becomes tvZanSum.
        sViewsWithIds.put(R.id.rl_pinglun, 1);
        sViewsWithIds.put(R.id.btn_pinglun, 2);
        sViewsWithIds.put(R.id.iv_biaoqing, 3);
        sViewsWithIds.put(R.id.vf_comment_right, 4);
        sViewsWithIds.put(R.id.iv_comment, 5);
        sViewsWithIds.put(R.id.ll_zan, 6);
        sViewsWithIds.put(R.id.img_zan, 7);
        sViewsWithIds.put(R.id.tv_zan_sum, 8);
        sViewsWithIds.put(R.id.vf_comment, 9);
        sViewsWithIds.put(R.id.ll_pinglun, 10);
        sViewsWithIds.put(R.id.icon_comment, 11);
        sViewsWithIds.put(R.id.tv_comment_sum, 12);
        sViewsWithIds.put(R.id.iv_back_to_news, 13);
        sViewsWithIds.put(R.id.iv_share, 14);
        sViewsWithIds.put(R.id.btn_to_detail, 15);
        sViewsWithIds.put(R.id.img_zhengwen, 16);
        sViewsWithIds.put(R.id.tv_zhengwen, 17);
    }

    public BottomBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 18 is the seventeen id-mapped slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public BottomBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. bindings[0], the root, goes to the
        // third parameter, rootLayout.
        super(bindingComponent, root, 0
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[12]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[8]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[17]
            , (android.widget.ViewFlipper) bindings[9]
            , (android.widget.ViewFlipper) bindings[4]
            );
        // Clears the root's layout tag after it has been read into slot 0.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view, so it can be looked up from that view later.
        setRootTag(root);
        // Called last, once all fields are set, so the first rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit that means a full rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means pending, which is also true for the all-ones initial value.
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
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding registered no observable fields.
        return false;
    }
}
