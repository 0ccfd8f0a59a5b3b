/*
 * Concrete binding for the leader-editor item, which has one included layout. Its four-slot array
 * holds the root LinearLayout in slot 0, the ids in slots 1 and 3, and the view_title_label child
 * binding in slot 2. The child is observed as local field 0. Invalidation, pending checks,
 * lifecycle owner and execution are each forwarded to it, so the parent and child rebind as one
 * unit.
 */
package cn.com.elrotor.mobile.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import cn.com.elrotor.mobile.common.BR;
import cn.com.elrotor.mobile.common.R;

public class ItemLeaderEditorBindingImpl extends ItemLeaderEditorBinding {

  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The size 4 matches the count given to mapBindings.
    sIncludes = new IncludedLayouts(4);
    // Index 0 is the root that contains the include. The include's binding goes into slot 2 and
    // uses the view_title_label layout.
    sIncludes.setIncludes(
        0, new String[]{"view_title_label"},
        new int[]{2},
        new int[]{R.layout.view_title_label});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.list_sub_line, 1);
    // Slot 3 follows the include's slot 2, so the id slots are 1 and 3.
    sViewsWithIds.put(R.id.recyclerView, 3);
  }

  @NonNull
  public final LinearLayout rootLayout;

  public ItemLeaderEditorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 4 is root, divider, included binding and RecyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ItemLeaderEditorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves one observed field, field 0, for titleLabel changes routed through
    // onFieldChange.
    super(bindingComponent, root, 1
        , (android.view.View) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (cn.com.elrotor.mobile.common.databinding.ViewTitleLabelBinding) bindings[2]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registers titleLabel as a binding contained in this one. The forwarding methods below rely
    // on that pairing.
    setContainedBinding(this.titleLabel);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets bit 1, leaving bit 0 for titleLabel changes recorded in onChangeTitleLabel. The child
      // is invalidated too, so both rebind.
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
    // Pending work in the child counts as pending work here, even when this binding's own flags
    // are zero.
    if (titleLabel.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The same owner is passed down so the included binding follows this binding's lifecycle.
    titleLabel.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Field 0 is titleLabel, the single observed field reserved in the constructor.
        return onChangeTitleLabel((cn.com.elrotor.mobile.common.databinding.ViewTitleLabelBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeTitleLabel(cn.com.elrotor.mobile.common.databinding.ViewTitleLabelBinding TitleLabel, int fieldId) {
    // Only a change reported as BR.zero sets bit 0 and returns true. Any other field id is ignored
    // and returns false.
    if (fieldId == BR.zero) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Flags are cleared first, and then the child executes. With no expressions of its own, the
    // child's pass is the only real work.
    executeBindingsOn(titleLabel);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleLabel
  flag mapping end*/
}
