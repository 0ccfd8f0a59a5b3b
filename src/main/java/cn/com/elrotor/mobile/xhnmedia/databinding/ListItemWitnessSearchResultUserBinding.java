/*
 * Declares the view holder for the search result user row: a divider view, an avatar image and a
 * name text view, plus a slot for a WitnessVideoViewModel. Static factories inflate or bind
 * list_item_witness_search_result_user. Concrete subclasses supply setViewModel and pass the three
 * views to the constructor in divider, avatar, name order.
 */
package cn.com.elrotor.mobile.xhnmedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.xhnmedia.R;
import cn.com.elrotor.mobile.xhnmedia.witness.views.videoview.WitnessVideoViewModel;

public abstract class ListItemWitnessSearchResultUserBinding extends ViewDataBinding {
  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatImageView avatarView;

  @NonNull
  public final VocTextView nameView;

  /**
   * Typed as WitnessVideoViewModel. getViewModel returns whatever a subclass's setViewModel
   * stored, or null before that.
   */
  @Bindable
  public WitnessVideoViewModel mViewModel;

  public ListItemWitnessSearchResultUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerView, AppCompatImageView avatarView, VocTextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.avatarView = avatarView;
    this.nameView = nameView;
  }

  public abstract void setViewModel(@Nullable WitnessVideoViewModel viewModel);

  @Nullable
  public WitnessVideoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListItemWitnessSearchResultUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. The deprecated overloads accept an explicit component
    // object instead.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemWitnessSearchResultUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_witness_search_result_user, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemWitnessSearchResultUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemWitnessSearchResultUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is returned detached.
    return ViewDataBinding.<ListItemWitnessSearchResultUserBinding>inflateInternal(inflater, R.layout.list_item_witness_search_result_user, null, false, component);
  }

  public static ListItemWitnessSearchResultUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemWitnessSearchResultUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of the search result user layout. The bound object is cast to
    // this type.
    return (ListItemWitnessSearchResultUserBinding)bind(component, view, R.layout.list_item_witness_search_result_user);
  }
}
