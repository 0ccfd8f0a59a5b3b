/*
 * Binds the POI list activity layout, R.layout.activity_poi_list, to four fields: the outer frame,
 * a container, a title view and the frame that hosts the content. The static inflate overloads end
 * in inflateInternal with that layout id. The bind overloads wrap a view that is already inflated.
 * The concrete subclass sets every field once through the constructor.
 */
package com.evnedor.wxhn.gaodemap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnedor.wxhn.gaodemap.R;

public abstract class ActivityPoiListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final FrameLayout rootFrame;

  /**
   * Typed as plain View, so callers must cast it to use anything beyond View methods.
   */
  @NonNull
  public final View commonTitle;

  /**
   * Frame that holds the screen's main content below the title.
   */
  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Stores the views the subclass found in the inflated tree. _localFieldCount is passed straight
   * to the base class.
   */
  public ActivityPoiListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLayout, FrameLayout rootFrame, View commonTitle,
      FrameLayout contentFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.rootFrame = rootFrame;
    this.commonTitle = commonTitle;
    this.contentFrame = contentFrame;
  }

  @NonNull
  public static ActivityPoiListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the tree is not attached, and the default component is used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPoiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPoiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, with R.layout.activity_poi_list.
    return ViewDataBinding.<ActivityPoiListBinding>inflateInternal(inflater, R.layout.activity_poi_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPoiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the tree is created unattached.
    return ViewDataBinding.<ActivityPoiListBinding>inflateInternal(inflater, R.layout.activity_poi_list, null, false, component);
  }

  public static ActivityPoiListBinding bind(@NonNull View view) {
    // Wraps an already-inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPoiListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from activity_poi_list.
    return (ActivityPoiListBinding)bind(component, view, R.layout.activity_poi_list);
  }
}
