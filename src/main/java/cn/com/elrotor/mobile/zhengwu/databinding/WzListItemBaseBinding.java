/*
 * Abstract base that holds typed references to the views of the wz_list_item_base layout, plus a
 * bindable ZWItemViewModel. Subclasses supply setViewModel and the logic that pushes the model
 * into the views. Every static inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id, and both bind overloads end in ViewDataBinding.bind. When no component is given,
 * DataBindingUtil.getDefaultComponent() is used.
 */
package cn.com.elrotor.mobile.zhengwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.zhengwu.R;
import cn.com.elrotor.mobile.zhengwu.views.ZWItemViewModel;

public abstract class WzListItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final VocTextView itemDateAndType;

  @NonNull
  public final LinearLayout listItemImagesLayout;

  @NonNull
  public final CardView firstCardView;

  @NonNull
  public final CardView secondCardView;

  @NonNull
  public final CardView thirdCardView;

  @NonNull
  public final VocTextView contentText;

  @NonNull
  public final VocTextView statusText;

  @NonNull
  public final ImageView firstThumb;

  @NonNull
  public final ImageView secondThumb;

  @NonNull
  public final ImageView thirdThumb;

  @NonNull
  public final VocTextView titleText;

  /**
   * Holds the current model and stays null until setViewModel runs. The subclass writes it and
   * getViewModel reads it.
   */
  @Bindable
  public ZWItemViewModel mViewModel;

  /**
   * The subclass decides which slot of its bindings array feeds each parameter, so the parameter
   * order here must match the order of its super call.
   */
  public WzListItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VocTextView itemDateAndType, LinearLayout listItemImagesLayout, CardView firstCardView,
      CardView secondCardView, CardView thirdCardView, VocTextView contentText,
      VocTextView statusText, ImageView firstThumb, ImageView secondThumb, ImageView thirdThumb,
      VocTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDateAndType = itemDateAndType;
    this.listItemImagesLayout = listItemImagesLayout;
    this.firstCardView = firstCardView;
    this.secondCardView = secondCardView;
    this.thirdCardView = thirdCardView;
    this.contentText = contentText;
    this.statusText = statusText;
    this.firstThumb = firstThumb;
    this.secondThumb = secondThumb;
    this.thirdThumb = thirdThumb;
    this.titleText = titleText;
  }

  /**
   * In the Impl class, this stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable ZWItemViewModel viewModel);

  @Nullable
  public ZWItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The result is not attached to any parent and uses the default component.
   */
  @NonNull
  public static WzListItemBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WzListItemBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as a plain Object. The non-deprecated overloads pass the default component
   * through this path.
   */
  @NonNull
  @Deprecated
  public static WzListItemBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.wz_list_item_base, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WzListItemBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and attach set to false means the layout params from the root
    // XML are not resolved against any parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.wz_list_item_base, null, false, component);
  }

  /**
   * The view must be the root of an inflated wz_list_item_base layout, because the layout id is
   * passed along for the lookup.
   */
  public static WzListItemBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WzListItemBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's result is cast to this base type, and the concrete object returned is the
    // subclass instance.
    return (WzListItemBaseBinding)bind(component, view, R.layout.wz_list_item_base);
  }
}
