/*
 * Binding holder for the wenzheng_tougao_item layout. It keeps eight final view references (text
 * views, two image views and a card) and a bindable ZhengWu_itemViewModel field, the same model
 * type used by the list-item base binding. Pushing model values into the views is left to a
 * subclass through the abstract setViewModel. Every static inflate or bind overload fills in the
 * default binding component when none is passed, then ends in inflateInternal or bind with this
 * layout id.
 */
package cn.com.elrotor.mobile.zhengwu.databinding;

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
import cn.com.elrotor.mobile.zhengwu.R;
import cn.com.elrotor.mobile.zhengwu.views.ZhengWu_itemViewModel;

public abstract class WenzhengTougaoItemBinding extends ViewDataBinding {
  /**
   * Final references assigned once in the constructor; which of them a subclass fills from the
   * model is decided in that subclass, not here.
   */
  @NonNull
  public final VocTextView titleView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final VocTextView contentView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final VocTextView nameView;

  @NonNull
  public final VocTextView timeView;

  @NonNull
  public final VocTextView statusView;

  /**
   * Last model passed to setViewModel, or null before the first call; getViewModel returns it as
   * stored.
   */
  @Bindable
  public ZhengWu_itemViewModel mViewModel;

  /**
   * Arguments are positional; titleView, contentView, nameView, timeView and statusView share a
   * type, so swapping any two still compiles but mislabels the fields.
   */
  public WenzhengTougaoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VocTextView titleView, CardView cardView, VocTextView contentView, ImageView imageView,
      ImageView secondImageView, VocTextView nameView, VocTextView timeView,
      VocTextView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.cardView = cardView;
    this.contentView = contentView;
    this.imageView = imageView;
    this.secondImageView = secondImageView;
    this.nameView = nameView;
    this.timeView = timeView;
    this.statusView = statusView;
  }

  /**
   * Implementations record the model and schedule a rebind; the views change on a later binding
   * pass.
   */
  public abstract void setViewModel(@Nullable ZhengWu_itemViewModel viewModel);

  @Nullable
  public ZhengWu_itemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates unattached with the default component.
   */
  @NonNull
  public static WenzhengTougaoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WenzhengTougaoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot act as in LayoutInflater.inflate; the library returns the binding class
   * mapped to this layout id.
   */
  @NonNull
  @Deprecated
  public static WenzhengTougaoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.wenzheng_tougao_item, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the caller must place getRoot() in a container.
   */
  @NonNull
  @Deprecated
  public static WenzhengTougaoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.wenzheng_tougao_item, null, false, component);
  }

  public static WenzhengTougaoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from wenzheng_tougao_item; the cast depends on that layout id mapping
   * to this class.
   */
  @Deprecated
  public static WenzhengTougaoItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (WenzhengTougaoItemBinding)bind(component, view, R.layout.wenzheng_tougao_item);
  }
}
