/*
 * Binds the activity_comment_detail layout and exposes three views: a RecyclerView, the
 * SmartRefreshLayout around it, and the root LinearLayout. Every inflate and bind overload ends in
 * the data binding library with R.layout.activity_comment_detail. The overloads that lack a
 * component argument supply DataBindingUtil.getDefaultComponent().
 */
package cn.com.elrotor.mobile.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.common.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityCommentDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView commentRecyclerview;

  @NonNull
  public final SmartRefreshLayout commentSmartLayout;

  /**
   * The outermost view of the layout, which the implementation takes from binding slot 0.
   */
  @NonNull
  public final LinearLayout commentRoot;

  /**
   * The parameters arrive in the order recycler view, refresh layout, root. That order differs
   * from the slot order, so the implementation has to pass them in this sequence.
   */
  public ActivityCommentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView commentRecyclerview, SmartRefreshLayout commentSmartLayout,
      LinearLayout commentRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentRecyclerview = commentRecyclerview;
    this.commentSmartLayout = commentSmartLayout;
    this.commentRoot = commentRoot;
  }

  @NonNull
  public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates via the component overload, with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing true for attachToRoot adds the tree to root. Passing false keeps it separate but
    // still uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root_, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityCommentDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_comment_detail, root_, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and false, the caller must add the returned root to a hierarchy.
    return (ActivityCommentDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_comment_detail, null, false, bindingComponent);
  }

  public static ActivityCommentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommentDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an existing tree inflated from this layout instead of inflating again, then casts the
    // result to this type.
    return (ActivityCommentDetailBinding)bind(bindingComponent, view, R.layout.activity_comment_detail);
  }
}
