/*
 * Declares the typed view handles for the item_sub_editor layout and static factories to inflate
 * or bind it. No data variable is declared, so views are filled by callers through these fields
 * rather than by a binding pass. ItemSubEditorBindingImpl supplies the resolved views to the
 * constructor. The inflate and bind overloads without a component argument pass the default
 * component to the deprecated overloads, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.item_sub_editor.
 */
package com.evnedor.wxhn.newslist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.base.widget.VocTextView;

import com.evnedor.wxhn.newslist.R;

public abstract class ItemSubEditorBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout detailZbtjLayout;

  @NonNull
  public final ImageView imageEditor;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final VocTextView editorTitleView;

  @NonNull
  public final VocTextView timeView;

  @NonNull
  public final VocTextView titleView;

  @NonNull
  public final View bottomView;

  /**
   * Every view arrives already resolved and cast; this constructor only stores them after the base
   * class is set up with the root and local field count.
   */
  public ItemSubEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout detailZbtjLayout, ImageView imageEditor, LinearLayout layoutTime,
      VocTextView editorTitleView, VocTextView timeView, VocTextView titleView, View bottomView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailZbtjLayout = detailZbtjLayout;
    this.imageEditor = imageEditor;
    this.layoutTime = layoutTime;
    this.editorTitleView = editorTitleView;
    this.timeView = timeView;
    this.titleView = titleView;
    this.bottomView = bottomView;
  }

  @NonNull
  public static ItemSubEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast relies on R.layout.item_sub_editor producing this binding type.
    return (ItemSubEditorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_sub_editor, null, false, bindingComponent);
  }

  @NonNull
  public static ItemSubEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent controls whether the inflated root is also added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return (ItemSubEditorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_sub_editor, parent, attachToParent, bindingComponent);
  }

  public static ItemSubEditorBinding bind(@NonNull View view) {
    // For a view tree already inflated from item_sub_editor.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubEditorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Passing a view from another layout yields a binding of another type, and the cast fails.
    return (ItemSubEditorBinding)bind(bindingComponent, view, R.layout.item_sub_editor);
  }
}
