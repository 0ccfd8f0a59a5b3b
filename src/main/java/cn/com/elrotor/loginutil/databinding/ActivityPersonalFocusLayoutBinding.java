/*
 * Declares the typed fields of the activity_personal_focus_layout data binding: a video-content
 * container, the root layout, a DslTabLayout and a ViewPager. Every inflate and bind overload ends
 * in ViewDataBinding's inflateInternal or bind with this layout's id. The framework returns the
 * concrete subclass, which fills these fields through the constructor. Overloads without a
 * component argument use DataBindingUtil's default component.
 */
package cn.com.elrotor.loginutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.com.elrotor.loginutil.R;

import com.angcyo.tablayout.DslTabLayout;

public abstract class ActivityPersonalFocusLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llVideoContent;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final ViewPager vp;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The view arguments are stored as
   * given, with no null checks.
   */
  public ActivityPersonalFocusLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llVideoContent, LinearLayout rootLayout,
      DslTabLayout tabLayout, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llVideoContent = llVideoContent;
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.vp = vp;
  }

  @NonNull
  public static ActivityPersonalFocusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalFocusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded unchanged, so with true the inflated layout is added to root.
    return ViewDataBinding.<ActivityPersonalFocusLayoutBinding>inflateInternal(inflater, R.layout.activity_personal_focus_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalFocusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalFocusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalFocusLayoutBinding>inflateInternal(inflater, R.layout.activity_personal_focus_layout, null, false, component);
  }

  public static ActivityPersonalFocusLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalFocusLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands an already inflated view to the framework under this layout's id. The cast expects the
    // framework to return an instance of this class.
    return (ActivityPersonalFocusLayoutBinding)bind(component, view, R.layout.activity_personal_focus_layout);
  }
}
