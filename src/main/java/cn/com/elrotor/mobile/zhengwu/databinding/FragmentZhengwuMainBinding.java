/*
 * Binds the views of the fragment_zhengwu_main layout, whose root is a LinearLayout that also
 * serves as the container. inflate creates the root and passes it to bind. bind resolves ten child
 * ids in a fixed order, takes the container directly from the root, and builds the binding only
 * when every child exists. A missing child aborts with a NullPointerException that names the first
 * absent id.
 */
package cn.com.elrotor.mobile.zhengwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.common.views.ScrollDisabledRecyclerView;
import cn.com.elrotor.mobile.zhengwu.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * A view binding class for the layout file {@code fragment_zhengwu_main.xml}.
 */

public final class FragmentZhengwuMainBinding implements ViewBinding {
  /**
   * The value of getRoot, and the same object as containerLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton commonRight;

  /**
   * The root view itself, cast rather than found by id, so it can never cause a missing-view
   * error.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final LinearLayout entryLayout;

  @NonNull
  public final VocTextView fragmentJianduTitle;

  @NonNull
  public final RelativeLayout headSearchLayout;

  @NonNull
  public final RecyclerView horizontalRecyclerview;

  @NonNull
  public final ScrollDisabledRecyclerView newslistRecyclerview;

  @NonNull
  public final NestedScrollView scrollviewId;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final LinearLayout topEnterLayout;

  /**
   * Receives the root twice, as rootView and as containerLayout, plus the ten child views found by
   * id.
   */
  public FragmentZhengwuMainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton commonRight, @NonNull LinearLayout containerLayout,
      @NonNull LinearLayout entryLayout, @NonNull VocTextView fragmentJianduTitle,
      @NonNull RelativeLayout headSearchLayout, @NonNull RecyclerView horizontalRecyclerview,
      @NonNull ScrollDisabledRecyclerView newslistRecyclerview,
      @NonNull NestedScrollView scrollviewId, @NonNull SmartRefreshLayout smartLayout,
      @NonNull LinearLayout topBar, @NonNull LinearLayout topEnterLayout) {
    this.rootView = rootView;
    this.commonRight = commonRight;
    this.containerLayout = containerLayout;
    this.entryLayout = entryLayout;
    this.fragmentJianduTitle = fragmentJianduTitle;
    this.headSearchLayout = headSearchLayout;
    this.horizontalRecyclerview = horizontalRecyclerview;
    this.newslistRecyclerview = newslistRecyclerview;
    this.scrollviewId = scrollviewId;
    this.smartLayout = smartLayout;
    this.topBar = topBar;
    this.topEnterLayout = topEnterLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZhengwuMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZhengwuMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that root is the layout's own top view; the next lines
    // attach it to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_zhengwu_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZhengwuMainBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so that the failure message can name it.
    int id;
    missingId: {
      // Lookups follow this order; the first absent id ends the block, and later ids are never
      // checked.
      id = R.id.common_right;
      ImageButton commonRight = ViewBindings.findChildViewById(rootView, id);
      if (commonRight == null) {
        break missingId;
      }

      // Taken from the root between lookups because findChildViewById searches only below rootView
      // and could not return it. The cast throws ClassCastException if the layout root is not a
      // LinearLayout.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.entry_layout;
      LinearLayout entryLayout = ViewBindings.findChildViewById(rootView, id);
      if (entryLayout == null) {
        break missingId;
      }

      id = R.id.fragment_jiandu_title;
      VocTextView fragmentJianduTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentJianduTitle == null) {
        break missingId;
      }

      id = R.id.head_search_layout;
      RelativeLayout headSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (headSearchLayout == null) {
        break missingId;
      }

      id = R.id.horizontal_recyclerview;
      RecyclerView horizontalRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (horizontalRecyclerview == null) {
        break missingId;
      }

      id = R.id.newslist_recyclerview;
      // The declared type is ScrollDisabledRecyclerView, so the view under newslist_recyclerview
      // must be of that class, or this assignment throws ClassCastException.
      ScrollDisabledRecyclerView newslistRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (newslistRecyclerview == null) {
        break missingId;
      }

      id = R.id.scrollview_id;
      NestedScrollView scrollviewId = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewId == null) {
        break missingId;
      }

      id = R.id.smartLayout;
      SmartRefreshLayout smartLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartLayout == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.top_enter_layout;
      LinearLayout topEnterLayout = ViewBindings.findChildViewById(rootView, id);
      if (topEnterLayout == null) {
        break missingId;
      }

      // rootView is passed once as itself and once as containerLayout.
      return new FragmentZhengwuMainBinding((LinearLayout) rootView, commonRight, containerLayout,
          entryLayout, fragmentJianduTitle, headSearchLayout, horizontalRecyclerview,
          newslistRecyclerview, scrollviewId, smartLayout, topBar, topEnterLayout);
    }
    // For example, if scrollview_id is absent, the message carries its resource name, and
    // smartLayout and the later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
