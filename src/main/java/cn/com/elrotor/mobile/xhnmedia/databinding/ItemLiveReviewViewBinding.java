/*
 * Declares the view holder for the review list item layout: the cover ImageView plus a
 * LiveListViewModel slot, with static factories that inflate or bind item_live_review_view. The
 * abstract setViewModel is supplied by ItemLiveReviewViewBindingImpl, which also fills coverImage
 * through this constructor.
 */
package cn.com.elrotor.mobile.xhnmedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.xhnmedia.R;
import cn.com.elrotor.mobile.xhnmedia.live.views.live.LiveListViewModel;

public abstract class ItemLiveReviewViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @Bindable
  public LiveListViewModel mViewModel;

  public ItemLiveReviewViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
  }

  public abstract void setViewModel(@Nullable LiveListViewModel viewModel);

  @Nullable
  public LiveListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemLiveReviewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with the default DataBindingComponent. The other
    // short overloads follow the same pattern.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveReviewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_live_review_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveReviewViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveReviewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and attachToRoot is false, so the returned root view is not attached to
    // any ViewGroup.
    return ViewDataBinding.<ItemLiveReviewViewBinding>inflateInternal(inflater, R.layout.item_live_review_view, null, false, component);
  }

  public static ItemLiveReviewViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveReviewViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes view is the root of an item_live_review_view layout. The result is cast to this
    // type.
    return (ItemLiveReviewViewBinding) bind(component, view, R.layout.item_live_review_view);
  }
}
