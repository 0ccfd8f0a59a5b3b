/*
 * Concrete binding for bsp_hot_search_view, whose layout declares no variables or expressions, so
 * its binding pass only clears the dirty state. The static id table tells mapBindings where each
 * view it finds goes in the bindings array. The second constructor then casts those slots into the
 * parent's fields. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under
 * the object's monitor.
 */
package cn.com.elrotor.mobile.xhnsearch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.xhnsearch.R;

public class BspHotSearchViewBindingImpl extends BspHotSearchViewBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to a slot in the bindings array, and slot 0 is the root, hence the array size
    // of 5 passed to mapBindings. The casts in the constructor must match these slots.
    sViewsWithIds.put(R.id.vf_dots_view, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_zhuanti_tag, 3);
    sViewsWithIds.put(R.id.tv_live_tag, 4);
  }

  @NonNull
  public final LinearLayout mboundView0;
  public long mDirtyFlags = -1L;

  public BspHotSearchViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public BspHotSearchViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[4]
        , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[2]
        , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[3]
        , (android.widget.ViewFlipper) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the lookup tag on the root layout; setRootTag then ties this binding to the root
    // view.
    this.mboundView0.setTag(null);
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
    return true;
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
}
