/*
 * Abstract data binding for the xiangwen_channel_list_item_go_to_complaint layout; it exposes one
 * VocTextView and declares no data variables. Each inflate and bind overload reaches the data
 * binding library with this layout id, using the default binding component unless one is passed.
 */
package cn.com.elrotor.mobile.xiangwen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.xiangwen.R;

public abstract class XiangwenChannelListItemGoToComplaintBinding extends ViewDataBinding {
  @NonNull
  public final VocTextView textView;

  /**
   * The local field count is passed on to ViewDataBinding; the subclass passes 0, since nothing
   * observable is tracked.
   */
  public XiangwenChannelListItemGoToComplaintBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VocTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static XiangwenChannelListItemGoToComplaintBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload: no parent, not attached, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static XiangwenChannelListItemGoToComplaintBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XiangwenChannelListItemGoToComplaintBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The view is added to root only when attachToRoot is true. The binding returned is the one
    // the library builds for this layout id.
    return ViewDataBinding.<XiangwenChannelListItemGoToComplaintBinding>inflateInternal(inflater, R.layout.xiangwen_channel_list_item_go_to_complaint, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static XiangwenChannelListItemGoToComplaintBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return ViewDataBinding.<XiangwenChannelListItemGoToComplaintBinding>inflateInternal(inflater, R.layout.xiangwen_channel_list_item_go_to_complaint, null, false, bindingComponent);
  }

  /**
   * The view must be the root of this layout for the cast in the overload below to hold.
   */
  public static XiangwenChannelListItemGoToComplaintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XiangwenChannelListItemGoToComplaintBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (XiangwenChannelListItemGoToComplaintBinding)bind(bindingComponent, view, R.layout.xiangwen_channel_list_item_go_to_complaint);
  }
}
