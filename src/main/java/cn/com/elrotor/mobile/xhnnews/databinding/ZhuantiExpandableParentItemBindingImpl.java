/*
 * Binds the expandable parent item, which includes the common module's view_title_label layout as
 * a nested binding. sIncludes tells mapBindings to build that child binding in slot 1 under the
 * root, and the constructor registers it with setContainedBinding. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to the child. This
 * binding's own mask holds one flag and no expression reads the Zhuanti_tag, so a pass here only
 * clears the mask and then runs the child's bindings.
 */
package cn.com.elrotor.mobile.xhnnews.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.com.elrotor.mobile.common.databinding.ViewTitleLabelBinding;
import cn.com.elrotor.mobile.common.db.tables.Zhuanti_tag;
import cn.com.elrotor.mobile.xhnnews.BR;
import cn.com.elrotor.mobile.xhnnews.R;

public class ZhuantiExpandableParentItemBindingImpl extends ZhuantiExpandableParentItemBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Five slots in all; the include found in slot 0, the root, fills slot 1 and is inflated from
    // view_title_label in the common module.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[] {"view_title_label"}, new int[] {1}, new int[] {cn.com.elrotor.mobile.common.R.layout.view_title_label});
    // Slots 2 to 4 are found by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.activity_zhuanti_child_recyclerview, 2);
    sViewsWithIds.put(R.id.layout_check_all, 3);
    sViewsWithIds.put(R.id.tv_check_all, 4);
  }
  // views
  @Nullable
  public final ViewTitleLabelBinding titleLabel;
  @NonNull
  public final android.widget.LinearLayout mboundView0;

  public ZhuantiExpandableParentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five matches the slots 0 to 4 declared above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ZhuantiExpandableParentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      , (android.widget.RelativeLayout) bindings[3]
      , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[4]
      );
    this.titleLabel = (cn.com.elrotor.mobile.common.databinding.ViewTitleLabelBinding) bindings[1];
    // Registering the child lets this binding's passes and lifecycle reach it.
    setContainedBinding(this.titleLabel);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is flag 1, the only flag in the mapping; the child is invalidated too, so both
        // refresh on the next pass.
        mDirtyFlags = 0x2L;
    }
    titleLabel.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included label also counts, so anyone waiting on this binding waits for
    // the child as well.
    if (titleLabel.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The tag is set under the BR.viewModel id; any other id returns false.
    if (BR.viewModel == variableId) {
      setZhuantiTag((Zhuanti_tag) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setZhuantiTag(@Nullable Zhuanti_tag ZhuantiTag) {
    // Only stores the tag: no flag is set and no rebind is requested, since executeBindings reads
    // nothing from it.
    this.mZhuantiTag = ZhuantiTag;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included label observes with the same lifecycle owner as this binding.
    titleLabel.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only this binding's mask is cleared here; the child's own mask decides what it refreshes.
      mDirtyFlags = 0;
    }
    // Runs the label's pending bindings within this same pass.
    executeBindingsOn(titleLabel);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 1 (0x2L): null
    flag mapping end*/
}
