/*
 * View binding for common_tab_layout, which has a RelativeLayout root and one VocTextView title.
 * inflate creates the view detached, optionally adds it to the parent, and then bind finds the
 * title by id. If the title is absent, bind throws a NullPointerException naming that id's
 * resource.
 */
package cn.com.elrotor.mobile.zhengwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.zhengwu.R;

public final class CommonTabLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final VocTextView customTabTitle;

  public CommonTabLayoutBinding(@NonNull RelativeLayout rootLayout,
      @NonNull VocTextView customTabTitle) {
    this.rootLayout = rootLayout;
    this.customTabTitle = customTabTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CommonTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.common_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTabLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.custom_tab_title;
      // findChildViewById searches below the root rather than the root itself, so the title must
      // be a descendant.
      VocTextView customTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (customTabTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new CommonTabLayoutBinding((RelativeLayout) rootView, customTabTitle);
    }
    // Only the title can be absent here, so any failure message names custom_tab_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
