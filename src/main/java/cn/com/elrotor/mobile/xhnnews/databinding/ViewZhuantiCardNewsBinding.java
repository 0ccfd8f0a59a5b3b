/*
 * Typed handle over the view_zhuanti_card_news layout. It exposes the bottom line and image views
 * and holds one bindable ZhuantiCardNewsViewModel whose news item fills the card. Inflate or bind
 * gives an instance; the concrete subclass's setViewModel stores the model and schedules the pass
 * that writes its values into the views. The overloads without a component pass DataBindingUtil's
 * default component to their deprecated twins, which hand ViewDataBinding this layout's id.
 */
package cn.com.elrotor.mobile.xhnnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.xhnnews.R;
import cn.com.elrotor.mobile.xhnnews.detail.zhuanticard.ZhuantiCardNewsViewModel;

public abstract class ViewZhuantiCardNewsBinding extends ViewDataBinding {
  /**
   * Non-null and fixed after construction; the binding never writes to it, so any change to it is
   * up to callers.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView image;

  /**
   * Bindable, so setting the model through setViewModel notifies listeners on BR.viewModel;
   * assigning the field directly skips both that notice and the rebind.
   */
  @Bindable
  public ZhuantiCardNewsViewModel mViewModel;

  public ViewZhuantiCardNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.image = image;
  }

  /**
   * Subclasses must store the model, mark it dirty and request a rebind so the card's views follow
   * it; null is allowed.
   */
  public abstract void setViewModel(@Nullable ZhuantiCardNewsViewModel viewModel);

  /**
   * Returns the last model given to setViewModel, or null before any has been set.
   */
  @Nullable
  public ZhuantiCardNewsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewZhuantiCardNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewZhuantiCardNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewZhuantiCardNewsBinding>inflateInternal(inflater, R.layout.view_zhuanti_card_news, root, attachToRoot, component);
  }

  @NonNull
  public static ViewZhuantiCardNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewZhuantiCardNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewZhuantiCardNewsBinding>inflateInternal(inflater, R.layout.view_zhuanti_card_news, null, false, component);
  }

  /**
   * Wraps an existing view; the cast assumes it was inflated from view_zhuanti_card_news.
   */
  public static ViewZhuantiCardNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewZhuantiCardNewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewZhuantiCardNewsBinding)bind(component, view, R.layout.view_zhuanti_card_news);
  }
}
