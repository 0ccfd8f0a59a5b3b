/*
 * Exposes an ImageView, a RecyclerView and a VerticalViewPager from fragment_witness_detail_v2,
 * and builds a binding either by inflating the layout or by binding a view already inflated from
 * it. The no-component overloads supply DataBindingUtil.getDefaultComponent() and delegate. The
 * component overloads pass R.layout.fragment_witness_detail_v2 to ViewDataBinding, which creates
 * the concrete subclass.
 */
package cn.com.elrotor.mobile.xhnmedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.base.widget.VerticalViewPager;
import cn.com.elrotor.mobile.xhnmedia.R;

public abstract class FragmentWitnessDetailV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final VerticalViewPager viewPager;

  /**
   * Only these three views are stored here; the root passed to super is what getRoot() later
   * returns.
   */
  public FragmentWitnessDetailV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RecyclerView recyclerView, VerticalViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentWitnessDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWitnessDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWitnessDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWitnessDetailV2Binding>inflateInternal(inflater, R.layout.fragment_witness_detail_v2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWitnessDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWitnessDetailV2Binding>inflateInternal(inflater, R.layout.fragment_witness_detail_v2, null, false, component);
  }

  public static FragmentWitnessDetailV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWitnessDetailV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library method returns the general ViewDataBinding type;
    // which subclass comes back depends on the layout id given.
    return (FragmentWitnessDetailV2Binding)bind(component, view, R.layout.fragment_witness_detail_v2);
  }
}
