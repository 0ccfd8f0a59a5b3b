/*
 * Binds a CityTypeViewModel to item_xw_city_view, writing its area text, city source and icon URL
 * into two text views and an image. setCityViewModel and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears the bits under the object lock and, when
 * either bit is set, reads all three values and applies them together.
 */
package cn.com.elrotor.mobile.xiangwen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.xiangwen.BR;

public class ItemXwCityViewBindingImpl extends ItemXwCityViewBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // No view here is located by ID alone; all four slots of the bindings array are filled from
    // tags on bound views.
    sViewsWithIds = null;
  }
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  @NonNull
  public final cn.com.elrotor.mobile.base.widget.VocTextView mboundView3;

  public ItemXwCityViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ItemXwCityViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Array slots follow tag order, not parameter order: slot 2 is the area text and slot 1 the
    // icon, while slot 0 is the root and slot 3 the city-source text.
    super(bindingComponent, root, 0
        , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
    this.areaText.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.iconImage.setTag(null);
    setRootTag(root);
    // Leaves only bit 0x2 set at the end of construction, so the first executeBindings pass reads
    // and applies every value.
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
    // The variable ID checked is BR.viewModel even though the setter is setCityViewModel; any
    // other ID returns false.
    if (BR.viewModel == variableId) {
      setCityViewModel((cn.com.elrotor.mobile.xiangwen.complaint.city.view.CityTypeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCityViewModel(@Nullable cn.com.elrotor.mobile.xiangwen.complaint.city.view.CityTypeViewModel CityViewModel) {
    this.mCityViewModel = CityViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields are registered with the base class.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    cn.com.elrotor.mobile.xiangwen.complaint.city.view.CityTypeViewModel cityViewModel = mCityViewModel;
    java.lang.String cityViewModelAreaText = null;
    java.lang.String cityViewModelCitySource = null;
    java.lang.String cityViewModelIconUrl = null;

    if ((dirtyFlags & 0x3L) != 0) {
                    // With a null model, all three values stay null and are still applied, so the
                    // views receive null rather than keeping earlier values.
                    if (cityViewModel != null) {
                        // read cityViewModel.areaText
                        cityViewModelAreaText = cityViewModel.getAreaText();
                        // read cityViewModel.city_source
                        cityViewModelCitySource = cityViewModel.getCity_source();
                        // read cityViewModel.icon_url
                        cityViewModelIconUrl = cityViewModel.getIcon_url();
                    }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.areaText, cityViewModelAreaText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, cityViewModelCitySource);
        // The icon goes through loadImageWithoutPrefix, whereas the message layout uses loadImage
        // for its icon.
        cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters.loadImageWithoutPrefix(this.iconImage, cityViewModelIconUrl);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): cityViewModel
      flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
