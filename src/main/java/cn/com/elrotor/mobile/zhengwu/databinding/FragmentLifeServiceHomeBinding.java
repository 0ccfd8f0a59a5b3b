/*
 * Abstract data-binding class for fragment_life_service_home that exposes a single RecyclerView.
 * Each non-deprecated factory supplies DataBindingUtil's default component and delegates to an
 * Object-typed overload. That overload inflates or binds by layout id through ViewDataBinding, and
 * the subclass it yields fills in the view.
 */
package cn.com.elrotor.mobile.zhengwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.zhengwu.R;

public abstract class FragmentLifeServiceHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The RecyclerView arrives already located by the subclass, so this constructor only stores it.
   */
  public FragmentLifeServiceHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentLifeServiceHomeBinding inflate(@NonNull LayoutInflater inflater) {
   // Without a parent the returned root is detached and lacks parent layout parameters.
   return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentLifeServiceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null root and attachToRoot false inflate the layout standalone.
    return ViewDataBinding.<FragmentLifeServiceHomeBinding>inflateInternal(inflater, R.layout.fragment_life_service_home, null, false, component);
  }

  @NonNull
  public static FragmentLifeServiceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may provide layout parameters and, when attachToRoot is true, receives the inflated
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentLifeServiceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and view mapping happen inside inflateInternal, keyed by this layout id.
    return ViewDataBinding.<FragmentLifeServiceHomeBinding>inflateInternal(inflater, R.layout.fragment_life_service_home, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_life_service_home instead of inflating a
   * new one.
   */
  public static FragmentLifeServiceHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentLifeServiceHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view came from this layout, since the layout id selects the
    // implementation built.
    return (FragmentLifeServiceHomeBinding)bind(component, view, R.layout.fragment_life_service_home);
  }
}
