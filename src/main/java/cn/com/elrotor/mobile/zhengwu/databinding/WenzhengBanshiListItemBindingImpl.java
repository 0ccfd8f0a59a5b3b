/*
 * Concrete binding for wenzheng_banshi_list_item whose only expression pushes the view model's
 * title into titleView. mapBindings fills a six-slot array, and the constructor hands the views to
 * the parent by slot index, clears their tags and marks everything dirty. Setting the model ORs in
 * bit 0x1 and requests a rebind. executeBindings then snapshots and clears the flags under the
 * object lock, and if bit 0x1 or 0x2 is set, it reads the title (null with no model) and passes it
 * to a shared text-and-visibility adapter.
 */
package cn.com.elrotor.mobile.zhengwu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.zhengwu.BR;
import cn.com.elrotor.mobile.zhengwu.R;
import cn.com.elrotor.mobile.zhengwu.views.ZhengWuBanShiListItemViewMode;

public class WenzhengBanshiListItemBindingImpl extends WenzhengBanshiListItemBinding {

  /**
   * The layout has no included layouts, so this stays null.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id maps to the bindings slot where mapBindings stores that view; slots 0 and 1, the
    // root and titleView, are absent here and have their tags cleared in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_line, 2);
    sViewsWithIds.put(R.id.zhengwu_banshi_layout, 3);
    sViewsWithIds.put(R.id.left_tag, 4);
    sViewsWithIds.put(R.id.zhengwu_banshi_gridview, 5);
  }
  @NonNull
  public final LinearLayout rootLayout;

  public WenzhengBanshiListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the array length, one more than the highest slot, 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public WenzhengBanshiListItemBindingImpl(DataBindingComponent bindingComponent, View root,
    Object[] bindings) {
    // Positional arguments must follow the parent's constructor: leftTag from slot 4, topLine 2,
    // gridView 5, banshiLayout 3, titleView 1; 0 observed fields matches onFieldChange never
    // reacting.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[2]
        , (cn.com.elrotor.mobile.base.widget.NoScrollGridView) bindings[5]
        , (android.widget.LinearLayout) bindings[3]
        , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView.setTag(null);
    // Stores this binding on the root view so the view can lead back to its binding.
    setRootTag(root);
    // The first pass after construction applies the current model, which is still null at this
    // point.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // 0x2 is the catch-all bit; executeBindings tests mask 0x3, so an invalidate alone
          // rebinds the title.
          mDirtyFlags = 0x2L;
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
    // Only BR.viewModel is handled; any other id returns false and changes nothing, and a value of
    // the wrong type fails at the cast.
    if (BR.viewModel == variableId) {
      setViewModel((ZhengWuBanShiListItemViewMode) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ZhengWuBanShiListItemViewMode ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // The flag is set under the lock that executeBindings also takes, so the change is not lost
      // between its snapshot and reset.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field changes never trigger a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset together so flags raised during this pass survive for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ZhengWuBanShiListItemViewMode viewModel = mViewModel;
    java.lang.String viewModelTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {



        if (viewModel != null) {
          // read viewModel.title
          viewModelTitle = viewModel.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Example: after setViewModel, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the title is
      // read and applied.
      cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters.setTextAndVisibility(this.titleView, viewModelTitle);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
