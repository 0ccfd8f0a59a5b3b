/*
 * Exposes the views of the fragmet_gov_dept_list layout through Android data binding: a
 * LinearLayout, a search EditText, a RecyclerView, a SmartRefreshLayout and an ImageView. The
 * public inflate and bind methods pass the default binding component to inflateInternal and
 * bindInternal. Those methods fix the layout id and leave creating the concrete binding to
 * ViewDataBinding.
 */
package cn.com.elrotor.mobile.zhengwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.zhengwu.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract; the instance returned by the static methods is a subclass that supplies the views to
 * the constructor.
 */
public abstract class FragmetGovDeptListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fragment;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final RecyclerView siteRv;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final ImageView tvStatusTip;

  /**
   * Assigns each view once to a final field; _localFieldCount is the number of observable fields
   * the subclass watches.
   */
  public FragmetGovDeptListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fragment, EditText searchEt, RecyclerView siteRv,
      SmartRefreshLayout smartLayout, ImageView tvStatusTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragment = fragment;
    this.searchEt = searchEt;
    this.siteRv = siteRv;
    this.smartLayout = smartLayout;
    this.tvStatusTip = tvStatusTip;
  }

  /**
   * Inflates with no parent, so the root is detached and has no container layout params.
   */
  @NonNull
  public static FragmetGovDeptListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateInternal(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new layout is added to root, which must then be non-null; with
   * false, root only lends its layout params.
   */
  @NonNull
  public static FragmetGovDeptListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from fragmet_gov_dept_list, because the cast in bindInternal
   * expects this binding type.
   */
  public static FragmetGovDeptListBinding bind(@NonNull View view) {
    return bindInternal(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component instead of the default, with the layout id fixed to
   * fragmet_gov_dept_list.
   */
  @Deprecated
  @NonNull
  public static FragmetGovDeptListBinding inflateInternal(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmetGovDeptListBinding>inflateInternal(inflater, R.layout.fragmet_gov_dept_list, root, attachToRoot, component);
  }

  /**
   * Shorthand for the other overload with no parent and no attachment.
   */
  @Deprecated
  @NonNull
  public static FragmetGovDeptListBinding inflateInternal(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmetGovDeptListBinding>inflateInternal(inflater, R.layout.fragmet_gov_dept_list, null, false, component);
  }

  @Deprecated
  public static FragmetGovDeptListBinding bindInternal(@NonNull View view,
      @Nullable Object component) {
    // The layout id given here decides which binding class is created, which is what makes the
    // cast hold.
    return (FragmetGovDeptListBinding)bind(component, view, R.layout.fragmet_gov_dept_list);
  }
}
