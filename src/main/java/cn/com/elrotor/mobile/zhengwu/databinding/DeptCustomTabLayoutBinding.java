/*
 * View binding for dept_custom_tab_layout. Its shape matches the common tab binding: a
 * RelativeLayout root and a single VocTextView with the id custom_tab_title. inflate creates the
 * root detached, adds it to the parent only on request, and hands it to bind. bind fails with the
 * title's resource name when the title is absent.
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

public final class DeptCustomTabLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final VocTextView customTabTitle;

  public DeptCustomTabLayoutBinding(@NonNull RelativeLayout rootLayout,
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
  public static DeptCustomTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeptCustomTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false keeps parent to layout parameters only, so the returned view is this
    // layout's root.
    View root = inflater.inflate(R.layout.dept_custom_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeptCustomTabLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.custom_tab_title;
      // Searches the root's descendants for the shared custom_tab_title id. The root itself is not
      // examined.
      VocTextView customTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (customTabTitle == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other root type fails the cast with
      // ClassCastException.
      return new DeptCustomTabLayoutBinding((RelativeLayout) rootView, customTabTitle);
    }
    // Reached only when the title lookup failed, so id is always custom_tab_title here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
