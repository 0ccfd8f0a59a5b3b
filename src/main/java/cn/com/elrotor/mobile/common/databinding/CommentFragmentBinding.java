/*
 * Holds the views of the comment_fragment layout and exposes the included bottom bar as a nested
 * BottomBarBinding rather than as a plain view. Static entry points bind an existing view tree or
 * inflate the layout, then cast the result to this type. Each default variant passes
 * DataBindingUtil.getDefaultComponent() to a component-taking variant, which calls bind or
 * inflateInternal with R.layout.comment_fragment. The constructor only stores what it is given, so
 * finding the views and creating the nested binding happen beforehand in the subclass.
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

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.common.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class CommentFragmentBinding extends ViewDataBinding {
  /**
   * This is the binding of the included bottom_bar layout, not a view. The bar's views are reached
   * through its fields, and its root sits inside contentLayout.
   */
  @NonNull
  public final BottomBarBinding bottomBar;

  @NonNull
  public final RecyclerView commentRecyclerview;

  @NonNull
  public final SmartRefreshLayout commentSmartLayout;

  @NonNull
  public final VocTextView commentTranslucent;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final VocTextView tvTitle;

  /**
   * A plain View, so no widget-specific methods are available without a cast.
   */
  @NonNull
  public final View tvTitleLine;

  /**
   * Views and the nested bottomBar binding are assigned purely by parameter position.
   * _localFieldCount is handed to ViewDataBinding.
   */
  public CommentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomBarBinding bottomBar, RecyclerView commentRecyclerview,
      SmartRefreshLayout commentSmartLayout, VocTextView commentTranslucent,
      LinearLayout containerLayout, LinearLayout contentLayout, VocTextView tvTitle,
      View tvTitleLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.commentRecyclerview = commentRecyclerview;
    this.commentSmartLayout = commentSmartLayout;
    this.commentTranslucent = commentTranslucent;
    this.containerLayout = containerLayout;
    this.contentLayout = contentLayout;
    this.tvTitle = tvTitle;
    this.tvTitleLine = tvTitleLine;
  }

  /**
   * Expects the root view of an already inflated comment_fragment and uses the default binding
   * component.
   */
  public static CommentFragmentBinding bindDefault(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentFragmentBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on bind returning this type for the comment_fragment layout id.
    return (CommentFragmentBinding)bind(bindingComponent, view, R.layout.comment_fragment);
  }

  @NonNull
  public static CommentFragmentBinding inflateDefault(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentFragmentBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, parent only supplies layout params.
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentFragmentBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // All inflating entry points that take a parent end here.
    return (CommentFragmentBinding)inflateInternal(inflater, R.layout.comment_fragment, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CommentFragmentBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false attach flag leave the inflated root detached.
    return (CommentFragmentBinding)inflateInternal(inflater, R.layout.comment_fragment, null, false, bindingComponent);
  }
}
