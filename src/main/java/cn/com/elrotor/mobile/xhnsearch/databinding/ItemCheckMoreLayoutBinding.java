/*
 * Abstract data-binding holder for item_check_more_layout, exposing an icon ImageView and a title
 * view and holding one bindable BenSearchMoreItemViewModel. The model enters through the abstract
 * setViewModel, which a concrete subclass must implement, and is read back with getViewModel.
 * Static inflate and bind overloads build the binding through ViewDataBinding with this layout's
 * id. The forms without a component fetch DataBindingUtil's default component first.
 */
package cn.com.elrotor.mobile.xhnsearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.xhnsearch.R;
import cn.com.elrotor.mobile.xhnsearch.benshipin.viewmodels.BenSearchMoreItemViewModel;

public abstract class ItemCheckMoreLayoutBinding extends ViewDataBinding {
  @Bindable
  public BenSearchMoreItemViewModel mViewModel;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final VocTextView titleView;

  public ItemCheckMoreLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, VocTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleView = titleView;
  }

  @Nullable
  public BenSearchMoreItemViewModel getViewModel() {
    return this.mViewModel;
  }

  public abstract void setViewModel(@Nullable BenSearchMoreItemViewModel viewModel);

  @NonNull
  public static ItemCheckMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false still lets root supply layout params without adding the
    // view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCheckMoreLayoutBinding>inflateInternal(inflater, R.layout.item_check_more_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheckMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, the same as the one-argument inflate once the default
    // component is supplied.
    return ViewDataBinding.<ItemCheckMoreLayoutBinding>inflateInternal(inflater, R.layout.item_check_more_layout, null, false, component);
  }

  public static ItemCheckMoreLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckMoreLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCheckMoreLayoutBinding)bind(component, view, R.layout.item_check_more_layout);
  }
}
