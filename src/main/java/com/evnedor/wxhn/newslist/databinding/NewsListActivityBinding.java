/*
 * Holds the views of news_list_activity for a plain view binding with no bound variables: the root
 * LinearLayout and the FrameLayout with id news_list_fragment_id. Inflation always goes through
 * bindView, which checks that the required child exists before building the instance.
 */
package com.evnedor.wxhn.newslist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnedor.wxhn.newslist.R;

public final class NewsListActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final FrameLayout newsListFragmentContainer;

  public NewsListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull FrameLayout newsListFragmentContainer) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.newsListFragmentContainer = newsListFragmentContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsListActivityBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithParent(inflater, null, false);
  }

  @NonNull
  public static NewsListActivityBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the layout's own root rather than parent. Attaching
    // afterwards keeps bindView working on that root.
    View root = inflater.inflate(R.layout.news_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindView(root);
  }

  @NonNull
  public static NewsListActivityBinding bindView(@NonNull View rootView) {
    // The root itself is the container, so containerLayout, rootView and getContainerLayout all
    // refer to one object.
    LinearLayout containerLayout = (LinearLayout) rootView;

    int id = R.id.news_list_fragment_id;
    FrameLayout newsListFragmentContainer = ViewBindings.findChildViewById(rootView, id);
    // A missing child throws with the resource name in the message instead of leaving a null
    // field.
    if (newsListFragmentContainer == null) {
      String name = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    return new NewsListActivityBinding((LinearLayout) rootView, containerLayout,
        newsListFragmentContainer);
  }

  @NonNull
  public LinearLayout getContainerLayout() {
    return rootView;
  }
}
