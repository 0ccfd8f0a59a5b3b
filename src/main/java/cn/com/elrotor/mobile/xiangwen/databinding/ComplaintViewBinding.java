package cn.com.elrotor.mobile.xiangwen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.xiangwen.R;
import cn.com.elrotor.mobile.xiangwen.common.complaintview.ComplaintViewModel;

/**
 * Binding for a complaint item with title, image and status icon, driven by a bindable view model.
 */
public abstract class ComplaintViewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView statusImageView;

  @NonNull
  public final VocTextView titleView;

  /**
   * Assign through setViewModel so the binding is marked dirty and rebinds.
   */
  @Bindable
  public ComplaintViewModel mViewModel;

  /**
   * Views are passed in the order of the layout's binding slots, card, image, status image, then
   * title.
   */
  public ComplaintViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imageView, ImageView statusImageView, VocTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView = imageView;
    this.statusImageView = statusImageView;
    this.titleView = titleView;
  }

  /**
   * Null is accepted as the view model.
   */
  public abstract void setViewModel(@Nullable ComplaintViewModel viewModel);

  @Nullable
  public ComplaintViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ComplaintViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComplaintViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComplaintViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the complaint view layout and binds it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.complaint_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ComplaintViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, never attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.complaint_view, null, false, component);
  }

  public static ComplaintViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComplaintViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the complaint view layout or the cast fails.
    return (ComplaintViewBinding)bind(component, view, R.layout.complaint_view);
  }
}
