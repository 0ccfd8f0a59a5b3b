/*
 * Holds the views of one BenBaoLiaoListItem row and the item that row shows, and offers the static
 * inflate and bind calls that create the binding. The item lives in the bindable field mItem.
 * setItem is left abstract for a subclass, while getItem reads the field directly. Inflate
 * overloads end in ViewDataBinding.inflateInternal with item_ben_baoliao_item, bind overloads end
 * in ViewDataBinding.bind with that id, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package cn.com.elrotor.mobile.xhnmedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.xhnmedia.R;
import cn.com.elrotor.mobile.xhnmedia.benshipin.baoliao.bean.BenBaoLiaoListItem;

public abstract class ItemBenBaoliaoItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgTag;

  @NonNull
  public final VocTextView titleText;

  @NonNull
  public final VocTextView timeText;

  @Bindable
  public BenBaoLiaoListItem mItem;

  @NonNull
  public final FrameLayout mediaLayout;

  /**
   * Eight views are stored by position, so a subclass must pass them in this order. Swapping two
   * ImageView arguments would still compile.
   */
  public ItemBenBaoliaoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLayout, ImageView imgCover, ImageView imgIcon, ImageView imgMore,
      ImageView imgTag, VocTextView titleText, VocTextView timeText, FrameLayout mediaLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.imgCover = imgCover;
    this.imgIcon = imgIcon;
    this.imgMore = imgMore;
    this.imgTag = imgTag;
    this.titleText = titleText;
    this.timeText = timeText;
    this.mediaLayout = mediaLayout;
  }

  /**
   * Left abstract, so how a new item is stored and applied is up to the subclass.
   */
  public abstract void setItem(@Nullable BenBaoLiaoListItem item);

  @Nullable
  public BenBaoLiaoListItem getItem() {
    // Returns the field as it stands, so a row that was never given an item yields null.
    return mItem;
  }

  @NonNull
  public static ItemBenBaoliaoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBenBaoliaoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent, the root's layout_ attributes are not turned into layout params. The
    // overload that takes a parent avoids this.
    return ViewDataBinding.<ItemBenBaoliaoItemBinding>inflateInternal(inflater, R.layout.item_ben_baoliao_item, null, false, bindingComponent);
  }

  @NonNull
  public static ItemBenBaoliaoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBenBaoliaoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Passing a parent with attachToRoot false keeps the root's layout params without adding it to
    // that parent.
    return ViewDataBinding.<ItemBenBaoliaoItemBinding>inflateInternal(inflater, R.layout.item_ben_baoliao_item, root, attachToRoot, bindingComponent);
  }

  public static ItemBenBaoliaoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBenBaoliaoItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when the view came from item_ben_baoliao_item.
    return (ItemBenBaoliaoItemBinding)bind(bindingComponent, view, R.layout.item_ben_baoliao_item);
  }
}
