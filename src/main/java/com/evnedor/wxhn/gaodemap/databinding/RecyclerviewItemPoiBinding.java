/*
 * Binds one list row layout, R.layout.recyclerview_item_poi, to its divider, row layout, card,
 * image, title and rating bar. It also holds a PoiItemModel variable that the row layout can use
 * in expressions. The static inflate and bind overloads mirror those of the other layouts, ending
 * in inflateInternal or bind with this layout id. The abstract setPoiItem is the only way the
 * variable is meant to change, while getPoiItem reads it back.
 */
package com.evnedor.wxhn.gaodemap.databinding;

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
import cn.com.elrotor.mobile.common.services.gaodemapservice.PoiItemModel;

import com.evnedor.wxhn.gaodemap.R;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

public abstract class RecyclerviewItemPoiBinding extends ViewDataBinding {
  @NonNull
  public final View itemDivider;

  @NonNull
  public final LinearLayout itemLayout;

  /**
   * The CardView that frames itemImage.
   */
  @NonNull
  public final CardView itemCard;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final VocTextView itemTitle;

  /**
   * Rating bar for the row, next to itemTitle.
   */
  @NonNull
  public final SimpleRatingBar itemRatingBar;

  @Bindable
  public PoiItemModel mPoiItem;

  /**
   * Stores the row's views as passed by the subclass. The model is not set here.
   */
  public RecyclerviewItemPoiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View itemDivider, LinearLayout itemLayout, CardView itemCard, ImageView itemImage,
      VocTextView itemTitle, SimpleRatingBar itemRatingBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDivider = itemDivider;
    this.itemLayout = itemLayout;
    this.itemCard = itemCard;
    this.itemImage = itemImage;
    this.itemTitle = itemTitle;
    this.itemRatingBar = itemRatingBar;
  }

  @NonNull
  public static RecyclerviewItemPoiBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerviewItemPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // In an adapter's onCreateViewHolder, the parent and false are typical, so the RecyclerView
    // attaches the row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewItemPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, with R.layout.recyclerview_item_poi.
    return ViewDataBinding.<RecyclerviewItemPoiBinding>inflateInternal(inflater, R.layout.recyclerview_item_poi, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecyclerviewItemPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row is not attached.
    return ViewDataBinding.<RecyclerviewItemPoiBinding>inflateInternal(inflater, R.layout.recyclerview_item_poi, null, false, component);
  }

  public static RecyclerviewItemPoiBinding bind(@NonNull View view) {
    // Wraps an already-inflated row view, which suits a recycled view holder.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewItemPoiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from recyclerview_item_poi.
    return (RecyclerviewItemPoiBinding)bind(component, view, R.layout.recyclerview_item_poi);
  }

  /**
   * The implementing subclass stores the model and requests a rebind. A null argument clears it.
   */
  public abstract void setPoiItem(@Nullable PoiItemModel poiItem);

  @Nullable
  public PoiItemModel getPoiItem() {
    // Returns the model last passed to setPoiItem, or null if it was never set.
    return mPoiItem;
  }
}
