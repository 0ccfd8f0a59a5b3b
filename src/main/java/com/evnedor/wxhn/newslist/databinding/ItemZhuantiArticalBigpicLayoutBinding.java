/*
 * Typed handle for the item_zhuanti_artical_bigpic_layout layout. It exposes six child views as
 * final fields and holds one bindable ZhuantiArticalBigPicViewModel. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with that layout id, and both bind overloads cast the result
 * of the base bind. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 * ItemZhuantiArticalBigpicLayoutBindingImpl supplies setViewModel and the view lookups.
 */
package com.evnedor.wxhn.newslist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.common.views.ScrollDisabledRecyclerView;

import com.evnedor.wxhn.newslist.R;
import com.evnedor.wxhn.newslist.home.views.zhuanti.wenzhangdatu.ZhuantiArticalBigPicViewModel;

public abstract class ItemZhuantiArticalBigpicLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imBigPic;

  @NonNull
  public final View listLine;

  @NonNull
  public final ScrollDisabledRecyclerView recyclerView;

  @NonNull
  public final LinearLayout titleAndMore;

  @NonNull
  public final VocTextView tvTitle;

  @NonNull
  public final VocTextView tvContent;

  /**
   * Holds the last model given to setViewModel; getViewModel returns it as is, and it is null
   * before any set.
   */
  @Bindable
  public ZhuantiArticalBigPicViewModel mViewModel;

  public ItemZhuantiArticalBigpicLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imBigPic, View listLine,
      ScrollDisabledRecyclerView recyclerView, LinearLayout titleAndMore, VocTextView tvTitle,
      VocTextView tvContent) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 1, for
    // the font-size LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.imBigPic = imBigPic;
    this.listLine = listLine;
    this.recyclerView = recyclerView;
    this.titleAndMore = titleAndMore;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
  }

  /**
   * Also reached through setVariable when the id is BR.viewModel.
   */
  public abstract void setViewModel(@Nullable ZhuantiArticalBigPicViewModel viewModel);

  @Nullable
  public ZhuantiArticalBigPicViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemZhuantiArticalBigpicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemZhuantiArticalBigpicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZhuantiArticalBigpicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated root to root only when attachToRoot is true; root may be null when it
    // is false.
    return ViewDataBinding.<ItemZhuantiArticalBigpicLayoutBinding>inflateInternal(inflater, R.layout.item_zhuanti_artical_bigpic_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemZhuantiArticalBigpicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root is detached and the caller must add it to a
    // container.
    return ViewDataBinding.<ItemZhuantiArticalBigpicLayoutBinding>inflateInternal(inflater, R.layout.item_zhuanti_artical_bigpic_layout, null, false, component);
  }

  public static ItemZhuantiArticalBigpicLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemZhuantiArticalBigpicLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the view up under this layout's id and casts the result to this type.
    return (ItemZhuantiArticalBigpicLayoutBinding)bind(component, view, R.layout.item_zhuanti_artical_bigpic_layout);
  }
}
