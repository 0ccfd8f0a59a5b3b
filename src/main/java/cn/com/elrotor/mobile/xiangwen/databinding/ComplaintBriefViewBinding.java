/*
 * Declares the binding for the complaint_brief_view layout: a card, an image and a bindable view
 * model reference, with static factories to inflate or bind that layout. Callers hand data in
 * through setViewModel, which a subclass implements to store the model and schedule a rebind, and
 * getViewModel returns the last stored value. Factory overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() before delegating.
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

import cn.com.elrotor.mobile.xiangwen.R;
import cn.com.elrotor.mobile.xiangwen.complaintbrief.itemview.ComplaintBriefRecyclerViewItemViewModel;

public abstract class ComplaintBriefViewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  /**
   * Read by the subclass's executeBindings, and null is allowed: the subclass then binds null
   * texts and hides the card.
   */
  @Bindable
  public ComplaintBriefRecyclerViewItemViewModel mViewModel;

  public ComplaintBriefViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView = imageView;
  }

  /**
   * The implementation shown stores the model in mViewModel and queues a rebind, so assigning the
   * field directly would leave the views stale.
   */
  public abstract void setViewModel(
      @Nullable ComplaintBriefRecyclerViewItemViewModel viewModel);

  @Nullable
  public ComplaintBriefRecyclerViewItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ComplaintBriefViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComplaintBriefViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComplaintBriefViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.complaint_brief_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ComplaintBriefViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.complaint_brief_view, null, false, component);
  }

  public static ComplaintBriefViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComplaintBriefViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The unqualified call resolves to ViewDataBinding's static bind(Object, View, int), not to
    // the overload above, because its arguments are component, view and layout id.
    return (ComplaintBriefViewBinding)bind(component, view, R.layout.complaint_brief_view);
  }
}
