/*
 * Declares the view holder for the live list item layout: six views and a LiveViewModel slot. The
 * views are an animation view, a LinearLayout, a LiveStateView, title and label text views and an
 * UltraViewPager. The static inflate and bind factories all target item_live_view.
 * ItemLiveViewBindingImpl supplies setViewModel and fills the views through the constructor.
 */
package cn.com.elrotor.mobile.xhnmedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.common.views.livestateview.LiveStateView;
import cn.com.elrotor.mobile.xhnmedia.R;
import cn.com.elrotor.mobile.xhnmedia.live.views.live.LiveViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.tmall.ultraviewpager.UltraViewPager;

public abstract class ItemLiveViewBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout liveLayout;

  @NonNull
  public final LiveStateView stateView;

  @NonNull
  public final VocTextView titleView;

  @NonNull
  public final UltraViewPager viewPager;

  @NonNull
  public final VocTextView labelView;

  /**
   * Stays null until setViewModel runs; getViewModel returns it as is.
   */
  @Bindable
  public LiveViewModel mViewModel;

  /**
   * Subclasses pass the views by position, so adding or reordering a parameter here must be
   * matched in every caller, or fields receive the wrong views.
   */
  public ItemLiveViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, LinearLayout liveLayout, LiveStateView stateView,
      VocTextView titleView, UltraViewPager viewPager, VocTextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.liveLayout = liveLayout;
    this.stateView = stateView;
    this.titleView = titleView;
    this.viewPager = viewPager;
    this.labelView = labelView;
  }

  public abstract void setViewModel(@Nullable LiveViewModel viewModel);

  @Nullable
  public LiveViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemLiveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_live_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemLiveViewBinding>inflateInternal(inflater, R.layout.item_live_view, null, false, component);
  }

  public static ItemLiveViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an item_live_view layout. The bound object is cast to this
    // type.
    return (ItemLiveViewBinding) bind(component, view, R.layout.item_live_view);
  }
}
