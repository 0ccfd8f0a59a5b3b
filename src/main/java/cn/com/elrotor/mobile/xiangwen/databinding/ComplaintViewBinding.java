/*
 * Declares the binding for the complaint_view layout: an image card, two image views and a tag
 * text view, plus a bindable ComplaintViewModel reference. Data enters through the abstract
 * setViewModel, and getViewModel returns the stored value. Static factories inflate or bind the
 * complaint_view layout and fill in DataBindingUtil.getDefaultComponent() where no component is
 * given.
 */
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

public abstract class ComplaintViewBinding extends ViewDataBinding {
  @NonNull
  public final CardView imageCard1;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView singleImage;

  @NonNull
  public final VocTextView tagView;

  /**
   * Nullable, and it changes only through a subclass's setViewModel, whose value the getter
   * returns as the same reference.
   */
  @Bindable
  public ComplaintViewModel mViewModel;

  /**
   * Views are passed in the order of the layout's binding slots: first image card, first image,
   * single image, then the tag.
   */
  public ComplaintViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView imageCard1, ImageView image1, ImageView singleImage, VocTextView tagView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCard1 = imageCard1;
    this.image1 = image1;
    this.singleImage = singleImage;
    this.tagView = tagView;
  }

  /**
   * Subclasses decide how the model reaches the four views, and this signature only fixes that
   * null is accepted.
   */
  public abstract void setViewModel(@Nullable ComplaintViewModel viewModel);

  @Nullable
  public ComplaintViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ComplaintViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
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
    // When attachToRoot is true, the returned binding's root is already a child of root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.complaint_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ComplaintViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.complaint_view, null, false, component);
  }

  public static ComplaintViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComplaintViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The unqualified bind with component, view and layout id resolves to ViewDataBinding's static
    // method, not to the two-argument overload above.
    return (ComplaintViewBinding)bind(component, view, R.layout.complaint_view);
  }
}
