/*
 * An abstract binding for activity_witness_search that exposes the ViewPager, the tab layout, two
 * LinearLayouts and the SearchView. Its one inflate helper inflates the layout with no parent,
 * using the default DataBindingComponent.
 */
package cn.com.elrotor.mobile.xhnmedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.com.elrotor.mobile.common.views.smarttablayout.MySmartTabLayout;
import cn.com.elrotor.mobile.xhnmedia.R;
import cn.com.elrotor.mobile.xhnmedia.witness.search.searchview.SearchView;

/**
 * Binding base of activity_witness_search (the generated class the first commit lacks; its Impl passes the views
 * in this order).
 */
public abstract class ActivityWitnessSearchBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager fragmentIndicaorViewpager;

  @NonNull
  public final MySmartTabLayout fragmentIndicatorTabLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout searchResult;

  @NonNull
  public final SearchView searchView;

  /**
   * Subclasses must pass the views in exactly this order, because they are assigned by position.
   * Swapping the two LinearLayout arguments would still compile but would put each view in the
   * other's field.
   */
  protected ActivityWitnessSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager fragmentIndicaorViewpager, MySmartTabLayout fragmentIndicatorTabLayout, LinearLayout topLayout,
      LinearLayout searchResult, SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentIndicaorViewpager = fragmentIndicaorViewpager;
    this.fragmentIndicatorTabLayout = fragmentIndicatorTabLayout;
    this.topLayout = topLayout;
    this.searchResult = searchResult;
    this.searchView = searchView;
  }

  @NonNull
  public static ActivityWitnessSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityWitnessSearchBinding>inflateInternal(inflater, R.layout.activity_witness_search, null, false, DataBindingUtil.getDefaultComponent());
  }
}
