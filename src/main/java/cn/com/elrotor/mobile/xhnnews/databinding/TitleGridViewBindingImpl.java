/*
 * Implements the title grid binding by mapping the layout's tagged views into a five-slot array
 * and keeping a three-bit dirty mask. On executeBindings it shows or hides the title image from
 * the view model's observable boolean. Calling setViewModel, or a BR.all change on that boolean,
 * sets a bit, and a rebind follows. executeBindings takes and clears the mask under the lock and
 * re-registers the boolean as local field 0. It then passes the boolean's value to
 * CommonBindingAdapters.setAppCompatImageVisibility. The constructor calls invalidateAll, so the
 * first pass always runs.
 */
package cn.com.elrotor.mobile.xhnnews.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters;
import cn.com.elrotor.mobile.xhnnews.BR;
import cn.com.elrotor.mobile.xhnnews.R;
import cn.com.elrotor.mobile.xhnnews.dingyue.views.TitleGridViewModel;

public class TitleGridViewBindingImpl extends TitleGridViewBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 2 to 4 are found by id; slot 0 (the root) and slot 1 (the title image) are located by
    // their binding tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_one, 2);
    sViewsWithIds.put(R.id.title_view_id, 3);
    sViewsWithIds.put(R.id.grid_view_id, 4);
  }
  // views
  @NonNull
  public final LinearLayout mboundView0;

  public TitleGridViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five is the size of the bindings array, covering indices 0 to 4 read below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public TitleGridViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves slot 0 for the observable boolean that executeBindings
    // registers.
    super(bindingComponent, root, 1
      , (cn.com.elrotor.mobile.xhnnews.dingyue.views.OtherGridView) bindings[4]
      , (android.widget.LinearLayout) bindings[2]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
      , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[3]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The tags only served to locate these views during mapBindings, so they are cleared;
    // setRootTag then ties this binding to the root view.
    this.mboundView0.setTag(null);
    this.titleImage.setTag(null);
    setRootTag(root);
    // Sets flag 2 so the first pass runs even though no model has been set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is flag 2; because executeBindings masks with 0x7, any one of the three bits
        // triggers the whole refresh.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only registered observable, the view model's boolean.
        return onChangeViewModelCheckAll((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelCheckAll(androidx.databinding.ObservableBoolean ViewModelCheckAll, int fieldId) {
    // Only a change to the BR.all property counts; returning true lets the base class schedule a
    // rebind, while any other property returns false.
    if (fieldId == BR.all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable TitleGridViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x2 marks a new model, so the next pass reads its boolean and moves the registration to
      // it.
      mDirtyFlags |= 0x2L;
    }
    // Notifies listeners of this binding's viewModel property, then schedules executeBindings.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is accepted; any other id returns false so the caller knows the variable
    // isn't part of this layout.
    if (BR.viewModel == variableId) {
      setViewModel((TitleGridViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the mask under the lock means changes that arrive during the pass set
      // fresh bits and cause another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean androidXDatabindingViewDatabindingExpressionsCheckAll = false;
    androidx.databinding.ObservableBoolean viewModelCheckAll = null;
    cn.com.elrotor.mobile.xhnnews.dingyue.views.TitleGridViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
          // read viewModel.mCheckAll
          viewModelCheckAll = viewModel.isSelected;
        }
        // Registering even a null moves the listener off a previous model's boolean, so an old
        // model stops triggering rebinds.
        updateRegistration(0, viewModelCheckAll);

        // With no model or no boolean the value stays false, and the adapter receives false.
        if (viewModelCheckAll != null) {
          // read viewModel.mCheckAll.get()
          androidXDatabindingViewDatabindingExpressionsCheckAll = viewModelCheckAll.get();
        }
    }
    // Same 0x7 test as above, so for example a dirty mask of 0x1 after a BR.all change still
    // re-reads the model and updates the image.
    if ((dirtyFlags & 0x7L) != 0) {

      CommonBindingAdapters.setAppCompatImageVisibility(this.titleImage, androidXDatabindingViewDatabindingExpressionsCheckAll);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.mCheckAll
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
