/*
 * Declares the binding for the comment_reply_view layout: one image view plus a
 * CommentReplyViewModel reference that subclasses set through the abstract setViewModel. The
 * inflate and bind overloads without a component pass DataBindingUtil's default component on to
 * the ones that take it. Those create or wrap the binding through inflateInternal or bind with
 * R.layout.comment_reply_view.
 */
package cn.com.elrotor.mobile.xhnmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.xhnmessage.R;
import cn.com.elrotor.mobile.xhnmessage.mycomment.itemview.CommentReplyViewModel;

public abstract class CommentReplyViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @Bindable
  public CommentReplyViewModel mViewModel;

  public CommentReplyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  /**
   * Each concrete subclass supplies this; the base class only reads mViewModel.
   */
  public abstract void setViewModel(@Nullable CommentReplyViewModel viewModel);

  @Nullable
  public CommentReplyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CommentReplyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentReplyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentReplyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<CommentReplyViewBinding>inflateInternal(inflater, R.layout.comment_reply_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommentReplyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommentReplyViewBinding>inflateInternal(inflater, R.layout.comment_reply_view, null, false, component);
  }

  public static CommentReplyViewBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from comment_reply_view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentReplyViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommentReplyViewBinding)bind(component, view, R.layout.comment_reply_view);
  }
}
