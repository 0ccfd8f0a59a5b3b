/*
 * Declares the view fields of the department description layout and the static entry points that
 * build them through the data binding library. The inflate overloads inflate that layout, and the
 * bind overloads attach to a view already inflated from it. Each overload without a component
 * argument passes DataBindingUtil's default component to a component-taking variant, which casts
 * the library's result to this type. The concrete subclass fills the fields through the
 * constructor.
 */
package cn.com.elrotor.mobile.zhengwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.zhengwu.R;

import com.tencent.smtt.sdk.WebView;

public abstract class ActivityGovDeptDescBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout avatarLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView imAvatar;

  @NonNull
  public final View leftTag;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Holds the description in the WebView class from the imported com.tencent.smtt.sdk package
   * rather than android.webkit.WebView, so calls on it follow that SDK's API.
   */
  @NonNull
  public final WebView tvDesc;

  @NonNull
  public final VocTextView tvName;

  /**
   * _localFieldCount tells the base class how many observable fields to track, and the subclass
   * passes 0. The view arguments are stored as given.
   */
  public ActivityGovDeptDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout avatarLayout, LinearLayout contentLayout, ImageView imAvatar, View leftTag,
      LinearLayout rootLayout, WebView tvDesc, VocTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarLayout = avatarLayout;
    this.contentLayout = contentLayout;
    this.imAvatar = imAvatar;
    this.leftTag = leftTag;
    this.rootLayout = rootLayout;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityGovDeptDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGovDeptDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGovDeptDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns whatever binding the library maps to this layout id, so the cast
    // holds only while that layout is registered to this class.
    return (ActivityGovDeptDescBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_gov_dept_desc, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGovDeptDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false gives a detached root, whose layout params are not
    // taken from any parent.
    return (ActivityGovDeptDescBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_gov_dept_desc, null, false, component);
  }

  public static ActivityGovDeptDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGovDeptDescBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGovDeptDescBinding)bind(component, view, R.layout.activity_gov_dept_desc);
  }
}
