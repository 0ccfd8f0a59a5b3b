/*
 * Finds the header item's views in the inflated tree and passes them to the parent class; the root
 * LinearLayout is kept in a field of its own. No variables are bound, so the dirty flag only
 * tracks the single rebind that the constructor requests.
 */
package cn.com.elrotor.mobile.xhnnews.databinding;

import android.view.View;

import cn.com.elrotor.mobile.xhnnews.R;

public class ItemXiangyingHeaderBindingImpl extends ItemXiangyingHeaderBinding  {

  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is kept for the root, so the three ids fill slots 1 to 3 and mapBindings is asked for
    // 4.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.rl_xy_lbo, 1);
    sViewsWithIds.put(R.id.ultra_viewpager, 2);
    sViewsWithIds.put(R.id.indicator_ll, 3);
  }
  // views
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout rootLayout;

  public ItemXiangyingHeaderBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ItemXiangyingHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Matched by id: slot 3 (indicator_ll) becomes indicatorView, slot 1 (rl_xy_lbo) becomes
    // lboLayout, and slot 2 (ultra_viewpager) becomes ultraViewPager.
    super(bindingComponent, root, 0
        , (cn.com.elrotor.mobile.xhnnews.xiangying.ui.XiangYingIndicatorView) bindings[3]
        , (android.widget.RelativeLayout) bindings[1]
        , (com.tmall.ultraviewpager.UltraViewPager) bindings[2]
        );
    // The root is held here rather than in the parent class, which declares no field for it.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Sets only bit 0x1, the one bit this binding uses, then asks for a rebind.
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
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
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
