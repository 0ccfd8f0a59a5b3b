/*
 * Exposes the fragment_benke_personal_list layout as three typed fields (a RecyclerView, the root
 * LinearLayout and a SmartRefreshLayout) and provides static inflate and bind entry points for it.
 * Each inflate overload ends in inflateInternal and each bind overload in the base bind method,
 * all keyed by R.layout.fragment_benke_personal_list. Overloads without a component pass
 * DataBindingUtil's default one.
 */
package cn.com.elrotor.mobile.xhnmedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.xhnmedia.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentBenkePersonalListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  /**
   * A subclass must pass the views in this order; the fields are final, so they refer to the same
   * views for the binding's whole life.
   */
  public FragmentBenkePersonalListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerview, LinearLayout rootLayout,
      SmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.rootLayout = rootLayout;
    this.smartLayout = smartLayout;
  }

  @NonNull
  public static FragmentBenkePersonalListBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and does not attach,
    // leaving placement to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBenkePersonalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBenkePersonalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBenkePersonalListBinding>inflateInternal(inflater, R.layout.fragment_benke_personal_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBenkePersonalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBenkePersonalListBinding>inflateInternal(inflater, R.layout.fragment_benke_personal_list, null, false, component);
  }

  public static FragmentBenkePersonalListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBenkePersonalListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout rather than creating a new one.
    return (FragmentBenkePersonalListBinding)bind(component, view, R.layout.fragment_benke_personal_list);
  }
}
