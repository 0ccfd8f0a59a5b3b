/*
 * View binding for activity_yong_xing_org_list_for_zhengwu that exposes its LinearLayout root, a
 * RecyclerView and a SmartRefreshLayout. inflate inflates the layout without attaching it,
 * optionally adds it to the parent itself, and then calls bind. bind looks up each child by id and
 * throws as soon as one is absent.
 */
package cn.com.elrotor.mobile.zhengwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.elrotor.mobile.zhengwu.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityYongXingOrgListForZhengwuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  public ActivityYongXingOrgListForZhengwuBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout containerLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootLayout = rootLayout;
    this.containerLayout = containerLayout;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object as containerLayout, because bind uses the root for both fields.
    return rootLayout;
  }

  @NonNull
  public static ActivityYongXingOrgListForZhengwuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYongXingOrgListForZhengwuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout's own root rather than the
    // parent. That lets bind receive the right view, and the add happens explicitly just below.
    View root = inflater.inflate(R.layout.activity_yong_xing_org_list_for_zhengwu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYongXingOrgListForZhengwuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root itself doubles as containerLayout, so both fields reference one view.
      LinearLayout containerLayout = (LinearLayout) rootView;

      // The lookup uses the id mRecyclerView. Renaming that id in the layout makes this check
      // fail.
      id = R.id.mRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.mSmartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new ActivityYongXingOrgListForZhengwuBinding((LinearLayout) rootView, containerLayout,
          recyclerView, smartRefreshLayout);
    }
    // Reached only through break, with id still holding the id that failed. For example, if the
    // RecyclerView is found but not the refresh layout, the message names mSmartRefreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
