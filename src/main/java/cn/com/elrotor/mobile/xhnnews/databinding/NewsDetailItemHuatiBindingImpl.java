/*
 * Finds the topic item's single text view and root in the inflated tree and hands the text view to
 * the parent class. No variables are bound, so the dirty flag only shows whether the rebind
 * requested in the constructor is still pending.
 */
package cn.com.elrotor.mobile.xhnnews.databinding;

import android.view.View;

import cn.com.elrotor.mobile.xhnnews.R;

public class NewsDetailItemHuatiBindingImpl extends NewsDetailItemHuatiBinding  {

  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The one id takes slot 1; slot 0 is the root, so mapBindings is asked for 2 entries.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tv_news_huati, 1);
  }
  // views
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout rootLayout;

  public NewsDetailItemHuatiBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public NewsDetailItemHuatiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The text view found by tv_news_huati is the only view the parent stores.
    super(bindingComponent, root, 0
        , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[1]
        );
    // Slot 0 is the root LinearLayout. Its tag is cleared, and the binding is then tied to the
    // root.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only one used, because nothing else is tracked.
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
