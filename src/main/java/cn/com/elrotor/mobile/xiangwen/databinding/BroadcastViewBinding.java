/*
 * Declares the binding for the broadcast_view layout, exposing an ImageView and a MarqueeView as
 * public final fields filled by a subclass constructor. The bind and inflate overloads all reach
 * ViewDataBinding's bind or inflateInternal with R.layout.broadcast_view. Those without a
 * component argument use DataBindingUtil's default one.
 */
package cn.com.elrotor.mobile.xiangwen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.common.views.marqueeview.MarqueeView;
import cn.com.elrotor.mobile.xiangwen.R;

public abstract class BroadcastViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView picView;

  @NonNull
  public final MarqueeView marqueeView;

  /**
   * Views must arrive in this order. BroadcastViewBindingImpl passes slot 1 as picView and slot 2
   * as marqueeView.
   */
  protected BroadcastViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView picView, MarqueeView marqueeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picView = picView;
    this.marqueeView = marqueeView;
  }

  public static BroadcastViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BroadcastViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BroadcastViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (BroadcastViewBinding)bind(component, view, R.layout.broadcast_view);
  }

  @Deprecated
  @NonNull
  public static BroadcastViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BroadcastViewBinding)inflateInternal(inflater, R.layout.broadcast_view, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and unattached, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static BroadcastViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BroadcastViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BroadcastViewBinding)inflateInternal(inflater, R.layout.broadcast_view, null, false, component);
  }
}
