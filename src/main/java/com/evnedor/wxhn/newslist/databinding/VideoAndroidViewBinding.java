/*
 * Wraps the video_android_view layout with view binding and no data binding. The root FrameLayout
 * also serves as containerLayout, so both fields point to the same view. inflate always inflates
 * without attaching and adds the root to the parent itself when asked. bind checks for null and
 * casts.
 */
package com.evnedor.wxhn.newslist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evnedor.wxhn.newslist.R;

public final class VideoAndroidViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerLayout;

  public VideoAndroidViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerLayout) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoAndroidViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoAndroidViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with false applies the parent's layout parameters but does not
    // attach the view yet.
    View root = inflater.inflate(R.layout.video_android_view, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoAndroidViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // Fails fast with the parameter name as the message.
      throw new NullPointerException("rootView");
    }

    // The root itself is the container. A root that is not a FrameLayout throws a
    // ClassCastException.
    FrameLayout containerLayout = (FrameLayout) rootView;

    return new VideoAndroidViewBinding((FrameLayout) rootView, containerLayout);
  }
}
