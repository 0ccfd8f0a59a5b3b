/*
 * Holds typed references to the root of the complaint list layout and to three child views: a
 * RecyclerView, a SmartRefreshLayout and a LinearLayout. inflate always inflates detached and adds
 * the root to the parent afterwards only when asked. Both paths then go through bind, which looks
 * up each required view by id in a fixed order and builds the holder once all are found. The first
 * id that finds nothing is turned into its resource name and reported in a NullPointerException.
 */
package cn.com.elrotor.mobile.zhengwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.elrotor.mobile.zhengwu.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * A view binding class for the module {@code activity_my_release_complaint} layout
 * file.
 */
public final class ActivityMyReleaseComplaintBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView activityMyReleaseComplaintRv;

  @NonNull
  public final SmartRefreshLayout activityMyReleaseComplaintSmartLayout;

  @NonNull
  public final LinearLayout topBar;

  public ActivityMyReleaseComplaintBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView activityMyReleaseComplaintRv,
      @NonNull SmartRefreshLayout activityMyReleaseComplaintSmartLayout,
      @NonNull LinearLayout topBar) {
    this.rootView = rootView;
    this.activityMyReleaseComplaintRv = activityMyReleaseComplaintRv;
    this.activityMyReleaseComplaintSmartLayout = activityMyReleaseComplaintSmartLayout;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyReleaseComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyReleaseComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout params. Attaching is
    // done by hand below, so parent must be non-null when attachToParent is true, or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_my_release_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyReleaseComplaintBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup sets id before searching, so on break id still holds the id that failed. For
    // example, a missing top_bar leaves id at R.id.top_bar, and the message names that resource.
    missingId: {
      id = R.id.activity_my_release_complaint_rv;
      RecyclerView activityMyReleaseComplaintRv = ViewBindings.findChildViewById(rootView, id);
      if (activityMyReleaseComplaintRv == null) {
        break missingId;
      }

      id = R.id.activity_my_release_complaint_smartLayout;
      SmartRefreshLayout activityMyReleaseComplaintSmartLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityMyReleaseComplaintSmartLayout == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityMyReleaseComplaintBinding((RelativeLayout) rootView,
          activityMyReleaseComplaintRv, activityMyReleaseComplaintSmartLayout, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
