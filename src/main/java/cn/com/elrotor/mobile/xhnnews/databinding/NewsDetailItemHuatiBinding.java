/*
 * Exposes the one text view of the topic item layout and the static entry points that inflate that
 * layout or wrap a tree already built from it. Overloads without a component argument pass the
 * default component, and every path uses the news_detail_item_huati resource.
 */
package cn.com.elrotor.mobile.xhnnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.xhnnews.R;

public abstract class NewsDetailItemHuatiBinding extends ViewDataBinding {
  @NonNull
  public final VocTextView tvNewsHuati;

  /**
   * The text view is the single named view; the root is left to a subclass to hold.
   */
  public NewsDetailItemHuatiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VocTextView tvNewsHuati) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNewsHuati = tvNewsHuati;
  }

  @NonNull
  public static NewsDetailItemHuatiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsDetailItemHuatiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewsDetailItemHuatiBinding>inflateInternal(inflater, R.layout.news_detail_item_huati, null, false, component);
  }

  @NonNull
  public static NewsDetailItemHuatiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsDetailItemHuatiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsDetailItemHuatiBinding>inflateInternal(inflater, R.layout.news_detail_item_huati, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating new views.
   */
  public static NewsDetailItemHuatiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsDetailItemHuatiBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewsDetailItemHuatiBinding)bind(component, view, R.layout.news_detail_item_huati);
  }
}
