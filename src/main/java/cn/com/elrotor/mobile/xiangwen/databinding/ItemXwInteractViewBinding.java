/*
 * Abstract data binding for the item_xw_interact_view layout: it exposes five of the layout's
 * views (avatar, card, content, send time and source text) and one bindable InteractViewModel, and
 * leaves setViewModel to a subclass. Every inflate and bind overload ends in the data binding
 * library with the layout id R.layout.item_xw_interact_view, using the default binding component
 * unless one is passed. The layout id decides which binding object the library builds.
 */
package cn.com.elrotor.mobile.xiangwen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.base.widget.VocAppCompatTextView;
import cn.com.elrotor.mobile.xiangwen.R;
import cn.com.elrotor.mobile.xiangwen.common.interact.InteractViewModel;

public abstract class ItemXwInteractViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView avatarView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final VocAppCompatTextView contentText;

  @NonNull
  public final VocAppCompatTextView sendTimeText;

  @NonNull
  public final VocAppCompatTextView fromText;

  /**
   * Write this through setViewModel, not directly: only setViewModel marks the binding dirty and
   * requests a rebind, so a direct write leaves the views showing the old values.
   */
  @Bindable
  public InteractViewModel viewModel;

  public ItemXwInteractViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatarView, CardView cardView, VocAppCompatTextView contentText,
      VocAppCompatTextView sendTimeText, VocAppCompatTextView fromText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.cardView = cardView;
    this.contentText = contentText;
    this.sendTimeText = sendTimeText;
    this.fromText = fromText;
  }

  /**
   * The subclass stores the model, raises its dirty bit and schedules a rebind. A null model is
   * accepted, and the next pass then hands null to every bound view.
   */
  public abstract void setViewModel(@Nullable InteractViewModel viewModel);

  @Nullable
  public InteractViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemXwInteractViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and nothing attached, with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemXwInteractViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemXwInteractViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout into root (added to it only when attachToRoot is true)
    // and returns the binding built for that layout id.
    return ViewDataBinding.<ItemXwInteractViewBinding>inflateInternal(inflater, R.layout.item_xw_interact_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemXwInteractViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemXwInteractViewBinding>inflateInternal(inflater, R.layout.item_xw_interact_view, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated item_xw_interact_view layout for the cast in the
   * overload below to hold.
   */
  public static ItemXwInteractViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemXwInteractViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemXwInteractViewBinding)bind(bindingComponent, view, R.layout.item_xw_interact_view);
  }
}
