/*
 * Abstract data-binding holder for the hot_search_view layout, which exposes no views by id but
 * carries one bindable HotSearchViewModel. Callers set the model through setViewModel, which the
 * subclass implements, and read it back with getViewModel. The static inflate and bind overloads
 * create the binding through ViewDataBinding using the layout id, falling back to
 * DataBindingUtil's default component when none is passed.
 */
package cn.com.elrotor.mobile.xhnsearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.xhnsearch.R;
import cn.com.elrotor.mobile.xhnsearch.search.hotsearchview.HotSearchViewModel;

public abstract class HotSearchViewBinding extends ViewDataBinding {
  /**
   * The subclass writes this field in setViewModel, which also flags the change and requests a
   * rebind; assigning the field directly skips both steps.
   */
  @Bindable
  public HotSearchViewModel mViewModel;

  public HotSearchViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public HotSearchViewModel getViewModel() {
    return this.mViewModel;
  }

  public abstract void setViewModel(@Nullable HotSearchViewModel viewModel);

  @NonNull
  public static HotSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HotSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the generic return of inflateInternal to this binding type.
    return ViewDataBinding.<HotSearchViewBinding>inflateInternal(inflater, R.layout.hot_search_view, root, attachToRoot, component);
  }

  @NonNull
  public static HotSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HotSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HotSearchViewBinding>inflateInternal(inflater, R.layout.hot_search_view, null, false, component);
  }

  public static HotSearchViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotSearchViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (HotSearchViewBinding)bind(component, view, R.layout.hot_search_view);
  }
}
