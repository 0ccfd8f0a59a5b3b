/*
 * Declares the binding for an app-bar layout with a collapsing toolbar, a tab strip, a ViewPager,
 * two ViewFlippers and several image and text views, and holds twenty-two views as final fields
 * plus one bindable data object. The data object lives in mPageData. The concrete subclass's
 * setPageData stores it and triggers the pass that writes its values into the views, while
 * getPageData only returns the field. Static inflate and bind methods build the binding or attach
 * it to a view that already exists. Their short forms supply DataBindingUtil's default component
 * and delegate to the deprecated forms, which take the component explicitly.
 */
package cn.com.elrotor.mobile.xhnnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.common.api.zimeitihao.XinHuNanHaoPersonalPageData;
import cn.com.elrotor.mobile.common.views.ExpandableTextViewV2;
import cn.com.elrotor.mobile.xhnnews.R;

import com.angcyo.tablayout.DslTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class FragmentXhnhPersonalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final AppBarLayout headerviewAndTablayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ImageView imgXhnh;

  @NonNull
  public final LinearLayout layoutPersonal;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final CoordinatorLayout parent;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final View tabView;

  @NonNull
  public final LinearLayout tablayoutLl;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final ExpandableTextViewV2 tvDesc;

  @NonNull
  public final VocTextView tvIpLocation;

  @NonNull
  public final VocTextView tvName;

  @NonNull
  public final VocTextView tvTitle;

  @NonNull
  public final ViewFlipper vfFocus;

  @NonNull
  public final ViewFlipper vfFocusLittle;

  @Bindable
  public XinHuNanHaoPersonalPageData mPageData;

  /**
   * The twenty-two views arrive already found and cast, and each parameter is stored in the field
   * of the same name, so the parameter order must match what the subclass passes.
   */
  public FragmentXhnhPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView btnShare, CollapsingToolbarLayout collapsingToolbar,
      FrameLayout contentView, AppBarLayout headerviewAndTablayout, ImageView image,
      ImageView imageBg, ImageView imgXhnh, LinearLayout layoutPersonal, ViewPager mViewPager,
      CoordinatorLayout parent, RelativeLayout rootLayout, DslTabLayout tabLayout, View tabView,
      LinearLayout tablayoutLl, LinearLayout topBar, ExpandableTextViewV2 tvDesc,
      VocTextView tvIpLocation, VocTextView tvName, VocTextView tvTitle, ViewFlipper vfFocus,
      ViewFlipper vfFocusLittle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnShare = btnShare;
    this.collapsingToolbar = collapsingToolbar;
    this.contentView = contentView;
    this.headerviewAndTablayout = headerviewAndTablayout;
    this.image = image;
    this.imageBg = imageBg;
    this.imgXhnh = imgXhnh;
    this.layoutPersonal = layoutPersonal;
    this.mViewPager = mViewPager;
    this.parent = parent;
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.tabView = tabView;
    this.tablayoutLl = tablayoutLl;
    this.topBar = topBar;
    this.tvDesc = tvDesc;
    this.tvIpLocation = tvIpLocation;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.vfFocus = vfFocus;
    this.vfFocusLittle = vfFocusLittle;
  }

  /**
   * Left abstract because the subclass owns the dirty flags that decide what the next pass
   * updates.
   */
  public abstract void setPageData(@Nullable XinHuNanHaoPersonalPageData pageData);

  @Nullable
  public XinHuNanHaoPersonalPageData getPageData() {
    // Returns the same reference setPageData last stored, or null if it was never called.
    return mPageData;
  }

  @NonNull
  public static FragmentXhnhPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentXhnhPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_xhnh_personal, null, false, component);
  }

  @NonNull
  public static FragmentXhnhPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentXhnhPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the views are added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentXhnhPersonalBinding>inflateInternal(inflater, R.layout.fragment_xhnh_personal, root, attachToRoot, component);
  }

  public static FragmentXhnhPersonalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentXhnhPersonalBinding bind(@NonNull View view, @Nullable Object component) {
    // The unqualified three-argument bind resolves to ViewDataBinding's static bind, which takes
    // the component first. It does not resolve to either bind overload declared in this class.
    return (FragmentXhnhPersonalBinding)bind(component, view, R.layout.fragment_xhnh_personal);
  }
}
