/*
 * Concrete binding for hot_search_view that shows a hot-search entry: its name goes into the text
 * view and its type decides which of two icons is visible. setViewModel stores the model, sets bit
 * 0x1 in mDirtyFlags and asks for a rebind, while invalidateAll sets bit 0x2. executeBindings
 * takes and clears the flags under the monitor, then reads viewModel.hotSearch and pushes the
 * values to the four views mapped in the constructor.
 */
package cn.com.elrotor.mobile.xhnsearch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.xhnsearch.BR;
import cn.com.elrotor.mobile.xhnsearch.search.hotsearchview.HotSearchViewModel;

public class HotSearchViewBindingImpl extends HotSearchViewBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // There is no id table, so the views are found only through their binding tags, which is why
    // the constructor clears each tag after mapping.
    sViewsWithIds = null;
  }

  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final VocTextView textView;
  @NonNull
  public final ImageView firstIcon;
  @NonNull
  public final ImageView secondIcon;

  public HotSearchViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public HotSearchViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.textView = (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[1];
    this.textView.setTag(null);
    this.firstIcon = (android.widget.ImageView) bindings[2];
    this.firstIcon.setTag(null);
    this.secondIcon = (android.widget.ImageView) bindings[3];
    this.secondIcon.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only the viewModel variable id is accepted; for any other id nothing is stored and false is
    // returned.
    if (BR.viewModelId == variableId) {
      setViewModel((HotSearchViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable HotSearchViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // The OR keeps any bit already set, such as 0x2 from invalidateAll, until the next
      // executeBindings clears them.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModelId);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing in one synchronized step means a change flagged after this point sets a
    // fresh bit and triggers another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    cn.com.elrotor.mobile.xhnsearch.search.hotsearchview.HotSearchViewModel viewModel = mViewModel;
    cn.com.elrotor.mobile.common.basicdata.hotsearch.HotSearchListBean.HotSearch viewModelHotSearch = null;
    java.lang.String viewModelHotSearchName = null;
    int viewModelHotSearchType = 0;
    boolean viewModelHotSearchType1Int = false;
    boolean viewModelHotSearchType2Int = false;
    int viewModelHotSearchType1ViewVISIBLEViewGONE = 0;
    int viewModelHotSearchType2ViewVISIBLEViewGONE = 0;

    // Mask 0x3 covers both the model-changed bit and the invalidate-all bit, so either one
    // recomputes every value.
    if ((dirtyFlags & 0x3L) != 0) {



      if (viewModel != null) {
        // read viewModel.hotSearch
        viewModelHotSearch = viewModel.hotSearch;
      }
      // When the model or its hotSearch is null, name stays null and type stays 0, so both icon
      // checks below fail.
      if (viewModelHotSearch != null) {
        // read viewModel.hotSearch.name
        viewModelHotSearchName = viewModelHotSearch.name;
        // read viewModel.hotSearch.type
        viewModelHotSearchType = viewModelHotSearch.type;
      }


      // read viewModel.hotSearch.type == 1
      viewModelHotSearchType1Int = (viewModelHotSearchType) == (1);
      // read viewModel.hotSearch.type == 2
      viewModelHotSearchType2Int = (viewModelHotSearchType) == (2);
      // Bits 0x4 to 0x20 record which side of each visibility choice was taken: 0x8 or 0x4 for
      // type 1, and 0x20 or 0x10 for type 2. They live only in the local copy.
      if((dirtyFlags & 0x3L) != 0) {
        if(viewModelHotSearchType1Int) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(viewModelHotSearchType2Int) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }

        // read viewModel.hotSearch.type == 1 ? View.VISIBLE : View.GONE
        viewModelHotSearchType1ViewVISIBLEViewGONE = ((viewModelHotSearchType1Int) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read viewModel.hotSearch.type == 2 ? View.VISIBLE : View.GONE
        viewModelHotSearchType2ViewVISIBLEViewGONE = ((viewModelHotSearchType2Int) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Example: type 1 shows firstIcon and hides secondIcon, and type 2 does the reverse. Type 0 or
    // any other value hides both, using GONE so the icons take no space.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelHotSearchName);
      this.firstIcon.setVisibility(viewModelHotSearchType1ViewVISIBLEViewGONE);
      this.secondIcon.setVisibility(viewModelHotSearchType2ViewVISIBLEViewGONE);
    }
  }
  /**
   * The initializer runs before the constructor body whatever its position, and invalidateAll in
   * the constructor then replaces the all-ones value with 0x2.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
