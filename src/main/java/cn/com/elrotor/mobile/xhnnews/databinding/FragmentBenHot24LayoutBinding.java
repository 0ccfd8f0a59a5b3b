/*
 * Exposes the two views of a refreshable list layout as final fields and offers static factories
 * that either inflate that layout or attach to a view that already exists. Each factory ends in a
 * data binding library call keyed by the layout id, which builds the concrete binding. The one-
 * and three-argument inflate and the one-argument bind pass DataBindingUtil's default component to
 * the deprecated forms, which take the component explicitly.
 */
package cn.com.elrotor.mobile.xhnnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.xhnnews.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentBenHot24LayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The subclass passes the views already found and cast, and each is stored once here;
   * _localFieldCount is the number of observable fields it watches.
   */
  public FragmentBenHot24LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FragmentBenHot24LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBenHot24LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is detached and the caller must add
    // it to a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ben_hot24_layout, null, false, component);
  }

  @NonNull
  public static FragmentBenHot24LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBenHot24LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated views are added to root; when false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentBenHot24LayoutBinding>inflateInternal(inflater, R.layout.fragment_ben_hot24_layout, root, attachToRoot, component);
  }

  public static FragmentBenHot24LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBenHot24LayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBenHot24LayoutBinding)ViewDataBinding.bind(component, view, R.layout.fragment_ben_hot24_layout);
  }
}
