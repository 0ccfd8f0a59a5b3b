/*
 * Typed handle for the item_zhuanti_pic_hor_view layout. It exposes seven child views as final
 * fields and holds one bindable ZhuantiMultiplePictureHorizontalScrollViewModel. Every inflate
 * overload resolves to ViewDataBinding.inflateInternal with that layout id; the bind overloads
 * cast what the base bind returns for that id. Calls that omit a component use
 * DataBindingUtil.getDefaultComponent(). ItemZhuantiPicHorViewBindingImpl provides setViewModel
 * and the mapping from the inflated hierarchy to these fields.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.base.widget.VocTextView;

import com.evnedor.wxhn.newslist.R;
import com.evnedor.wxhn.newslist.home.views.zhuanti.duotuhenghua.ZhuantiMultiplePictureHorizontalScrollViewModel;

public abstract class ItemZhuantiPicHorViewBinding extends ViewDataBinding {
  @NonNull
  public final VocTextView btnMore;

  @NonNull
  public final ImageView imArrow;

  @NonNull
  public final View listSubLine;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final VocTextView tvTagTitle;

  @NonNull
  public final LinearLayout titleAndMore;

  @NonNull
  public final VocTextView tvContent;

  /**
   * Written by the subclass's setViewModel and read by executeBindings for the title tag; null
   * until a model is set.
   */
  @Bindable
  public ZhuantiMultiplePictureHorizontalScrollViewModel mViewModel;

  public ItemZhuantiPicHorViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VocTextView btnMore, ImageView imArrow, View listSubLine,
      RecyclerView recyclerView, VocTextView tvTagTitle, LinearLayout titleAndMore,
      VocTextView tvContent) {
    // The subclass passes 1 here, one observed field: the font-size LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMore = btnMore;
    this.imArrow = imArrow;
    this.listSubLine = listSubLine;
    this.recyclerView = recyclerView;
    this.tvTagTitle = tvTagTitle;
    this.titleAndMore = titleAndMore;
    this.tvContent = tvContent;
  }

  /**
   * Overridden to store the model, mark it dirty and schedule a rebind.
   */
  public abstract void setViewModel(
      @Nullable ZhuantiMultiplePictureHorizontalScrollViewModel viewModel);

  @Nullable
  public ZhuantiMultiplePictureHorizontalScrollViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemZhuantiPicHorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemZhuantiPicHorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZhuantiPicHorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null only when attachToRoot is false; with true the inflated view is added to
    // it.
    return ViewDataBinding.<ItemZhuantiPicHorViewBinding>inflateInternal(inflater, R.layout.item_zhuanti_pic_hor_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemZhuantiPicHorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller places the root itself.
    return ViewDataBinding.<ItemZhuantiPicHorViewBinding>inflateInternal(inflater, R.layout.item_zhuanti_pic_hor_view, null, false, component);
  }

  public static ItemZhuantiPicHorViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemZhuantiPicHorViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for the view under this layout id and narrows it to this type.
    return (ItemZhuantiPicHorViewBinding)bind(component, view, R.layout.item_zhuanti_pic_hor_view);
  }
}
