/*
 * Abstract binding for the view_title_label layout that holds final references to the title row's
 * views. Its static factories inflate or bind that layout. Each overload fills in
 * DataBindingUtil's default component where none is given and ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.view_title_label, which returns the generated binding for
 * that layout.
 */
package cn.com.elrotor.mobile.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.common.R;

public abstract class ViewTitleLabelBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout getMoreLayout;

  @NonNull
  public final View lineTop;

  @NonNull
  public final LinearLayout titleLabelLayout;

  @NonNull
  public final VocTextView labelTitle;

  @NonNull
  public final VocTextView secondTitle;

  @NonNull
  public final VocTextView updateDataView;

  /**
   * Subclasses pass each view already resolved from the inflated layout; the fields are final, so
   * they are set once here for the binding's lifetime.
   */
  public ViewTitleLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout getMoreLayout, View lineTop, LinearLayout titleLabelLayout,
      VocTextView labelTitle, VocTextView secondTitle, VocTextView updateDataView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getMoreLayout = getMoreLayout;
    this.lineTop = lineTop;
    this.titleLabelLayout = titleLabelLayout;
    this.labelTitle = labelTitle;
    this.secondTitle = secondTitle;
    this.updateDataView = updateDataView;
  }

  @NonNull
  public static ViewTitleLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTitleLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, LayoutInflater still uses root to build the
    // layout params but leaves the view unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTitleLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_title_label, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewTitleLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root gets no parent-derived layout
    // params and the caller must add it to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_title_label, null, false, component);
  }

  public static ViewTitleLabelBinding bind(@NonNull View view) {
    // The view must be the root of an inflated view_title_label layout; the result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTitleLabelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTitleLabelBinding)bind(component, view, R.layout.view_title_label);
  }
}
