/*
 * Declares the data-bound view holder for item_xw_city_view, exposing its area text view and icon
 * image plus the bindable CityTypeViewModel. The inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource ID. Those
 * without a component argument supply DataBindingUtil.getDefaultComponent(), and the concrete
 * subclass they build performs the binding.
 */
package cn.com.elrotor.mobile.xiangwen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.xiangwen.R;
import cn.com.elrotor.mobile.xiangwen.complaint.city.view.CityTypeViewModel;

public abstract class ItemXwCityViewBinding extends ViewDataBinding {

  @NonNull
  public final VocTextView areaText;

  @NonNull
  public final AppCompatImageView iconImage;

  /**
   * Holds the current city model; only the subclass setter schedules a rebind, so writing this
   * field directly leaves the views stale.
   */
  @Bindable
  public CityTypeViewModel mCityViewModel;

  public ItemXwCityViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VocTextView areaText, AppCompatImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaText = areaText;
    this.iconImage = iconImage;
  }

  /**
   * Implemented by the concrete subclass, which stores the model, sets its dirty bit and requests
   * a rebind.
   */
  public abstract void setCityViewModel(@Nullable CityTypeViewModel cityViewModel);

  @Nullable
  public CityTypeViewModel getCityViewModel() {
    return mCityViewModel;
  }

  @NonNull
  public static ItemXwCityViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemXwCityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemXwCityViewBinding>inflateInternal(inflater, R.layout.item_xw_city_view, null, false, component);
  }

  @NonNull
  public static ItemXwCityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemXwCityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemXwCityViewBinding>inflateInternal(inflater, R.layout.item_xw_city_view, root, attachToRoot, component);
  }

  public static ItemXwCityViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemXwCityViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_xw_city_view, because the layout ID
    // selects which binding class is built.
    return (ItemXwCityViewBinding)bind(component, view, R.layout.item_xw_city_view);
  }
}
