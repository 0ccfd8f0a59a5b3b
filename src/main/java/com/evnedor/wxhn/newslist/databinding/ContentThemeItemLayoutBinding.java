/*
 * Exposes two ImageView and two VocTextView fields of the content_theme_item_layout layout, set
 * once in the constructor, with no bindable variables. Instances come from the static inflate
 * methods, which inflate that layout through ViewDataBinding, or from bind on an already inflated
 * view. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.evnedor.wxhn.newslist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.base.widget.VocTextView;

import com.evnedor.wxhn.newslist.R;

public abstract class ContentThemeItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final VocTextView firstText;

  @NonNull
  public final VocTextView secondText;

  /**
   * The views are passed in rather than looked up, so a subclass must supply them in this order:
   * firstImage, secondImage, firstText, secondText.
   */
  public ContentThemeItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView firstImage, ImageView secondImage, VocTextView firstText,
      VocTextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @NonNull
  public static ContentThemeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentThemeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attachToRoot false gives a detached root with no layout params from a
    // container.
    return ViewDataBinding.<ContentThemeItemLayoutBinding>inflateInternal(inflater, R.layout.content_theme_item_layout, null, false, component);
  }

  @NonNull
  public static ContentThemeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list items, passing the parent lets the root take the parent's layout params;
    // attachToRoot decides whether the view is added now.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentThemeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentThemeItemLayoutBinding>inflateInternal(inflater, R.layout.content_theme_item_layout, root, attachToRoot, component);
  }

  public static ContentThemeItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentThemeItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from content_theme_item_layout, since bind chooses the
    // binding class by that layout id.
    return (ContentThemeItemLayoutBinding)bind(component, view, R.layout.content_theme_item_layout);
  }
}
