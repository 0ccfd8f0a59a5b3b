/*
 * Declares the typed view fields of the activity_personal_homepage_layout data binding: three
 * image views, three VocTextView fields, a video-content container, a DslTabLayout and a
 * ViewPager. Every inflate and bind overload reaches ViewDataBinding's inflateInternal or bind
 * with this layout's id. Overloads without a component argument use DataBindingUtil's default
 * component. The framework builds the concrete subclass, which supplies the views to the
 * constructor.
 */
package cn.com.elrotor.loginutil.databinding;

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

import cn.com.elrotor.loginutil.R;
import cn.com.elrotor.mobile.base.widget.VocTextView;

import com.angcyo.tablayout.DslTabLayout;

public abstract class ActivityPersonalHomepageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnEdit;

  @NonNull
  public final ImageView imAvatar;

  @NonNull
  public final LinearLayout llVideoContent;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final ImageView topLeftBtn;

  @NonNull
  public final VocTextView tvGuanzhuNum;

  @NonNull
  public final VocTextView tvName;

  @NonNull
  public final VocTextView tvPinglunNum;

  @NonNull
  public final ViewPager vp;

  /**
   * Stores the views in parameter order. Several parameters share the types ImageView and
   * VocTextView, so passing two of them swapped would still compile but bind the wrong views.
   */
  public ActivityPersonalHomepageLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnEdit, ImageView imAvatar, LinearLayout llVideoContent,
      DslTabLayout tabLayout, ImageView topLeftBtn, VocTextView tvGuanzhuNum, VocTextView tvName,
      VocTextView tvPinglunNum, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEdit = btnEdit;
    this.imAvatar = imAvatar;
    this.llVideoContent = llVideoContent;
    this.tabLayout = tabLayout;
    this.topLeftBtn = topLeftBtn;
    this.tvGuanzhuNum = tvGuanzhuNum;
    this.tvName = tvName;
    this.tvPinglunNum = tvPinglunNum;
    this.vp = vp;
  }

  @NonNull
  public static ActivityPersonalHomepageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalHomepageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalHomepageLayoutBinding>inflateInternal(inflater, R.layout.activity_personal_homepage_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalHomepageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is created detached, the same as inflate(inflater, null,
    // false).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalHomepageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalHomepageLayoutBinding>inflateInternal(inflater, R.layout.activity_personal_homepage_layout, null, false, component);
  }

  public static ActivityPersonalHomepageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalHomepageLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The framework maps the existing view tree to a binding for this layout id, and the result is
    // cast to this class.
    return (ActivityPersonalHomepageLayoutBinding)bind(component, view, R.layout.activity_personal_homepage_layout);
  }
}
