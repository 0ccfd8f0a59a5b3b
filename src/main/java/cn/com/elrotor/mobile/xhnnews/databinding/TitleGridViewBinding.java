/*
 * Declares the typed view holder for the title_grid_view layout: a grid view, a linear container,
 * a title image and a title text view, plus one bindable TitleGridViewModel. The static inflate
 * and bindView overloads end in ViewDataBinding.inflateInternal or bind with
 * R.layout.title_grid_view and cast the result to this type. When the caller passes no component,
 * they use DataBindingUtil's default component. The subclass that implements setViewModel decides
 * what setting a model triggers.
 */
package cn.com.elrotor.mobile.xhnnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.xhnnews.R;
import cn.com.elrotor.mobile.xhnnews.dingyue.views.OtherGridView;
import cn.com.elrotor.mobile.xhnnews.dingyue.views.TitleGridViewModel;

public abstract class TitleGridViewBinding extends ViewDataBinding {
  @NonNull
  public final OtherGridView gridView;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final AppCompatImageView titleImage;

  @NonNull
  public final VocTextView titleView;

  /**
   * Holds the model last passed to setViewModel; getViewModel returns it as is, so it is null
   * until a model is set.
   */
  @Bindable
  public TitleGridViewModel mViewModel;

  public TitleGridViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OtherGridView gridView, LinearLayout llOne, AppCompatImageView titleImage,
      VocTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridView = gridView;
    this.llOne = llOne;
    this.titleImage = titleImage;
    this.titleView = titleView;
  }

  /**
   * Implementations store the model and schedule a rebind, so the title image visibility follows
   * the model's observable boolean.
   */
  public abstract void setViewModel(@Nullable TitleGridViewModel viewModel);

  @Nullable
  public TitleGridViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TitleGridViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TitleGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and, when attachToRoot is true, also becomes the parent the
    // inflated view is added to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TitleGridViewBinding>inflateInternal(inflater, R.layout.title_grid_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TitleGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TitleGridViewBinding>inflateInternal(inflater, R.layout.title_grid_view, null, false, component);
  }

  /**
   * Binds an existing view hierarchy of this layout instead of inflating a new one.
   */
  public static TitleGridViewBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleGridViewBinding bindView(@NonNull View view, @Nullable Object component) {
    return (TitleGridViewBinding)bind(component, view, R.layout.title_grid_view);
  }
}
