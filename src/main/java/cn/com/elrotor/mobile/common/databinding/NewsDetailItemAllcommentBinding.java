/*
 * Typed handle over the news_detail_item_allcomment layout that exposes its one VocTextView as
 * commentText. Each inflate or bind overload without a component argument passes DataBindingUtil's
 * default component to its deprecated twin, and that twin gives ViewDataBinding this layout's id,
 * which selects the concrete binding returned.
 */
package cn.com.elrotor.mobile.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.common.R;

public abstract class NewsDetailItemAllcommentBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view found in the inflated layout and marked
   * non-null, so callers can write text to it without a check.
   */
  @NonNull
  public final VocTextView commentText;

  public NewsDetailItemAllcommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VocTextView commentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentText = commentText;
  }

  /**
   * Inflates into root and attaches only when attachToRoot is true; a null root leaves the new
   * view unattached.
   */
  @NonNull
  public static NewsDetailItemAllcommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both non-deprecated inflate paths with a parent end here; the cast to this type holds because
   * the layout id passed below is fixed.
   */
  @NonNull
  @Deprecated
  public static NewsDetailItemAllcommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsDetailItemAllcommentBinding>inflateInternal(inflater, R.layout.news_detail_item_allcomment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the returned root view to a
   * hierarchy itself.
   */
  @NonNull
  public static NewsDetailItemAllcommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsDetailItemAllcommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewsDetailItemAllcommentBinding>inflateInternal(inflater, R.layout.news_detail_item_allcomment, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from news_detail_item_allcomment; the cast in the
   * overload below relies on the view really coming from that layout.
   */
  public static NewsDetailItemAllcommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsDetailItemAllcommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewsDetailItemAllcommentBinding)bind(component, view, R.layout.news_detail_item_allcomment);
  }
}
