/*
 * Binding holder for the wenzheng_banshi_list_item layout. It keeps final references to five views
 * from that layout and a bindable view-model field. Applying the model to the views is left to a
 * subclass through the abstract setter. Every static inflate or bind overload supplies the default
 * binding component where none is given, then ends in inflateInternal or bind with this one layout
 * id.
 */
package cn.com.elrotor.mobile.zhengwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.base.widget.NoScrollGridView;
import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.zhengwu.R;
import cn.com.elrotor.mobile.zhengwu.views.ZhengWuBanShiListItemViewMode;

public abstract class WenzhengBanshiListItemBinding extends ViewDataBinding {
  @NonNull
  public final View leftTag;

  @NonNull
  public final View topLine;

  @NonNull
  public final NoScrollGridView gridView;

  @NonNull
  public final LinearLayout banshiLayout;

  @NonNull
  public final VocTextView titleView;

  /**
   * Holds the model last passed to setViewModel, or null before any call; getViewModel returns it
   * unchanged.
   */
  @Bindable
  public ZhengWuBanShiListItemViewMode mViewModel;

  /**
   * Takes views already located in the inflated layout; _localFieldCount goes to the base class as
   * the number of observed fields, and the shown subclass passes 0.
   */
  public WenzhengBanshiListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View leftTag, View topLine, NoScrollGridView gridView, LinearLayout banshiLayout,
      VocTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftTag = leftTag;
    this.topLine = topLine;
    this.gridView = gridView;
    this.banshiLayout = banshiLayout;
    this.titleView = titleView;
  }

  /**
   * Implementations store the model, flag it dirty and request a rebind, so the views change on a
   * later binding pass rather than inside this call.
   */
  public abstract void setViewModel(@Nullable ZhengWuBanShiListItemViewMode viewModel);

  @Nullable
  public ZhengWuBanShiListItemViewMode getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WenzhengBanshiListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WenzhengBanshiListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot act as in LayoutInflater.inflate; the library picks the binding class
   * mapped to this layout id.
   */
  @NonNull
  @Deprecated
  public static WenzhengBanshiListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.wenzheng_banshi_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  @Deprecated
  public static WenzhengBanshiListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.wenzheng_banshi_list_item, null, false, component);
  }

  public static WenzhengBanshiListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from wenzheng_banshi_list_item; the cast expects that layout id
   * to map to this class.
   */
  @Deprecated
  public static WenzhengBanshiListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (WenzhengBanshiListItemBinding)bind(component, view, R.layout.wenzheng_banshi_list_item);
  }
}
