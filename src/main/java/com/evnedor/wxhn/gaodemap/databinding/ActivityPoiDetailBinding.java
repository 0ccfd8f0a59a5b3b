/*
 * Binds the POI detail screen layout, R.layout.activity_poi_detail, to fields that hold its
 * header, banner pager, title, rating, address, distance and phone views. The static inflate
 * overloads all end in inflateInternal with that layout id. The bind overloads wrap a view that
 * has already been inflated. The default component comes from DataBindingUtil when none is passed.
 * The concrete subclass supplies the views to the constructor, so every field is set once and
 * never reassigned.
 */
package com.evnedor.wxhn.gaodemap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.base.widget.VocTextView;

import com.evnedor.wxhn.gaodemap.R;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.tmall.ultraviewpager.UltraViewPager;

public abstract class ActivityPoiDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout headContentLayout;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivTell;

  @NonNull
  public final LinearLayout navigationId;

  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final SimpleRatingBar rating;

  @NonNull
  public final VocTextView tvBannerIndicator;

  @NonNull
  public final VocTextView tvDistance;

  @NonNull
  public final VocTextView tvLocationDescribe;

  @NonNull
  public final VocTextView tvTell;

  @NonNull
  public final VocTextView tvTitle;

  @NonNull
  public final VocTextView tvTypeDes;

  @NonNull
  public final UltraViewPager ultraViewPager;

  /**
   * Takes each view already found in the inflated tree and stores it in the matching final field.
   * The subclass decides the argument order, so a mismatch shows up as a wrong view and not as an
   * error here.
   */
  public ActivityPoiDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout headContentLayout, ImageView ivLocation, ImageView ivTell, LinearLayout navigationId,
      FrameLayout rootFrame, SimpleRatingBar rating, VocTextView tvBannerIndicator,
      VocTextView tvDistance, VocTextView tvLocationDescribe, VocTextView tvTell, VocTextView tvTitle,
      VocTextView tvTypeDes, UltraViewPager ultraViewPager) {
    // _localFieldCount is the number of observed fields the base class tracks. The subclass passes
    // 0, so nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.headContentLayout = headContentLayout;
    this.ivLocation = ivLocation;
    this.ivTell = ivTell;
    this.navigationId = navigationId;
    this.rootFrame = rootFrame;
    this.rating = rating;
    this.tvBannerIndicator = tvBannerIndicator;
    this.tvDistance = tvDistance;
    this.tvLocationDescribe = tvLocationDescribe;
    this.tvTell = tvTell;
    this.tvTitle = tvTitle;
    this.tvTypeDes = tvTypeDes;
    this.ultraViewPager = ultraViewPager;
  }

  @NonNull
  public static ActivityPoiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent, which may be null when none was registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPoiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component. When attachToRoot is true, the
    // new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPoiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_poi_detail and returns its binding, cast to this type
    // through the type argument.
    return ViewDataBinding.<ActivityPoiDetailBinding>inflateInternal(inflater, R.layout.activity_poi_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPoiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the tree is not attached anywhere and its layout params are
    // not resolved against a parent.
    return ViewDataBinding.<ActivityPoiDetailBinding>inflateInternal(inflater, R.layout.activity_poi_detail, null, false, component);
  }

  public static ActivityPoiDetailBinding bind(@NonNull View view) {
    // For a view that is already inflated, for example one set by setContentView, this wraps it
    // without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPoiDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for activity_poi_detail on this view. The cast fails if the view
    // belongs to a different layout.
    return (ActivityPoiDetailBinding)bind(component, view, R.layout.activity_poi_detail);
  }
}
