/*
 * Abstract binding for activity_ben_ke_personal that exposes twelve view fields and one bindable
 * variable, item. The item is a BenKeRecItem whose values the subclass writes into the avatar and
 * four text views. Every inflate overload ends in inflateInternal with this layout, and bind wraps
 * an existing view from it. getItem reads the stored item, while setItem is abstract so the
 * subclass can mark the binding dirty and schedule a rebind.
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
import androidx.viewpager.widget.ViewPager;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.common.beans.benke.bean.BenKeRecItem;
import cn.com.elrotor.mobile.xhnmedia.R;

import com.angcyo.tablayout.DslTabLayout;

/**
 * The view references are final and fixed at construction; only mItem changes afterwards.
 */
public abstract class ActivityBenKePersonalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnCode;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final VocTextView tvDesc;

  @NonNull
  public final VocTextView tvSupports;

  @NonNull
  public final VocTextView tvAccountName;

  @NonNull
  public final VocTextView tvTotal;

  /**
   * Bindable makes item a property that notifyPropertyChanged(BR.item) reports. It changes only
   * through setItem and may be null, in which case the subclass passes null into every bound view.
   */
  @Bindable
  public BenKeRecItem mItem;

  /**
   * The parameter order is not alphabetical (avatar comes after contentView), so the subclass must
   * pass its bindings slots in exactly this order.
   */
  public ActivityBenKePersonalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, ImageView btnCode, ImageView btnShare,
      FrameLayout contentView, ImageView avatar, ViewPager mViewPager, LinearLayout rootView,
      DslTabLayout tabLayout, VocTextView tvDesc, VocTextView tvSupports, VocTextView tvAccountName,
      VocTextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCode = btnCode;
    this.btnShare = btnShare;
    this.contentView = contentView;
    this.avatar = avatar;
    this.mViewPager = mViewPager;
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tvDesc = tvDesc;
    this.tvSupports = tvSupports;
    this.tvAccountName = tvAccountName;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static ActivityBenKePersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBenKePersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and the view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBenKePersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every parent-aware inflate ends here with this layout ID; a null component is allowed.
    return ViewDataBinding.<ActivityBenKePersonalBinding>inflateInternal(inflater, R.layout.activity_ben_ke_personal, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBenKePersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root view has no parent layout params until it is attached.
    return ViewDataBinding.<ActivityBenKePersonalBinding>inflateInternal(inflater, R.layout.activity_ben_ke_personal, null, false, component);
  }

  public static ActivityBenKePersonalBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBenKePersonalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view coming from activity_ben_ke_personal.
    return (ActivityBenKePersonalBinding)bind(component, view, R.layout.activity_ben_ke_personal);
  }

  @Nullable
  public BenKeRecItem getItem() {
    // Returns the last value passed to setItem, or null if it was never called.
    return mItem;
  }

  /**
   * Subclasses must store the item and request a rebind so the views pick up the new values.
   */
  public abstract void setItem(@Nullable BenKeRecItem item);
}
