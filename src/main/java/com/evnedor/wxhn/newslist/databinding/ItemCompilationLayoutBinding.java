/*
 * Abstract binding for the compilation item layout. It gives typed access to the image, the
 * content layout, the title and the time views, and declares no data variables. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * item_compilation_layout. The overloads without a component argument supply the default component
 * from DataBindingUtil.
 */
package com.evnedor.wxhn.newslist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.base.widget.VocTextView;

import com.evnedor.wxhn.newslist.R;

public abstract class ItemCompilationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final VocTextView titleText;

  @NonNull
  public final VocTextView timeText;

  /**
   * The views arrive from the slots that the subclass maps; the fields are final, so they are set
   * only here.
   */
  public ItemCompilationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, LinearLayout contentLayout, VocTextView titleText, VocTextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.timeText = timeText;
  }

  @NonNull
  public static ItemCompilationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With only an inflater, the call goes to the component overload with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCompilationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the parent for inflation, and attachToRoot decides whether the new view is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCompilationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the binding registered for item_compilation_layout; the cast holds
    // because that layout maps to this class.
    return (ItemCompilationLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_compilation_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCompilationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return (ItemCompilationLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_compilation_layout, null, false, component);
  }

  /**
   * Wraps an already inflated item_compilation_layout view, using the default component.
   */
  public static ItemCompilationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCompilationLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the view.
    return (ItemCompilationLayoutBinding) ViewDataBinding.bind(component, view, R.layout.item_compilation_layout);
  }
}
