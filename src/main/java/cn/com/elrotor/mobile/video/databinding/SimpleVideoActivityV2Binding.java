/*
 * Declares typed, non-null view fields for simple_video_activity_v2, plus static inflate and bind
 * entry points. The fields include a texture view, record and gallery buttons, four grid lines
 * with their group, and a chronometer. The constructor copies each view argument into its field by
 * name, so a subclass must follow the order of its parameters. Every inflate and bind overload
 * ends in inflateInternal or the base bind with this layout's id.
 */
package cn.com.elrotor.mobile.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.video.R;

public abstract class SimpleVideoActivityV2Binding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageButton btnFlash;

  @NonNull
  public final android.widget.ImageButton btnGallery;

  @NonNull
  public final android.widget.ImageButton btnGrid;

  @NonNull
  public final android.widget.ImageButton btnRecordVideo;

  @NonNull
  public final android.widget.ImageButton btnSwitchCamera;

  @NonNull
  public final android.view.View gridHorizontal1;

  @NonNull
  public final android.view.View gridHorizontal2;

  @NonNull
  public final android.view.View gridVertical1;

  @NonNull
  public final android.view.View gridVertical2;

  @NonNull
  public final androidx.constraintlayout.widget.Group groupGridLines;

  /**
   * Unlike the other view fields, this holds the layout's root view. The subclass passes it in
   * from slot 0 instead of from an id lookup.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final android.widget.Chronometer progressTime;

  @NonNull
  public final cn.com.elrotor.mobile.videorecord.view.SectionProgressBar recordProgressView;

  @NonNull
  public final android.view.TextureView textureView;

  @NonNull
  public final android.view.View viewBg2;

  /**
   * rootLayout is sixth in the parameter list, between btnSwitchCamera and gridHorizontal1, even
   * though its field is declared further down. Callers must follow this parameter order, not the
   * field order.
   */
  public SimpleVideoActivityV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageButton btnFlash, android.widget.ImageButton btnGallery,
      android.widget.ImageButton btnGrid, android.widget.ImageButton btnRecordVideo,
      android.widget.ImageButton btnSwitchCamera,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.view.View gridHorizontal1,
      android.view.View gridHorizontal2, android.view.View gridVertical1,
      android.view.View gridVertical2, androidx.constraintlayout.widget.Group groupGridLines,
      android.widget.Chronometer progressTime,
      cn.com.elrotor.mobile.videorecord.view.SectionProgressBar recordProgressView,
      android.view.TextureView textureView, android.view.View viewBg2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFlash = btnFlash;
    this.btnGallery = btnGallery;
    this.btnGrid = btnGrid;
    this.btnRecordVideo = btnRecordVideo;
    this.btnSwitchCamera = btnSwitchCamera;
    this.gridHorizontal1 = gridHorizontal1;
    this.gridHorizontal2 = gridHorizontal2;
    this.gridVertical1 = gridVertical1;
    this.gridVertical2 = gridVertical2;
    this.groupGridLines = groupGridLines;
    this.rootLayout = rootLayout;
    this.progressTime = progressTime;
    this.recordProgressView = recordProgressView;
    this.textureView = textureView;
    this.viewBg2 = viewBg2;
  }

  @NonNull
  public static SimpleVideoActivityV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimpleVideoActivityV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root is used only for
    // layout parameters.
    return ViewDataBinding.<SimpleVideoActivityV2Binding>inflateInternal(inflater, R.layout.simple_video_activity_v2, root, attachToRoot, component);
  }

  @NonNull
  public static SimpleVideoActivityV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and, through the overload below, inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimpleVideoActivityV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SimpleVideoActivityV2Binding>inflateInternal(inflater, R.layout.simple_video_activity_v2, null, false, component);
  }

  public static SimpleVideoActivityV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleVideoActivityV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from simple_video_activity_v2. That layout id is
    // passed so the matching binding class is chosen.
    return (SimpleVideoActivityV2Binding)bind(component, view, R.layout.simple_video_activity_v2);
  }
}
