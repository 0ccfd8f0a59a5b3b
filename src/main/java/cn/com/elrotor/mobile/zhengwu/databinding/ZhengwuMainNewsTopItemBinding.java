/*
 * Holds typed references to the zhengwu_main_news_top_item views: a LinearLayout root with three
 * text views for time, title and type. inflate builds the layout and passes the root to bind. bind
 * looks up the three views in that order and throws a NullPointerException naming the first id not
 * found.
 */
package cn.com.elrotor.mobile.zhengwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.zhengwu.R;

public final class ZhengwuMainNewsTopItemBinding implements ViewBinding {
  /**
   * The root LinearLayout is returned by getRoot and is not looked up by id.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final VocTextView timeText;

  @NonNull
  public final VocTextView titleText;

  @NonNull
  public final VocTextView typeText;

  public ZhengwuMainNewsTopItemBinding(@NonNull LinearLayout rootView,
      @NonNull VocTextView timeText, @NonNull VocTextView titleText,
      @NonNull VocTextView typeText) {
    this.rootView = rootView;
    this.timeText = timeText;
    this.titleText = titleText;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZhengwuMainNewsTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZhengwuMainNewsTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching it, and the root is added only when asked. A null
    // parent with attachToParent set to true throws.
    View root = inflater.inflate(R.layout.zhengwu_main_news_top_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZhengwuMainNewsTopItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it identifies the view that was missing.
    // If the time and type views are both absent, the time view's id is reported.
    missingId: {
      id = R.id.tv_time;
      VocTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      VocTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_type;
      VocTextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // The root is cast without a check, which throws ClassCastException if the layout's root is
      // not a LinearLayout.
      return new ZhengwuMainNewsTopItemBinding((LinearLayout) rootView, timeText, titleText,
          typeText);
    }
    // Turns the numeric id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
