/*
 * Declares the typed view handles and the ReWenViewModel slot for the item_re_wen layout, plus
 * static factories to inflate or bind it. The constructor takes every view already resolved;
 * ItemReWenBindingImpl supplies them from its bindings array and implements setViewModel. The
 * inflate and bind overloads without a component argument pass the default component to the
 * deprecated overloads, which call the ViewDataBinding entry points with R.layout.item_re_wen.
 */
package com.evnedor.wxhn.newslist.databinding;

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

import com.evnedor.wxhn.newslist.R;
import com.evnedor.wxhn.newslist.home.views.rewen.ReWenViewModel;

public abstract class ItemReWenBinding extends ViewDataBinding {
  @NonNull
  public final NewsListItemCommonBottomViewBinding commonBottomView;

  @NonNull
  public final View bottomShadow;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View leftTopLine;

  @NonNull
  public final CardView newsListNormalCardView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final VocTextView titleView;

  @NonNull
  public final VocTextView timeView;

  /**
   * Holds the last value given to setViewModel and is read by the executeBindings pass;
   * getViewModel simply returns it.
   */
  @Bindable
  public ReWenViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the subclass passes
   * 1, for the nested bottom-view binding.
   */
  public ItemReWenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewsListItemCommonBottomViewBinding commonBottomView, View bottomShadow, LinearLayout rootLayout,
      View leftTopLine, CardView newsListNormalCardView, ImageView avatarImage, VocTextView titleView,
      VocTextView timeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonBottomView = commonBottomView;
    this.bottomShadow = bottomShadow;
    this.rootLayout = rootLayout;
    this.leftTopLine = leftTopLine;
    this.newsListNormalCardView = newsListNormalCardView;
    this.avatarImage = avatarImage;
    this.titleView = titleView;
    this.timeView = timeView;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind instead of updating views
   * right away.
   */
  public abstract void setViewModel(@Nullable ReWenViewModel viewModel);

  @Nullable
  public ReWenViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemReWenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReWenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToParent false inflates a detached tree; the caller must attach the
    // returned root itself.
    return (ItemReWenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_re_wen, null, false, bindingComponent);
  }

  @NonNull
  public static ItemReWenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Overload for inflating inside a parent; attachToParent decides whether the root is also
    // added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReWenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return (ItemReWenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_re_wen, parent, attachToParent, bindingComponent);
  }

  public static ItemReWenBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated from item_re_wen, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReWenBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view's layout is item_re_wen; a view from another layout yields a
    // binding of another type.
    return (ItemReWenBinding)bind(bindingComponent, view, R.layout.item_re_wen);
  }
}
