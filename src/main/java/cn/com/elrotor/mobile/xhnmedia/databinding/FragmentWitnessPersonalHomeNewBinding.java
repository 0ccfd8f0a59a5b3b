/*
 * Gives final, typed access to the eighteen views of the personal-home layout and offers the
 * static inflate and bind calls that create this binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with fragment_witness_personal_home_new, and every bind overload
 * ends in ViewDataBinding.bind with that id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The constructor only stores what it is given, so
 * FragmentWitnessPersonalHomeNewBindingImpl decides which mapped view lands in which field.
 */
package cn.com.elrotor.mobile.xhnmedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.common.views.smarttablayout.MySmartTabLayout;
import cn.com.elrotor.mobile.xhnmedia.R;
import cn.com.elrotor.mobile.xhnmedia.witness.home.views.NestedScrollLayout;

public abstract class FragmentWitnessPersonalHomeNewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout avatarLayout;

  @NonNull
  public final ImageView centerHeadImg;

  @NonNull
  public final ImageView imBg;

  @NonNull
  public final MySmartTabLayout mTabLayout;

  @NonNull
  public final ViewPager mViewPager;

  /**
   * Holds the layout's root view, because FragmentWitnessPersonalHomeNewBindingImpl passes
   * bindings[0] here.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout opusLayout;

  @NonNull
  public final VocTextView opusNum;

  @NonNull
  public final FrameLayout personalLayout;

  /**
   * Typed as NestedScrollLayout, so the scrollview element in the layout must be that class or a
   * subclass, or the Impl's cast fails.
   */
  @NonNull
  public final NestedScrollLayout scrollview;

  @NonNull
  public final LinearLayout topAvatarLayout;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final ImageView topHeadImg;

  @NonNull
  public final ImageView topLeftBtn;

  @NonNull
  public final VocTextView topUserNameTv;

  @NonNull
  public final ImageView topVipIm;

  @NonNull
  public final VocTextView userNameTv;

  @NonNull
  public final ImageView vipIm;

  /**
   * Eighteen views arrive in a fixed positional order that
   * FragmentWitnessPersonalHomeNewBindingImpl repeats in its super call. Adding or moving a
   * parameter means changing both places. Parameters of the same type swapped by mistake, such as
   * topHeadImg and topLeftBtn (both ImageView), would still compile.
   */
  public FragmentWitnessPersonalHomeNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout avatarLayout, ImageView centerHeadImg, ImageView imBg,
      MySmartTabLayout mTabLayout, ViewPager mViewPager, RelativeLayout rootLayout,
      LinearLayout opusLayout, VocTextView opusNum, FrameLayout personalLayout,
      NestedScrollLayout scrollview, LinearLayout topAvatarLayout, RelativeLayout topBar,
      ImageView topHeadImg, ImageView topLeftBtn, VocTextView topUserNameTv, ImageView topVipIm,
      VocTextView userNameTv, ImageView vipIm) {
    // The local field count is passed on unchanged, and the Impl supplies 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarLayout = avatarLayout;
    this.centerHeadImg = centerHeadImg;
    this.imBg = imBg;
    this.mTabLayout = mTabLayout;
    this.mViewPager = mViewPager;
    this.rootLayout = rootLayout;
    this.opusLayout = opusLayout;
    this.opusNum = opusNum;
    this.personalLayout = personalLayout;
    this.scrollview = scrollview;
    this.topAvatarLayout = topAvatarLayout;
    this.topBar = topBar;
    this.topHeadImg = topHeadImg;
    this.topLeftBtn = topLeftBtn;
    this.topUserNameTv = topUserNameTv;
    this.topVipIm = topVipIm;
    this.userNameTv = userNameTv;
    this.vipIm = vipIm;
  }

  @NonNull
  public static FragmentWitnessPersonalHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, which inflates with no parent and returns a detached
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWitnessPersonalHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false means the caller must attach the returned root itself,
    // and the root's layout_ attributes get no layout params.
    return ViewDataBinding.<FragmentWitnessPersonalHomeNewBinding>inflateInternal(inflater, R.layout.fragment_witness_personal_home_new, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentWitnessPersonalHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWitnessPersonalHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Adds the tree to root only when attachToRoot is true. A non-null root still supplies the
    // layout params.
    return ViewDataBinding.<FragmentWitnessPersonalHomeNewBinding>inflateInternal(inflater, R.layout.fragment_witness_personal_home_new, root, attachToRoot, bindingComponent);
  }

  public static FragmentWitnessPersonalHomeNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWitnessPersonalHomeNewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the library's result. The layout id passed here decides which binding the view gets.
    return (FragmentWitnessPersonalHomeNewBinding)bind(bindingComponent, view, R.layout.fragment_witness_personal_home_new);
  }
}
