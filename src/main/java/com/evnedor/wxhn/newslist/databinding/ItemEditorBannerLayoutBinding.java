/*
 * Abstract binding for the editor banner item layout. It exposes the category, comment count, tag,
 * location, location container, banner image and title views, and declares no data variables. The
 * static inflate and bind overloads pass item_editor_banner_layout to ViewDataBinding, using the
 * default component when none is given. The concrete subclass (ItemEditorBannerLayoutBindingImpl
 * here) is the part that sets the title size.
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

public abstract class ItemEditorBannerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final VocTextView classcnText;

  @NonNull
  public final VocTextView commentNumberText;

  @NonNull
  public final VocTextView listItemTagText;

  @NonNull
  public final VocTextView locationText;

  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final ImageView newsBannerImage;

  /**
   * The title is the only view here whose appearance is bound: its text size comes from a
   * dimension plus the shared font size offset.
   */
  @NonNull
  public final VocTextView titleText;

  /**
   * The views come from the slots the subclass maps; the fields are final, so they are assigned
   * only here.
   */
  public ItemEditorBannerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VocTextView classcnText, VocTextView commentNumberText,
      VocTextView listItemTagText, VocTextView locationText, LinearLayout locationLayout,
      ImageView newsBannerImage, VocTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classcnText = classcnText;
    this.commentNumberText = commentNumberText;
    this.listItemTagText = listItemTagText;
    this.locationText = locationText;
    this.locationLayout = locationLayout;
    this.newsBannerImage = newsBannerImage;
    this.titleText = titleText;
  }

  @NonNull
  public static ItemEditorBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With only an inflater, the call has no parent and no attach, and uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEditorBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the parent for inflation, and attachToRoot decides whether the new view is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEditorBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the binding registered for item_editor_banner_layout; the cast holds
    // because that layout maps to this class.
    return (ItemEditorBannerLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_editor_banner_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemEditorBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return (ItemEditorBannerLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_editor_banner_layout, null, false, component);
  }

  public static ItemEditorBannerLayoutBinding bind(@NonNull View view) {
    // Wraps an already inflated item_editor_banner_layout view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEditorBannerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the view.
    return (ItemEditorBannerLayoutBinding) ViewDataBinding.bind(component, view, R.layout.item_editor_banner_layout);
  }
}
