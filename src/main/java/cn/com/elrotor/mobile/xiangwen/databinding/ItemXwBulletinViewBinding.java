/*
 * Abstract data-binding class for the item_xw_bulletin_view layout. It holds the image view, the
 * title and content text views, and the bound XiangWenInteractViewModel. The static inflate and
 * bind factories go through ViewDataBinding, which creates the concrete subclass. The view-model
 * setter is abstract, so that subclass decides how a new model marks the views for rebinding.
 */
package cn.com.elrotor.mobile.xiangwen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.xiangwen.R;
import cn.com.elrotor.mobile.xiangwen.home.views.interact.XiangWenInteractViewModel;

public abstract class ItemXwBulletinViewBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView content;

  @Bindable
  protected XiangWenInteractViewModel viewModel;

  /**
   * Receives views the subclass has already located in the inflated layout; the local field count
   * goes straight to ViewDataBinding.
   */
  protected ItemXwBulletinViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image, AppCompatTextView title, AppCompatTextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
    this.content = content;
  }

  public abstract void setViewModel(@Nullable XiangWenInteractViewModel viewModel);

  @Nullable
  public XiangWenInteractViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemXwBulletinViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers without a custom component need only this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemXwBulletinViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource ID picks which binding class inflateInternal produces.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_xw_bulletin_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemXwBulletinViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemXwBulletinViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attach, so the view is created unattached and gets no
    // layout params from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_xw_bulletin_view, null, false, component);
  }

  public static ItemXwBulletinViewBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemXwBulletinViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemXwBulletinViewBinding)bind(component, view, R.layout.item_xw_bulletin_view);
  }
}
