/*
 * Declares the view holder for the witness header layout: two VocTextView buttons, hot and new,
 * and a WitnessHeadViewModel slot. The static inflate and bind factories all target
 * item_witness_head_view. ItemWitnessHeadViewBindingImpl supplies setViewModel and the button
 * views.
 */
package cn.com.elrotor.mobile.xhnmedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.xhnmedia.R;
import cn.com.elrotor.mobile.xhnmedia.witness.views.headview.WitnessHeadViewModel;

public abstract class ItemWitnessHeadViewBinding extends ViewDataBinding {
  @NonNull
  public final VocTextView hotButton;

  @NonNull
  public final VocTextView newButton;

  /**
   * Holds the last model given to setViewModel and is null until then.
   */
  @Bindable
  public WitnessHeadViewModel mViewModel;

  /**
   * hotButton and newButton are taken by position, so a caller that swaps the two arguments swaps
   * the fields.
   */
  public ItemWitnessHeadViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VocTextView hotButton, VocTextView newButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotButton = hotButton;
    this.newButton = newButton;
  }

  public abstract void setViewModel(@Nullable WitnessHeadViewModel viewModel);

  @Nullable
  public WitnessHeadViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemWitnessHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. The deprecated overload below lets a caller pass its
    // own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWitnessHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_witness_head_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWitnessHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWitnessHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root comes back detached.
    return ViewDataBinding.<ItemWitnessHeadViewBinding>inflateInternal(inflater, R.layout.item_witness_head_view, null, false, component);
  }

  public static ItemWitnessHeadViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWitnessHeadViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an item_witness_head_view layout.
    return (ItemWitnessHeadViewBinding) bind(component, view, R.layout.item_witness_head_view);
  }
}
