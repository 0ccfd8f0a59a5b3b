/*
 * Holds seven non-null view references for R.layout.editor_list_activity: an AppBarLayout, a
 * TopicCollapsingToolbarLayout, two ImageViews, a Toolbar, a FrameLayout and a VocTextView title.
 * No bindable variable is declared. The constructor fixes the references for a concrete subclass
 * to supply. The static inflate and bind overloads reach inflateInternal or the base bind with
 * that layout id, using DataBindingUtil's default component when the caller passes none.
 */
package cn.com.elrotor.mobile.xhnnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.common.views.TopicCollapsingToolbarLayout;
import cn.com.elrotor.mobile.xhnnews.R;

import com.google.android.material.appbar.AppBarLayout;

public abstract class EditorListActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TopicCollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView ivBackdrop;

  @NonNull
  public final FrameLayout flBody;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final VocTextView tvHeaderTitle;

  /**
   * ivBackdrop and ivShare are both ImageView, so a subclass that swaps them still compiles but
   * points each field at the other image.
   */
  public EditorListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TopicCollapsingToolbarLayout collapsingToolbar, ImageView ivBackdrop,
      FrameLayout flBody, Toolbar toolbar, ImageView ivShare, VocTextView tvHeaderTitle) {
    // _localFieldCount is how many observable fields the base class may track.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.ivBackdrop = ivBackdrop;
    this.flBody = flBody;
    this.toolbar = toolbar;
    this.ivShare = ivShare;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @NonNull
  public static EditorListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditorListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root detached from any container.
    return ViewDataBinding.<EditorListActivityBinding>inflateInternal(inflater, R.layout.editor_list_activity, null, false, component);
  }

  @NonNull
  public static EditorListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditorListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root.
    return ViewDataBinding.<EditorListActivityBinding>inflateInternal(inflater, R.layout.editor_list_activity, root, attachToRoot, component);
  }

  public static EditorListActivityBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditorListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, naming R.layout.editor_list_activity as the expected layout.
    return (EditorListActivityBinding)bind(component, view, R.layout.editor_list_activity);
  }
}
