/*
 * Holds typed references to the views of the widget_news_list_for_zhengwu layout: a FrameLayout
 * root, a text view, a RecyclerView and a SmartRefreshLayout. inflate builds the layout and passes
 * the root to bind. bind looks up each child by id and throws a NullPointerException naming the
 * first id it could not find.
 */
package cn.com.elrotor.mobile.zhengwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.zhengwu.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class WidgetNewsListForZhengwuBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root into both fields.
   */
  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final VocTextView findNewText;

  @NonNull
  public final RecyclerView newsListRecyclerView;

  @NonNull
  public final SmartRefreshLayout newsListSmartLayout;

  public WidgetNewsListForZhengwuBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerLayout, @NonNull VocTextView findNewText,
      @NonNull RecyclerView newsListRecyclerView,
      @NonNull SmartRefreshLayout newsListSmartLayout) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.findNewText = findNewText;
    this.newsListRecyclerView = newsListRecyclerView;
    this.newsListSmartLayout = newsListSmartLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetNewsListForZhengwuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetNewsListForZhengwuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching it and then added by hand, so root is always the
    // layout's own root view. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.widget_news_list_for_zhengwu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetNewsListForZhengwuBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. After a break, id therefore holds the one that
    // failed, while success returns from inside the block.
    missingId: {
      // The root is used as the container without any lookup. This throws ClassCastException if
      // the layout's root is not a FrameLayout.
      FrameLayout containerLayout = (FrameLayout) rootView;

      id = R.id.linear_find_new;
      VocTextView findNewText = ViewBindings.findChildViewById(rootView, id);
      if (findNewText == null) {
        break missingId;
      }

      id = R.id.newslist_recyclerview;
      RecyclerView newsListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (newsListRecyclerView == null) {
        break missingId;
      }

      id = R.id.newslist_smartLayout;
      SmartRefreshLayout newsListSmartLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsListSmartLayout == null) {
        break missingId;
      }

      return new WidgetNewsListForZhengwuBinding((FrameLayout) rootView, containerLayout,
          findNewText, newsListRecyclerView, newsListSmartLayout);
    }
    // Converts the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
