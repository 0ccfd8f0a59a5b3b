/*
 * Holds typed references to the views of the activity_consumer_protection layout: a top bar with
 * back button, title and complaint image, a DslTabLayout, a ViewPager, and the root LinearLayout.
 * The static inflate and bind methods create instances by handing the layout id to ViewDataBinding
 * and casting the binding it produces to this type. Every overload lacking a component argument
 * supplies DataBindingUtil.getDefaultComponent() and delegates to its deprecated counterpart, so
 * inflation always ends in inflateInternal and binding in the base bind.
 */
package cn.com.elrotor.mobile.xiangwen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.com.elrotor.mobile.base.widget.VocTextView;

import com.angcyo.tablayout.DslTabLayout;

public abstract class ActivityConsumerProtectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageView btnComplaint;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final VocTextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The first three arguments pass straight to ViewDataBinding; the views must follow in this
   * parameter order, and a subclass building them from an untyped array has to cast each slot to
   * the declared type before calling here.
   */
  public ActivityConsumerProtectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnBack, ImageView btnComplaint,
      LinearLayout rootLayout, DslTabLayout tabLayout, LinearLayout topBar, VocTextView tvTitle,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnComplaint = btnComplaint;
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.topBar = topBar;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityConsumerProtectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConsumerProtectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lets the inflater build layout params for the inflated root from that parent
    // even when attachToRoot is false; the view joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsumerProtectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConsumerProtectionBinding>inflateInternal(inflater, cn.com.elrotor.mobile.xiangwen.R.layout.activity_consumer_protection, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityConsumerProtectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned view is detached.
    return ViewDataBinding.<ActivityConsumerProtectionBinding>inflateInternal(inflater, cn.com.elrotor.mobile.xiangwen.R.layout.activity_consumer_protection, null, false, component);
  }

  public static ActivityConsumerProtectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConsumerProtectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_consumer_protection layout.
    return (ActivityConsumerProtectionBinding)bind(component, view, cn.com.elrotor.mobile.xiangwen.R.layout.activity_consumer_protection);
  }
}
