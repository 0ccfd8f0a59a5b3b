/*
 * Typed handle over the view_zhuanti_card_title layout. It exposes one VocTextView as titleView
 * and holds one bindable ZhuantiCardTitleViewModel for that view to show. Inflate or bind gives an
 * instance, and a concrete subclass's setViewModel must store the model and schedule the rebind.
 * The overloads without a component pass DataBindingUtil's default component to their deprecated
 * twins, which hand ViewDataBinding this layout's id so that it builds the matching concrete
 * binding.
 */
package cn.com.elrotor.mobile.xhnnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.xhnnews.R;
import cn.com.elrotor.mobile.xhnnews.detail.zhuanticard.ZhuantiCardTitleViewModel;

public abstract class ViewZhuantiCardTitleBinding extends ViewDataBinding {
  /**
   * Non-null and assigned once in the constructor from the inflated layout.
   */
  @NonNull
  public final VocTextView titleView;

  /**
   * Bindable, so changes made through setViewModel reach listeners on the viewModel property;
   * writing the field directly skips the notice and any rebind.
   */
  @Bindable
  public ZhuantiCardTitleViewModel mViewModel;

  public ViewZhuantiCardTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VocTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  /**
   * Subclasses must store the model and request a rebind so titleView follows it; null is allowed.
   */
  public abstract void setViewModel(@Nullable ZhuantiCardTitleViewModel viewModel);

  /**
   * Returns the model last passed to setViewModel, or null before any has been set.
   */
  @Nullable
  public ZhuantiCardTitleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewZhuantiCardTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true; a null root leaves the view unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewZhuantiCardTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewZhuantiCardTitleBinding>inflateInternal(inflater, R.layout.view_zhuanti_card_title, root, attachToRoot, component);
  }

  @NonNull
  public static ViewZhuantiCardTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must place the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewZhuantiCardTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewZhuantiCardTitleBinding>inflateInternal(inflater, R.layout.view_zhuanti_card_title, null, false, component);
  }

  /**
   * Wraps an existing view; the cast below assumes it was inflated from view_zhuanti_card_title.
   */
  public static ViewZhuantiCardTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewZhuantiCardTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewZhuantiCardTitleBinding)bind(component, view, R.layout.view_zhuanti_card_title);
  }
}
