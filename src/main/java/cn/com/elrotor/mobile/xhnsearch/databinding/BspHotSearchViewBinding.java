/*
 * Abstract data-binding holder for the bsp_hot_search_view layout. It exposes four child views as
 * final fields and offers static factories that either inflate the layout or attach to a view that
 * is already inflated. The inflate overloads without a component fetch DataBindingUtil's default
 * component and forward to the deprecated overloads, which call ViewDataBinding.inflateInternal
 * with the layout id. bind works the same way through ViewDataBinding.bind. The concrete subclass
 * maps the view tree and passes the views to the constructor.
 */
package cn.com.elrotor.mobile.xhnsearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.xhnsearch.R;

public abstract class BspHotSearchViewBinding extends ViewDataBinding {
  @NonNull
  public final VocTextView liveTagView;

  @NonNull
  public final VocTextView titleView;

  @NonNull
  public final VocTextView zhuantiTagView;

  @NonNull
  public final ViewFlipper dotsFlipper;

  public BspHotSearchViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VocTextView liveTagView, VocTextView titleView, VocTextView zhuantiTagView,
      ViewFlipper dotsFlipper) {
    // The superclass receives the root and the count of observed local fields. The view fields are
    // assigned only after it returns, so they are still null while the super constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.liveTagView = liveTagView;
    this.titleView = titleView;
    this.zhuantiTagView = zhuantiTagView;
    this.dotsFlipper = dotsFlipper;
  }

  @NonNull
  public static BspHotSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BspHotSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.bsp_hot_search_view, root, attachToRoot, component);
  }

  @NonNull
  public static BspHotSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BspHotSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.bsp_hot_search_view, null, false, component);
  }

  public static BspHotSearchViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BspHotSearchViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding type to build for the view, and the result
    // is cast to this type.
    return (BspHotSearchViewBinding)bind(component, view, R.layout.bsp_hot_search_view);
  }
}
