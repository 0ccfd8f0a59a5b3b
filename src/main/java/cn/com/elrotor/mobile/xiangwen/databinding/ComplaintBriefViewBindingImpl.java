/*
 * Concrete binding that copies a complaint brief view model into its views: the title and
 * description texts, the card's visibility and the image load. Setting the model marks bit 0x1
 * dirty and invalidateAll marks bit 0x2. executeBindings snapshots and clears the flags under the
 * lock, then updates the views outside it. No view ids are registered, so mapBindings finds all
 * five views by their binding tags.
 */
package cn.com.elrotor.mobile.xiangwen.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.com.elrotor.mobile.base.widget.VocAppCompatTextView;
import cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters;
import cn.com.elrotor.mobile.xiangwen.BR;
import cn.com.elrotor.mobile.xiangwen.complaintbrief.itemview.ComplaintBriefRecyclerViewItemViewModel;

public class ComplaintBriefViewBindingImpl extends ComplaintBriefViewBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  public final LinearLayout mboundView0;
  @NonNull
  public final VocAppCompatTextView mboundView3;
  @NonNull
  public final VocAppCompatTextView mboundView4;

  /**
   * Bit 0x1 is the view model and bit 0x2 a full invalidation, and the starting -1 sets both, so
   * the first executeBindings refreshes every view.
   */
  public long mDirtyFlags = -1L;

  public ComplaintBriefViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ComplaintBriefViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 and 2 become the parent's card and image, while the root and both text views stay
    // here in slots 0, 3 and 4.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (cn.com.elrotor.mobile.base.widget.VocAppCompatTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (cn.com.elrotor.mobile.base.widget.VocAppCompatTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.cardView.setTag(null);
    this.imageView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, and since executeBindings reacts to either bit the same way,
        // replacing a pending 0x1 skips no update.
        mDirtyFlags = 2L;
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
    // Only the viewModel id is handled, any other id returns false, and an object of the wrong
    // type throws ClassCastException at the cast.
    if (BR.viewModel == variableId) {
      setViewModel((ComplaintBriefRecyclerViewItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ComplaintBriefRecyclerViewItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    // Observers of BR.viewModel are notified before the rebind is requested, so they see the new
    // model before the views update.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing together under the lock means a setViewModel that arrives during the
      // view updates marks the flags again and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int ViewModelIsEmptyVisibleGone = 0;
    ComplaintBriefRecyclerViewItemViewModel viewModel = mViewModel;
    String viewModelDescriptionCString = null;
    String viewModelImageUrlCString = null;
    String viewModelTitleCString = null;

    // Mask 0x3 covers both bits in use. For example, flags 0x2 from invalidateAll with a null
    // model give a null title, a null description and an empty url, so the card is GONE.
    if ((dirtyFlags & 0x3L) != 0) {
      if (viewModel != null) {
        viewModelDescriptionCString = viewModel.description;
        viewModelTitleCString = viewModel.title;
        viewModelImageUrlCString = viewModel.imageUrl;
      }

      // the image card is hidden when there is no image url
      ViewModelIsEmptyVisibleGone = TextUtils.isEmpty(viewModelImageUrlCString) ? View.GONE : View.VISIBLE;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView3, viewModelTitleCString);
      TextViewBindingAdapter.setText(this.mboundView4, viewModelDescriptionCString);
      this.cardView.setVisibility(ViewModelIsEmptyVisibleGone);
      CommonBindingAdapters.loadImage(this.imageView, viewModelImageUrlCString);
    }
  }
}
