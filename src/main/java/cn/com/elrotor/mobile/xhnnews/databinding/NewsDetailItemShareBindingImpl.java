/*
 * Concrete share-row binding with no variables and no observed fields; it only locates the eight
 * share views by id. invalidateAll sets one dirty bit and executeBindings merely clears it, so the
 * views keep whatever the layout and outside callers give them.
 */
package cn.com.elrotor.mobile.xhnnews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.xhnnews.R;

public class NewsDetailItemShareBindingImpl extends NewsDetailItemShareBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each container and its icon get adjacent slots, 1 through 8; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_news_share_haibao, 1);
        sViewsWithIds.put(R.id.iv_news_share_haibao, 2);
        sViewsWithIds.put(R.id.ll_news_share_weixin, 3);
        sViewsWithIds.put(R.id.iv_news_share_weixin, 4);
        sViewsWithIds.put(R.id.ll_news_share_pengyouquan, 5);
        sViewsWithIds.put(R.id.iv_news_share_pengyouquan, 6);
        sViewsWithIds.put(R.id.ll_news_share_sina, 7);
        sViewsWithIds.put(R.id.iv_news_share_sina, 8);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public NewsDetailItemShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public NewsDetailItemShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow the id map (iv_news_share_haibao is slot 2, pengyouquan 6, sina 8,
        // weixin 4) in the order the base constructor expects; 0 observable slots are reserved.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // hasPendingBindings stays true from here until executeBindings runs.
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
        // Nothing is registered, so no field change can trigger a rebind.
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
