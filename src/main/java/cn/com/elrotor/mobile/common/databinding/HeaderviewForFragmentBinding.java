/*
 * Gives typed access to the headerview_for_fragment layout. It exposes an action-bar LinearLayout
 * and an indicator RelativeLayout that holds a MySmartTabLayout and a RecyclerView. It also
 * exposes the btnDingyue image, two shadow views and the root FrameLayout. Methods without a
 * component take the default DataBindingComponent and forward to deprecated overloads, which pass
 * the layout id to ViewDataBinding to inflate or bind and cast the result. Every field is final
 * and set once in the constructor, from views that the concrete class finds in the layout.
 */
package cn.com.elrotor.mobile.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.common.R;
import cn.com.elrotor.mobile.common.views.smarttablayout.MySmartTabLayout;

public abstract class HeaderviewForFragmentBinding extends ViewDataBinding {
  /**
   * A plain View, so only generic View calls apply without a cast.
   */
  @NonNull
  public final View bottomShadow;

  @NonNull
  public final ImageView btnDingyue;

  @NonNull
  public final ImageView dingyueTablayoutShadow;

  @NonNull
  public final RelativeLayout fragmentIndicatorLayout;

  @NonNull
  public final MySmartTabLayout fragmentIndicatorTabLayout;

  @NonNull
  public final LinearLayout newsActionBar;

  @NonNull
  public final RecyclerView tabLayoutRv;

  /**
   * The root of the layout, taken from slot 0 of the bindings array by the concrete class.
   */
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * The parameters do not follow the layout order. The subclass must pass each view from its
   * matching bindings slot, or a field holds the wrong view or the cast throws ClassCastException.
   */
  protected HeaderviewForFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomShadow, ImageView btnDingyue, ImageView dingyueTablayoutShadow,
      RelativeLayout fragmentIndicatorLayout, MySmartTabLayout fragmentIndicatorTabLayout,
      LinearLayout newsActionBar, RecyclerView tabLayoutRv, FrameLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomShadow = bottomShadow;
    this.btnDingyue = btnDingyue;
    this.dingyueTablayoutShadow = dingyueTablayoutShadow;
    this.fragmentIndicatorLayout = fragmentIndicatorLayout;
    this.fragmentIndicatorTabLayout = fragmentIndicatorTabLayout;
    this.newsActionBar = newsActionBar;
    this.tabLayoutRv = tabLayoutRv;
    this.rootLayout = rootLayout;
  }

  /**
   * root only supplies layout params unless attachToRoot is true, in which case the inflated
   * layout is added to it.
   */
  @NonNull
  public static HeaderviewForFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderviewForFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view, which is expected to be the root of headerview_for_fragment.
   */
  public static HeaderviewForFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderviewForFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<HeaderviewForFragmentBinding>inflateInternal(inflater, R.layout.headerview_for_fragment, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static HeaderviewForFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Uses a null parent and false, so the returned view has no parent layout params until the
    // caller attaches it.
    return ViewDataBinding.<HeaderviewForFragmentBinding>inflateInternal(inflater, R.layout.headerview_for_fragment, null, false, bindingComponent);
  }

  @Deprecated
  public static HeaderviewForFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast returns the concrete binding for this layout id as its abstract type.
    return (HeaderviewForFragmentBinding)bind(bindingComponent, view, R.layout.headerview_for_fragment);
  }
}
