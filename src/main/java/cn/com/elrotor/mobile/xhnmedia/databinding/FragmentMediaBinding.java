/*
 * Exposes the fragment_media layout as three typed fields (a FrameLayout, a ViewPager and the root
 * LinearLayout), with static inflate and bind entry points keyed by R.layout.fragment_media. The
 * inflate overloads meet in inflateInternal and the bind overloads in the base bind method.
 * DataBindingUtil's default component is used when none is given.
 */
package cn.com.elrotor.mobile.xhnmedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.com.elrotor.mobile.xhnmedia.R;

public abstract class FragmentMediaBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameRootView;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Stores the views in the order a subclass passes them; _localFieldCount goes to the base class
   * to size its observed-field table.
   */
  public FragmentMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameRootView, ViewPager mViewPager, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameRootView = frameRootView;
    this.mViewPager = mViewPager;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the component overload, so inflation uses no parent and the result is left
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters; with true, the inflated view
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMediaBinding>inflateInternal(inflater, R.layout.fragment_media, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMediaBinding>inflateInternal(inflater, R.layout.fragment_media, null, false, component);
  }

  public static FragmentMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMediaBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMediaBinding)bind(component, view, R.layout.fragment_media);
  }
}
