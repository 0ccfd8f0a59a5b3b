/*
 * Declares the binding for a layout holding a LinearLayout, a RecyclerView and a
 * SmartRefreshLayout, and keeps them as final fields that the constructor sets once. Static
 * inflate methods build the layout either detached or under a given parent, and bind methods
 * attach to a view that is already inflated. The short forms fill in DataBindingUtil's default
 * component and delegate to the deprecated forms, which take the component explicitly.
 */
package cn.com.elrotor.mobile.xhnnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.xhnnews.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentPersonalHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The subclass passes the views already located and cast, so the order of the three view
   * parameters must match the order it sends them in.
   */
  public FragmentPersonalHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, LinearLayout linearLayout, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.linearLayout = linearLayout;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FragmentPersonalHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPersonalHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller receives a detached root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_personal_home, null, false, component);
  }

  @NonNull
  public static FragmentPersonalHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPersonalHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the views are added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentPersonalHomeBinding>inflateInternal(inflater, R.layout.fragment_personal_home, root, attachToRoot, component);
  }

  public static FragmentPersonalHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view against this layout id and casts the result to this type.
    return (FragmentPersonalHomeBinding)ViewDataBinding.bind(component, view, R.layout.fragment_personal_home);
  }
}
