/*
 * Binds the setting_font_size_activity layout into one object holding a RelativeLayout root, six
 * VocTextViews, an IndicatorSeekBar and a plain View, all required. Both inflate overloads inflate
 * the layout and hand its root to bind. bind resolves each child by id in field order and builds
 * the object only when all are found; otherwise it throws a NullPointerException carrying the
 * resource name of the first missing id. rootView and rootLayout end up as the same object.
 */
package cn.com.elrotor.loginutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.elrotor.loginutil.R;
import cn.com.elrotor.mobile.base.widget.VocTextView;

import com.warkiz.widget.IndicatorSeekBar;

public final class SettingFontSizeActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final VocTextView contentTv;

  @NonNull
  public final IndicatorSeekBar indicatorSeekbar;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final VocTextView maxSize;

  @NonNull
  public final VocTextView minSize;

  @NonNull
  public final VocTextView normalSize;

  @NonNull
  public final VocTextView supmaxSize;

  @NonNull
  public final VocTextView titleTv;

  /**
   * Typed as plain View, so bind accepts whatever view type carries the top_line id.
   */
  @NonNull
  public final View topLine;

  /**
   * rootLayout sits in fourth position, after contentTv and indicatorSeekbar. Several adjacent
   * parameters share the VocTextView type, so swapped arguments among them would compile and
   * silently put views in the wrong fields.
   */
  public SettingFontSizeActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull VocTextView contentTv, @NonNull IndicatorSeekBar indicatorSeekbar,
      @NonNull RelativeLayout rootLayout,
      @NonNull VocTextView maxSize, @NonNull VocTextView minSize, @NonNull VocTextView normalSize,
      @NonNull VocTextView supmaxSize, @NonNull VocTextView titleTv, @NonNull View topLine) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.indicatorSeekbar = indicatorSeekbar;
    this.rootLayout = rootLayout;
    this.maxSize = maxSize;
    this.minSize = minSize;
    this.normalSize = normalSize;
    this.supmaxSize = supmaxSize;
    this.titleTv = titleTv;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingFontSizeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingFontSizeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's root rather than parent; with attachToParent
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.setting_font_size_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingFontSizeActivityBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it names the view that was missing,
    // and every break path leaves it assigned.
    int id;
    missingId: {
      id = R.id.content_tv;
      VocTextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.indicator_seekbar;
      IndicatorSeekBar indicatorSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (indicatorSeekbar == null) {
        break missingId;
      }

      // The cast comes only after content_tv and indicator_seekbar are found. A missing one of
      // those is reported as a missing view before a wrong root type could raise
      // ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.max_size;
      VocTextView maxSize = ViewBindings.findChildViewById(rootView, id);
      if (maxSize == null) {
        break missingId;
      }

      id = R.id.min_size;
      VocTextView minSize = ViewBindings.findChildViewById(rootView, id);
      if (minSize == null) {
        break missingId;
      }

      id = R.id.normal_size;
      VocTextView normalSize = ViewBindings.findChildViewById(rootView, id);
      if (normalSize == null) {
        break missingId;
      }

      id = R.id.supmax_size;
      VocTextView supmaxSize = ViewBindings.findChildViewById(rootView, id);
      if (supmaxSize == null) {
        break missingId;
      }

      id = R.id.title_tv;
      VocTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // rootLayout is passed both as rootView and in its own position, so getRoot and rootLayout
      // return one view.
      return new SettingFontSizeActivityBinding(rootLayout, contentTv,
          indicatorSeekbar, rootLayout, maxSize, minSize, normalSize, supmaxSize, titleTv, topLine);
    }
    // Example: with every child present except supmax_size, the break leaves id at
    // R.id.supmax_size. The message then reads "Missing required view with ID: " followed by a
    // name of the form package:id/supmax_size.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
