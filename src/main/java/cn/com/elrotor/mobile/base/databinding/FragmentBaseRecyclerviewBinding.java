/*
 * Typed binding for the fragment_base_recyclerview layout. It holds final references to two
 * LinearLayouts, a RecyclerView and a SmartRefreshLayout, and offers static bind and inflate
 * factories. The short factories pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads call ViewDataBinding's bind or inflateInternal with
 * R.layout.fragment_base_recyclerview and cast the result back to this type. The fields are set
 * once in the constructor, which the concrete subclass calls after the views have been mapped.
 */
package cn.com.elrotor.mobile.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.base.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentBaseRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearNewsListContent;

  @NonNull
  public final LinearLayout linearNewsListContent2;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the four views are stored exactly as the
   * caller passes them, so their order in the argument list must match the field they belong to.
   */
  public FragmentBaseRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearNewsListContent, LinearLayout linearNewsListContent2,
      RecyclerView recyclerview, SmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearNewsListContent = linearNewsListContent;
    this.linearNewsListContent2 = linearNewsListContent2;
    this.recyclerview = recyclerview;
    this.smartLayout = smartLayout;
  }

  /**
   * The view must be the root of an already inflated fragment_base_recyclerview layout, because
   * the layout id is fixed in the overload this delegates to.
   */
  public static FragmentBaseRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBaseRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseRecyclerviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because bind resolves the binding class registered for this layout id.
    return (FragmentBaseRecyclerviewBinding)bind(component, view, R.layout.fragment_base_recyclerview);
  }

  @Deprecated
  @NonNull
  public static FragmentBaseRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentBaseRecyclerviewBinding)inflateInternal(inflater, R.layout.fragment_base_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaseRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBaseRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the root gets no layout params from a
    // container until the caller adds it somewhere.
    return (FragmentBaseRecyclerviewBinding)inflateInternal(inflater, R.layout.fragment_base_recyclerview, null, false, component);
  }
}
