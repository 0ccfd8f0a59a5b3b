/*
 * Abstract data binding for the xiangwen_channel_list_item_load_more layout; it exposes no child
 * views and no data variables. Each inflate and bind overload reaches the data binding library
 * with this layout id, using the default binding component unless one is supplied.
 */
package cn.com.elrotor.mobile.xiangwen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.xiangwen.R;

public abstract class XiangwenChannelListItemLoadMoreBinding extends ViewDataBinding {
  /**
   * Only the root view is held; the local field count is passed through to ViewDataBinding.
   */
  public XiangwenChannelListItemLoadMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static XiangwenChannelListItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, not attached, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static XiangwenChannelListItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XiangwenChannelListItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The view is attached to root only when attachToRoot is true. The library returns the binding
    // for this layout id.
    return ViewDataBinding.<XiangwenChannelListItemLoadMoreBinding>inflateInternal(inflater, R.layout.xiangwen_channel_list_item_load_more, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static XiangwenChannelListItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<XiangwenChannelListItemLoadMoreBinding>inflateInternal(inflater, R.layout.xiangwen_channel_list_item_load_more, null, false, bindingComponent);
  }

  /**
   * The view must be the root of this layout so that the cast in the overload below holds.
   */
  public static XiangwenChannelListItemLoadMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XiangwenChannelListItemLoadMoreBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (XiangwenChannelListItemLoadMoreBinding)bind(bindingComponent, view, R.layout.xiangwen_channel_list_item_load_more);
  }
}
