/*
 * Declares the view handles of the personal page layout and the static entry points that produce a
 * binding for it. Each field is a final reference, set once by the constructor, which a concrete
 * subclass calls after it has found the views in an inflated tree. The inflate overloads all end
 * in inflateInternal with this layout resource, and the default component is filled in when none
 * is given. The bind overloads wrap a view tree that already exists instead of inflating a new
 * one.
 */
package cn.com.elrotor.mobile.xhnnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.xhnnews.R;

import com.angcyo.tablayout.DslTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class FragmentXinHuNanHaoPersonalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnCode;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final AppBarLayout headerAndTabLayout;

  @NonNull
  public final ImageView imAvatarLittle;

  @NonNull
  public final ImageView imBg;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout layoutPersonal;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final CoordinatorLayout parent;

  /**
   * The shown subclass passes the root RelativeLayout (slot 0) here, not the view with id top_bar;
   * that view arrives as topBarLayout.
   */
  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final View tabView;

  @NonNull
  public final LinearLayout tablayoutLl;

  /**
   * Receives the view with id top_bar, so despite the names this field, not topBar, is that view.
   */
  @NonNull
  public final LinearLayout topBarLayout;

  @NonNull
  public final VocTextView tvDesc;

  @NonNull
  public final VocTextView tvSupports;

  @NonNull
  public final VocTextView tvTitle;

  @NonNull
  public final VocTextView tvTitleLittle;

  @NonNull
  public final VocTextView tvTotal;

  /**
   * Parameters are assigned in declaration order, so a subclass must pass each view in its
   * matching position; a view of the right type in the wrong position is accepted silently.
   * _localFieldCount sizes the parent's table of observed fields, and the only caller shown passes
   * 0.
   */
  public FragmentXinHuNanHaoPersonalBinding(Object _bindingComponent, View _root,
       int _localFieldCount, ImageView btnBack, ImageView btnCode, ImageView btnShare,
      CollapsingToolbarLayout collapsingToolbar, FrameLayout contentView,
      AppBarLayout headerAndTabLayout, ImageView imAvatarLittle, ImageView imBg, ImageView ivHead,
      LinearLayout layoutPersonal, ViewPager mViewPager, CoordinatorLayout parent,
      RelativeLayout topBar, DslTabLayout tabLayout, View tabView, LinearLayout tablayoutLl,
      LinearLayout topBarLayout, VocTextView tvDesc, VocTextView tvSupports, VocTextView tvTitle,
      VocTextView tvTitleLittle, VocTextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCode = btnCode;
    this.btnShare = btnShare;
    this.collapsingToolbar = collapsingToolbar;
    this.contentView = contentView;
    this.headerAndTabLayout = headerAndTabLayout;
    this.imAvatarLittle = imAvatarLittle;
    this.imBg = imBg;
    this.ivHead = ivHead;
    this.layoutPersonal = layoutPersonal;
    this.mViewPager = mViewPager;
    this.parent = parent;
    this.topBar = topBar;
    this.tabLayout = tabLayout;
    this.tabView = tabView;
    this.tablayoutLl = tablayoutLl;
    this.topBarLayout = topBarLayout;
    this.tvDesc = tvDesc;
    this.tvSupports = tvSupports;
    this.tvTitle = tvTitle;
    this.tvTitleLittle = tvTitleLittle;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static FragmentXinHuNanHaoPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentXinHuNanHaoPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates this layout resource and returns its binding, typed to this class.
    return ViewDataBinding.<FragmentXinHuNanHaoPersonalBinding>inflateInternal(inflater, R.layout.fragment_xin_hu_nan_hao_personal, null, false, component);
  }

  /**
   * root supplies layout params, and attachToRoot decides whether the inflated tree is also added
   * to root.
   */
  @NonNull
  public static FragmentXinHuNanHaoPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentXinHuNanHaoPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentXinHuNanHaoPersonalBinding>inflateInternal(inflater, R.layout.fragment_xin_hu_nan_hao_personal, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating again, for example a
   * fragment's existing content view.
   */
  public static FragmentXinHuNanHaoPersonalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentXinHuNanHaoPersonalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the lookup which binding to build; the result is cast to this class.
    return (FragmentXinHuNanHaoPersonalBinding)bind(component, view, R.layout.fragment_xin_hu_nan_hao_personal);
  }
}
