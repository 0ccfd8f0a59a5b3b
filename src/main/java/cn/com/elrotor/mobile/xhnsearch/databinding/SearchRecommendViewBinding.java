/*
 * Declares the data-binding base for the search_recommend_view layout: a bindable
 * RecommendViewModel plus six view references (divider, card, thumbnail, date, source and title)
 * stored by the constructor. The inflate overloads delegate to ViewDataBinding.inflateInternal
 * with R.layout.search_recommend_view, and the bind overloads cast the result of
 * ViewDataBinding.bind for that layout. The forms without a component argument supply
 * DataBindingUtil.getDefaultComponent(), so callers normally need only an inflater or a view.
 */
package cn.com.elrotor.mobile.xhnsearch.databinding;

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
import cn.com.elrotor.mobile.xhnsearch.R;
import cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.recommendview.RecommendViewModel;

public abstract class SearchRecommendViewBinding extends ViewDataBinding {
  /**
   * getViewModel returns this field as it is, so the result is null until some implementation of
   * setViewModel stores a model.
   */
  @Bindable
  public RecommendViewModel mViewModel;

  @NonNull
  public final View divider;

  @NonNull
  public final CardView listNormalCardview;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final VocTextView dateText;

  @NonNull
  public final VocTextView sourceText;

  @NonNull
  public final VocTextView titleText;

  /**
   * The view arguments must come in this order, divider first and titleText last, because they are
   * assigned positionally to the matching fields.
   */
  public SearchRecommendViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, CardView listNormalCardview, ImageView thumbnail, VocTextView dateText,
      VocTextView sourceText, VocTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.listNormalCardview = listNormalCardview;
    this.thumbnail = thumbnail;
    this.dateText = dateText;
    this.sourceText = sourceText;
    this.titleText = titleText;
  }

  /**
   * The only abstract member, so any concrete binding of this layout decides how a new model
   * reaches the views.
   */
  public abstract void setViewModel(@Nullable RecommendViewModel viewModel);

  @Nullable
  public RecommendViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SearchRecommendViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the two-argument inflate below, which passes a null parent and attachToRoot false,
    // so the root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchRecommendViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice, and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchRecommendViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both root and attachToRoot go straight to inflateInternal, together with this layout's id.
    return ViewDataBinding.<SearchRecommendViewBinding>inflateInternal(inflater, R.layout.search_recommend_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SearchRecommendViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is fixed to null and attachToRoot to false, so the caller must add the returned
    // root to a container itself.
    return ViewDataBinding.<SearchRecommendViewBinding>inflateInternal(inflater, R.layout.search_recommend_view, null, false, component);
  }

  public static SearchRecommendViewBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchRecommendViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view; the result is cast
    // to this type.
    return (SearchRecommendViewBinding)ViewDataBinding.bind(component, view, R.layout.search_recommend_view);
  }
}
