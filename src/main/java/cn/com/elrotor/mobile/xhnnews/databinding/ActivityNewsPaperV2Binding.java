/*
 * Holds typed references to the views of the activity_news_paper_v2 layout: top and bottom bars, a
 * title text, back and share buttons, and content and video containers. The constructor only
 * stores the views it is given, in the order of its parameters. Every static factory ends in bind
 * on an existing view tree or inflateInternal on the layout resource. Each uses the default
 * binding component when none is passed and casts the result to this type.
 */
package cn.com.elrotor.mobile.xhnnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.xhnnews.R;

public abstract class ActivityNewsPaperV2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final VocTextView titleText;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final FrameLayout videoContainer;

  /**
   * A concrete binding must pass the views in this exact parameter order; several parameters share
   * a type, so a swap would still compile.
   */
  public ActivityNewsPaperV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout topLayout, FrameLayout contentContainer, VocTextView titleText,
      ImageButton backButton, ImageView shareButton, LinearLayout bottomLayout,
      FrameLayout videoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.contentContainer = contentContainer;
    this.titleText = titleText;
    this.backButton = backButton;
    this.shareButton = shareButton;
    this.bottomLayout = bottomLayout;
    this.videoContainer = videoContainer;
  }

  /**
   * The view must be the root of a tree inflated from activity_news_paper_v2, since bind is tied
   * to that layout id.
   */
  public static ActivityNewsPaperV2Binding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewsPaperV2Binding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ActivityNewsPaperV2Binding)bind(component, view, R.layout.activity_news_paper_v2);
  }

  /**
   * Inflates with no parent and the default component.
   */
  @NonNull
  public static ActivityNewsPaperV2Binding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToParent is false, the parent only supplies layout parameters and the caller adds
   * the root.
   */
  @NonNull
  public static ActivityNewsPaperV2Binding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewsPaperV2Binding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (ActivityNewsPaperV2Binding)inflateInternal(inflater, R.layout.activity_news_paper_v2, parent, attachToParent, component);
  }

  /**
   * A null parent and false mean the root gets no container layout parameters until the caller
   * attaches it.
   */
  @Deprecated
  @NonNull
  public static ActivityNewsPaperV2Binding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityNewsPaperV2Binding)inflateInternal(inflater, R.layout.activity_news_paper_v2, null, false, component);
  }
}
