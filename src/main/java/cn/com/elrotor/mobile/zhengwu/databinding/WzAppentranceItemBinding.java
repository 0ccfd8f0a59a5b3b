/*
 * Holds the three views of the wz_appentrance_item layout (icon, container and text) and the bound
 * entry view model. The static inflate and bind methods go through ViewDataBinding with the
 * default binding component, and a subclass supplies setViewModel.
 */
package cn.com.elrotor.mobile.zhengwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.zhengwu.R;
import cn.com.elrotor.mobile.zhengwu.views.ZWAppentranceItemViewModel;

/**
 * Binding of wz_appentrance_item (a function entry: icon and title), as the data binding compiler
 * writes it for WzAppentranceItemBindingImpl.
 */
public abstract class WzAppentranceItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView entryIcon;

  @NonNull
  public final LinearLayout entryLayout;

  @NonNull
  public final TextView entryTv;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; null until set.
   */
  @Bindable
  protected ZWAppentranceItemViewModel mViewModel;

  protected WzAppentranceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView entryIcon, LinearLayout entryLayout, TextView entryTv) {
    // _localFieldCount tells the base class how many observable local fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.entryIcon = entryIcon;
    this.entryLayout = entryLayout;
    this.entryTv = entryTv;
  }

  public abstract void setViewModel(@Nullable ZWAppentranceItemViewModel viewModel);

  @Nullable
  public ZWAppentranceItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WzAppentranceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates wz_appentrance_item and returns its binding; with attachToRoot false, the view is
    // not added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.wz_appentrance_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static WzAppentranceItemBinding bind(@NonNull View view) {
    // Returns the binding for a view that was already inflated from wz_appentrance_item.
    return (WzAppentranceItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wz_appentrance_item);
  }
}
