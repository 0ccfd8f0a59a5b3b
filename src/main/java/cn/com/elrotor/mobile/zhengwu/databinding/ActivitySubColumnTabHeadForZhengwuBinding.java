/*
 * Holds typed references to a FrameLayout root and the MySmartTabLayout inside it, and exposes the
 * root a second time as container. inflate inflates detached, attaches to the parent only when
 * asked, and calls bind. bind requires the tab layout's id and throws a NullPointerException
 * naming the resource when it is absent. The root itself needs no lookup.
 */
package cn.com.elrotor.mobile.zhengwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.elrotor.mobile.common.views.smarttablayout.MySmartTabLayout;
import cn.com.elrotor.mobile.zhengwu.R;

/**
 * A view binding class for the module {@code activity_sub_column_tab_head_for_zhengwu} layout
 * file.
 */
public final class ActivitySubColumnTabHeadForZhengwuBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MySmartTabLayout activityOpenGovernmentTabLayout;

  /**
   * Refers to the same object as rootView, not to a separate child.
   */
  @NonNull
  public final FrameLayout container;

  public ActivitySubColumnTabHeadForZhengwuBinding(@NonNull FrameLayout rootView,
      @NonNull MySmartTabLayout activityOpenGovernmentTabLayout, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.activityOpenGovernmentTabLayout = activityOpenGovernmentTabLayout;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubColumnTabHeadForZhengwuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubColumnTabHeadForZhengwuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the root is added to parent afterwards only when attachToParent
    // is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.activity_sub_column_tab_head_for_zhengwu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubColumnTabHeadForZhengwuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.activity_open_government_tabLayout;
      MySmartTabLayout activityOpenGovernmentTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityOpenGovernmentTabLayout == null) {
        break missingId;
      }

      // container needs no search because it is the root view itself, so only the tab layout
      // lookup can fail. Both casts assume a FrameLayout root and throw ClassCastException
      // otherwise.
      FrameLayout container = (FrameLayout) rootView;

      return new ActivitySubColumnTabHeadForZhengwuBinding((FrameLayout) rootView,
          activityOpenGovernmentTabLayout, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
