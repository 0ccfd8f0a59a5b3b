/*
 * Holds typed references to the views of the activity_news_paper layout: a newspaper content
 * frame, a guide overlay with its image, and the root layout. Every static factory ends in bind on
 * an existing view tree or inflateInternal on the layout resource. Each supplies the default
 * binding component when none is passed and casts the result to this type.
 */
package cn.com.elrotor.mobile.xhnnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.xhnnews.R;

public abstract class ActivityNewsPaperBinding extends ViewDataBinding {
  @NonNull
  public final ImageView guideImage;

  @NonNull
  public final RelativeLayout guideView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final FrameLayout newspaperContent;

  /**
   * The parameter order must match the casts in the concrete binding's constructor, which passes
   * the root as rootLayout.
   */
  public ActivityNewsPaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView guideImage, RelativeLayout guideView, RelativeLayout rootLayout,
      FrameLayout newspaperContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideImage = guideImage;
    this.guideView = guideView;
    this.rootLayout = rootLayout;
    this.newspaperContent = newspaperContent;
  }

  /**
   * The view must be the root of a tree inflated from activity_news_paper, since bind is tied to
   * that layout id.
   */
  public static ActivityNewsPaperBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewsPaperBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ActivityNewsPaperBinding)bind(component, view, R.layout.activity_news_paper);
  }

  @NonNull
  public static ActivityNewsPaperBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToParent is false, the parent only supplies layout parameters and the caller adds
   * the root.
   */
  @NonNull
  public static ActivityNewsPaperBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewsPaperBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (ActivityNewsPaperBinding)inflateInternal(inflater, R.layout.activity_news_paper, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters until it is attached.
   */
  @Deprecated
  @NonNull
  public static ActivityNewsPaperBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityNewsPaperBinding)inflateInternal(inflater, R.layout.activity_news_paper, null, false, component);
  }
}
