/*
 * Declares the data-bound view holder for item_xiangwen_message_layout, with one view field,
 * officialComment, plus the bindable XiangWenMessageViewModel that drives the rest of the layout.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout's resource ID, which builds the concrete subclass. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent().
 */
package cn.com.elrotor.mobile.xiangwen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.xiangwen.R;
import cn.com.elrotor.mobile.xiangwen.message.view.XiangWenMessageViewModel;

public abstract class ItemXiangwenMessageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout officialComment;

  /**
   * Current view model; only the subclass's setViewModel schedules a rebind, so assigning this
   * field directly does not refresh the views.
   */
  @Bindable
  public XiangWenMessageViewModel mViewModel;

  public ItemXiangwenMessageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout officialComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.officialComment = officialComment;
  }

  /**
   * Implemented by the concrete subclass, which stores the model, marks it dirty and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable XiangWenMessageViewModel viewModel);

  @Nullable
  public XiangWenMessageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemXiangwenMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemXiangwenMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemXiangwenMessageLayoutBinding>inflateInternal(inflater, R.layout.item_xiangwen_message_layout, null, false, component);
  }

  @NonNull
  public static ItemXiangwenMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemXiangwenMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemXiangwenMessageLayoutBinding>inflateInternal(inflater, R.layout.item_xiangwen_message_layout, root, attachToRoot, component);
  }

  public static ItemXiangwenMessageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemXiangwenMessageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_xiangwen_message_layout; the layout
    // ID tells the data binding library which binding to build.
    return (ItemXiangwenMessageLayoutBinding)bind(component, view, R.layout.item_xiangwen_message_layout);
  }
}
