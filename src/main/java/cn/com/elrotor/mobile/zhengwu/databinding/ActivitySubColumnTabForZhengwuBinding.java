/*
 * Holds typed references to a LinearLayout root, its ViewPager and its top bar. inflate inflates
 * without attaching, adds the root to the parent only if attachToParent is true, and passes the
 * root to bind. bind finds open_government_viewpager and then top_bar by id. If either is absent,
 * the search stops at that id and its resource name is reported in a NullPointerException instead
 * of returning a holder.
 */
package cn.com.elrotor.mobile.zhengwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.com.elrotor.mobile.zhengwu.R;

/**
 * A view binding class for the module {@code activity_sub_column_tab_for_zhengwu} layout
 * file.
 */
public final class ActivitySubColumnTabForZhengwuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewPager openGovernmentViewpager;

  @NonNull
  public final LinearLayout topBar;

  public ActivitySubColumnTabForZhengwuBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager openGovernmentViewpager, @NonNull LinearLayout topBar) {
    this.rootView = rootView;
    this.openGovernmentViewpager = openGovernmentViewpager;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubColumnTabForZhengwuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubColumnTabForZhengwuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and joining the parent is done next. With attachToParent true,
    // a null parent makes that call throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_sub_column_tab_for_zhengwu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubColumnTabForZhengwuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // If the ViewPager is missing, id still holds open_government_viewpager when the block is
    // left, even if top_bar is also absent.
    missingId: {
      id = R.id.open_government_viewpager;
      ViewPager openGovernmentViewpager = ViewBindings.findChildViewById(rootView, id);
      if (openGovernmentViewpager == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new ActivitySubColumnTabForZhengwuBinding((LinearLayout) rootView,
          openGovernmentViewpager, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
