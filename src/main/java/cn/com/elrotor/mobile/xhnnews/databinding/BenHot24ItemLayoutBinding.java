/*
 * Holds the six identified views of R.layout.ben_hot_24_item_layout, five VocTextView labels and
 * one ViewFlipper, and declares no bindable variable. The constructor fixes these references. The
 * static inflate and bind overloads route to inflateInternal or the base bind with that layout id,
 * supplying DataBindingUtil's default component when none is given. The root view has no field
 * here; the concrete subclass keeps it.
 */
package cn.com.elrotor.mobile.xhnnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.xhnnews.R;

public abstract class BenHot24ItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final VocTextView tvJigouLaiyuan;

  @NonNull
  public final VocTextView tvLiveTag;

  @NonNull
  public final VocTextView tvNumTag;

  @NonNull
  public final VocTextView tvTitle;

  @NonNull
  public final VocTextView tvZhuantiTag;

  @NonNull
  public final ViewFlipper vfNumTag;

  /**
   * Five parameters share the VocTextView type, so a subclass passing them in the wrong order
   * still compiles but fills the wrong fields.
   */
  public BenHot24ItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VocTextView tvJigouLaiyuan, VocTextView tvLiveTag, VocTextView tvNumTag, VocTextView tvTitle,
      VocTextView tvZhuantiTag, ViewFlipper vfNumTag) {
    // _localFieldCount is how many observable fields the base class may track.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvJigouLaiyuan = tvJigouLaiyuan;
    this.tvLiveTag = tvLiveTag;
    this.tvNumTag = tvNumTag;
    this.tvTitle = tvTitle;
    this.tvZhuantiTag = tvZhuantiTag;
    this.vfNumTag = vfNumTag;
  }

  @NonNull
  public static BenHot24ItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BenHot24ItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root detached.
    return ViewDataBinding.<BenHot24ItemLayoutBinding>inflateInternal(inflater, R.layout.ben_hot_24_item_layout, null, false, component);
  }

  @NonNull
  public static BenHot24ItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BenHot24ItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated item is added to root.
    return ViewDataBinding.<BenHot24ItemLayoutBinding>inflateInternal(inflater, R.layout.ben_hot_24_item_layout, root, attachToRoot, component);
  }

  public static BenHot24ItemLayoutBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BenHot24ItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, naming R.layout.ben_hot_24_item_layout as the expected layout.
    return (BenHot24ItemLayoutBinding)bind(component, view, R.layout.ben_hot_24_item_layout);
  }
}
