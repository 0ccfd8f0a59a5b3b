/*
 * Holds final references to the nine views of activity_xiang_wen_comment. These are a top bar with
 * back button and title, a refreshable list, and a bottom bar holding two clickable LinearLayouts.
 * It exposes static factories that inflate the layout or bind an existing root. All of them route
 * through inflateInternal or ViewDataBinding.bind with this layout id and cast the result to this
 * type. The shorter overloads fill in DataBindingUtil.getDefaultComponent(). The fields are
 * assigned only in the constructor.
 */
package cn.com.elrotor.mobile.xiangwen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.xiangwen.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * A complete set of data binding to {@code layout/activity_xiang_wen_comment.xml}.
 */
public abstract class ActivityXiangWenCommentBinding extends ViewDataBinding {

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final LinearLayout commentButton;

  @NonNull
  public final LinearLayout detailButton;

  @NonNull
  public final LinearLayout detailBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final VocTextView titleText;

  /**
   * The four LinearLayout parameters, commentButton, detailButton, detailBottom and rootLayout,
   * are distinguished only by position. The subclass must pass them in this order or they land in
   * the wrong fields without any compile error.
   */
  public ActivityXiangWenCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton backButton, LinearLayout commentButton,
      LinearLayout detailButton, LinearLayout detailBottom, RecyclerView recyclerView,
      LinearLayout rootLayout, SmartRefreshLayout smartRefreshLayout, LinearLayout topBar,
      VocTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.commentButton = commentButton;
    this.detailButton = detailButton;
    this.detailBottom = detailBottom;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topBar = topBar;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivityXiangWenCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root's layout_* attributes are not
    // applied until it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityXiangWenCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the eventual parent lets the inflater build matching layout params for the root.
    // attachToRoot true also adds the root to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXiangWenCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Returns the binding that DataBindingUtil maps to this layout id. The cast assumes that
    // mapping yields a subclass of this type.
    return (ActivityXiangWenCommentBinding)inflateInternal(inflater, R.layout.activity_xiang_wen_comment, root, attachToRoot, bindingComponent);
  }

  /**
   * This version of <code>inflate</code> is deprecated. Use {@link #inflate(LayoutInflater)}
   * instead.
   */
  @Deprecated
  @NonNull
  public static ActivityXiangWenCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityXiangWenCommentBinding)inflateInternal(inflater, R.layout.activity_xiang_wen_comment, null, false, bindingComponent);
  }

  /**
   * Use on a view that is already the root of an inflated activity_xiang_wen_comment, since
   * binding is looked up by that layout id.
   */
  public static ActivityXiangWenCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version of <code>bind</code> is deprecated. Use {@link #bind(View)}
   * instead.
   */
  @Deprecated
  public static ActivityXiangWenCommentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityXiangWenCommentBinding)bind(bindingComponent, view, R.layout.activity_xiang_wen_comment);
  }
}
