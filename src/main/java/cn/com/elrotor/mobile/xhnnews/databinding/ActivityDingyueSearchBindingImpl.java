/*
 * Concrete binding for activity_dingyue_search, a layout that declares no variables or
 * expressions. The constructor maps the view tree into a five-slot array, with slot 0 as the root
 * and slots 1 to 4 from viewIdMap, and hands the slots to the base class. After that, binding work
 * is only the bookkeeping of mDirtyFlags across invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package cn.com.elrotor.mobile.xhnnews.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.elrotor.mobile.xhnnews.R;

public class ActivityDingyueSearchBindingImpl extends ActivityDingyueSearchBinding {

  @Nullable
  public static final IncludedLayouts includedLayouts = null;

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    // Each value is the bindings array slot that the three-argument constructor reads for that
    // view; for example, btn_back_id goes to slot 2 and becomes backButton.
    viewIdMap.put(R.id.top_bar, 1);
    viewIdMap.put(R.id.btn_back_id, 2);
    viewIdMap.put(R.id.searchview, 3);
    viewIdMap.put(R.id.dingyue_search_recyclerview_id, 4);
  }
  // views
  @NonNull
  public final LinearLayout rootLayout;

  public ActivityDingyueSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
  }
  public ActivityDingyueSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (me.yokeyword.indexablerv.IndexableLayout) bindings[4]
        , (androidx.appcompat.widget.SearchView) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the layout's tag on the root layout; setRootTag then stores this binding on the root
    // view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Marks the binding dirty so hasPendingBindings reports true until executeBindings clears
      // it.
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
    // The layout has no variables, so the id and value are not used.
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
