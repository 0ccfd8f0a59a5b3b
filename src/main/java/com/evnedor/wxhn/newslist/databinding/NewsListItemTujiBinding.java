/*
 * Binds the views of the picture-set news list item layout to a view model and to an included
 * bottom-view binding. A concrete subclass fills in the view references and the view-model setter,
 * and the static inflate and bind methods create that subclass through the Data Binding runtime.
 * Both the no-component inflate overloads and the one-argument bind pass the default binding
 * component to their component-taking overloads.
 */
package com.evnedor.wxhn.newslist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnedor.wxhn.newslist.R;
import com.evnedor.wxhn.newslist.newslistfragment.views.tuji.TujiViewModel;

public abstract class NewsListItemTujiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView atlasImage1;

  @NonNull
  public final ImageView atlasImage2;

  @NonNull
  public final ImageView atlasImage3;

  @NonNull
  public final ImageView atlasImage4;

  @NonNull
  public final LinearLayout atlasImgLayout;

  @NonNull
  public final CardView leftCard;

  @NonNull
  public final CardView rightCard;

  @NonNull
  public final LinearLayout atlasImgLayoutSmall;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final NewsListItemCommonBottomViewBinding commonBottomView;

  @Bindable
  protected TujiViewModel viewModel;

  /**
   * The included bottom-view binding and the layout's views come in already resolved from the
   * layout, and this constructor only stores them so callers can reach them by name.
   */
  protected NewsListItemTujiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewsListItemCommonBottomViewBinding commonBottomView,
      ImageView atlasImage1, ImageView atlasImage2, ImageView atlasImage3, ImageView atlasImage4,
      LinearLayout atlasImgLayout, CardView leftCard, CardView rightCard,
      LinearLayout atlasImgLayoutSmall, TextView titleText, View bottomLine,
      RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atlasImage1 = atlasImage1;
    this.atlasImage2 = atlasImage2;
    this.atlasImage3 = atlasImage3;
    this.atlasImage4 = atlasImage4;
    this.atlasImgLayout = atlasImgLayout;
    this.leftCard = leftCard;
    this.rightCard = rightCard;
    this.atlasImgLayoutSmall = atlasImgLayoutSmall;
    this.titleText = titleText;
    this.bottomLine = bottomLine;
    this.rootLayout = rootLayout;
    this.commonBottomView = commonBottomView;
    // Registers the included binding as a child, so the Data Binding runtime can pass lifecycle
    // and binding work from this item on to the bottom view.
    setContainedBinding(this.commonBottomView);
  }

  /**
   * The implementation stores the view model, marks it dirty and schedules a rebind, so the views
   * change at the next binding pass rather than at once.
   */
  public abstract void setViewModel(@Nullable TujiViewModel viewModel);

  @Nullable
  public TujiViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static NewsListItemTujiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsListItemTujiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsListItemTujiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates news_list_item_tuji and casts the result; with attachToRoot false, the parent only
    // supplies layout parameters and the item is not added to it.
    return (NewsListItemTujiBinding) ViewDataBinding.inflateInternal(inflater, R.layout.news_list_item_tuji, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NewsListItemTujiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout parameters from the layout file are not applied, so
    // the caller's container must supply its own.
    return (NewsListItemTujiBinding) ViewDataBinding.inflateInternal(inflater, R.layout.news_list_item_tuji, null, false, component);
  }

  public static NewsListItemTujiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsListItemTujiBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated news_list_item_tuji view instead of inflating a new one.
    return (NewsListItemTujiBinding) ViewDataBinding.bind(component, view, R.layout.news_list_item_tuji);
  }
}
