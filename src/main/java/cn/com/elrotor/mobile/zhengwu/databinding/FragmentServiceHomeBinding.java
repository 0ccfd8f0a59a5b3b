/*
 * Gives typed access to the views of the fragment_service_home layout through Android data
 * binding. Callers use the static inflate and bind methods, which pass the layout id and the
 * default binding component to ViewDataBinding. The constructor then fixes each view reference in
 * a final field. FragmentServiceHomeBindingImpl, shown below, is the subclass that supplies those
 * views and runs the rebind cycle.
 */
package cn.com.elrotor.mobile.zhengwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.common.views.smarttablayout.MySmartTabLayout;
import cn.com.elrotor.mobile.zhengwu.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import xyz.santeri.wvp.WrappingViewPager;

/**
 * Abstract so the subclass can fill the fields from its mapped view array, while callers only ever
 * hold this type.
 */
public abstract class FragmentServiceHomeBinding extends ViewDataBinding {
  /**
   * Filled from the view whose id is area_tv, so the field name and the layout id differ.
   */
  @NonNull
  public final VocTextView areaText;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Bound from the fragment_indicaor_viewpager id, whose spelling must match the layout exactly.
   */
  @NonNull
  public final WrappingViewPager fragmentIndicaorViewpager;

  @NonNull
  public final MySmartTabLayout fragmentIndicatorTabLayout;

  @NonNull
  public final FrameLayout headView;

  @NonNull
  public final RecyclerView horizontalRecyclerview;

  @NonNull
  public final View leftTag;

  /**
   * The layout's root view; the subclass takes it from slot 0 of its binding array rather than by
   * id.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout pastRecordLayout;

  @NonNull
  public final LinearLayout proviceServiceLayout;

  @NonNull
  public final NestedScrollView scrollviewId;

  @NonNull
  public final RecyclerView serviceRecyclerview;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final View topLine;

  /**
   * Each view is stored once in a final field, so a binding never points at a different view after
   * construction. _localFieldCount is the number of observable fields the subclass tracks, and
   * FragmentServiceHomeBindingImpl passes 0.
   */
  public FragmentServiceHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VocTextView areaText, RelativeLayout contentLayout,
      WrappingViewPager fragmentIndicaorViewpager, MySmartTabLayout fragmentIndicatorTabLayout,
      FrameLayout headView, RecyclerView horizontalRecyclerview, View leftTag,
      LinearLayout rootLayout, LinearLayout pastRecordLayout, LinearLayout proviceServiceLayout,
      NestedScrollView scrollviewId, RecyclerView serviceRecyclerview,
      SmartRefreshLayout smartLayout, View topLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaText = areaText;
    this.contentLayout = contentLayout;
    this.fragmentIndicaorViewpager = fragmentIndicaorViewpager;
    this.fragmentIndicatorTabLayout = fragmentIndicatorTabLayout;
    this.headView = headView;
    this.horizontalRecyclerview = horizontalRecyclerview;
    this.leftTag = leftTag;
    this.rootLayout = rootLayout;
    this.pastRecordLayout = pastRecordLayout;
    this.proviceServiceLayout = proviceServiceLayout;
    this.scrollviewId = scrollviewId;
    this.serviceRecyclerview = serviceRecyclerview;
    this.smartLayout = smartLayout;
    this.topLine = topLine;
  }

  /**
   * Inflates without a parent, so the returned root is detached and gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentServiceHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateInternal(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated layout is added to root, which must then be non-null;
   * when false, root only supplies layout params.
   */
  @NonNull
  public static FragmentServiceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from the fragment_service_home layout, because the cast in bindInternal
   * expects this binding type.
   */
  public static FragmentServiceHomeBinding bind(@NonNull View view) {
    return bindInternal(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller pass a binding component other than the default, while the layout id stays fixed
   * to fragment_service_home so every entry point builds the same binding type.
   */
  @Deprecated
  @NonNull
  public static FragmentServiceHomeBinding inflateInternal(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentServiceHomeBinding>inflateInternal(inflater, R.layout.fragment_service_home, root, attachToRoot, component);
  }

  /**
   * Equivalent to the four-argument overload with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static FragmentServiceHomeBinding inflateInternal(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentServiceHomeBinding>inflateInternal(inflater, R.layout.fragment_service_home, null, false, component);
  }

  @Deprecated
  public static FragmentServiceHomeBinding bindInternal(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only because the layout id passed here selects this binding type.
    return (FragmentServiceHomeBinding)bind(component, view, R.layout.fragment_service_home);
  }
}
