/*
 * Declares ten members of fragment_witness_home for use outside the binding: nine views and the
 * nested binding of an included channel tab layout. Instances come from the inflate overloads,
 * which inflate the layout, or from the bind overloads, which wrap an existing view. The overloads
 * without a component use DataBindingUtil.getDefaultComponent(), and all of them pass
 * R.layout.fragment_witness_home so the library returns the concrete binding.
 */
package cn.com.elrotor.mobile.xhnmedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.com.elrotor.mobile.base.tips.TipsContainer;
import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.common.databinding.ItemChannelTablayoutBinding;
import cn.com.elrotor.mobile.xhnmedia.R;
import cn.com.elrotor.mobile.xhnmedia.witness.home.views.NestedScrollLayout;
import cn.com.elrotor.mobile.xhnmedia.witness.views.submitview.SubmitView;

public abstract class FragmentWitnessHomeBinding extends ViewDataBinding {
  @NonNull
  public final TipsContainer tipsContainer;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final LinearLayout orderIdLayout;

  @NonNull
  public final ImageView personalCenterView;

  @NonNull
  public final NestedScrollLayout scrollLayout;

  @NonNull
  public final LinearLayout searchBarLayout;

  @NonNull
  public final LinearLayout searchBarContainer;

  @NonNull
  public final SubmitView submitView;

  /**
   * Unlike the other fields this is a binding, not a view. The included layout keeps its own
   * binding object, so its views are reached through this field and its root through getRoot().
   */
  @NonNull
  public final ItemChannelTablayoutBinding channelTablayoutBinding;

  @NonNull
  public final VocTextView textIdView;

  /**
   * The ten members arrive in the order the subclass casts them from its mapped array.
   * _localFieldCount is passed on so the base class can reserve a slot for observing the included
   * binding.
   */
  public FragmentWitnessHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TipsContainer tipsContainer, ViewPager viewPager, LinearLayout orderIdLayout,
      ImageView personalCenterView, NestedScrollLayout scrollLayout, LinearLayout searchBarLayout,
      LinearLayout searchBarContainer, SubmitView submitView,
      ItemChannelTablayoutBinding channelTablayoutBinding, VocTextView textIdView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipsContainer = tipsContainer;
    this.viewPager = viewPager;
    this.orderIdLayout = orderIdLayout;
    this.personalCenterView = personalCenterView;
    this.scrollLayout = scrollLayout;
    this.searchBarLayout = searchBarLayout;
    this.searchBarContainer = searchBarContainer;
    this.submitView = submitView;
    this.channelTablayoutBinding = channelTablayoutBinding;
    this.textIdView = textIdView;
  }

  @NonNull
  public static FragmentWitnessHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWitnessHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWitnessHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating with attachToRoot true adds the tree to root at once. With false, root only lends
    // layout params and the caller attaches the returned getRoot() itself.
    return ViewDataBinding.<FragmentWitnessHomeBinding>inflateInternal(inflater, R.layout.fragment_witness_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWitnessHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWitnessHomeBinding>inflateInternal(inflater, R.layout.fragment_witness_home, null, false, component);
  }

  public static FragmentWitnessHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWitnessHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWitnessHomeBinding)bind(component, view, R.layout.fragment_witness_home);
  }
}
