/*
 * Declares the binding for fragment_xiangwen_home, holding a RecyclerView, the root LinearLayout
 * and a SmartRefreshLayout as public final fields set by a subclass. The bind and inflate
 * overloads all resolve to ViewDataBinding's bind or inflateInternal with
 * R.layout.fragment_xiangwen_home. The overloads without a component pass DataBindingUtil's
 * default component.
 */
package cn.com.elrotor.mobile.xiangwen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.xiangwen.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentXiangwenHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * FragmentXiangwenHomeBindingImpl fills this from slot 0 of mapBindings, which is the layout's
   * root view.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  /**
   * Parameter order is recyclerView, rootLayout, smartLayout. FragmentXiangwenHomeBindingImpl
   * fills them from slots 2, 0 and 1 respectively.
   */
  protected FragmentXiangwenHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, LinearLayout rootLayout, SmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.smartLayout = smartLayout;
  }

  public static FragmentXiangwenHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, the view stays detached while still using root for its layout
   * parameters.
   */
  @NonNull
  public static FragmentXiangwenHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentXiangwenHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentXiangwenHomeBinding)bind(component, view, R.layout.fragment_xiangwen_home);
  }

  @Deprecated
  @NonNull
  public static FragmentXiangwenHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentXiangwenHomeBinding)inflateInternal(inflater, R.layout.fragment_xiangwen_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentXiangwenHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentXiangwenHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentXiangwenHomeBinding)inflateInternal(inflater, R.layout.fragment_xiangwen_home, null, false, component);
  }
}
