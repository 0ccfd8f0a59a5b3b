/*
 * Gives typed access to the zhengwu_custom_tab_layout views: a RelativeLayout root with one
 * required title text view. inflate builds the layout and passes the root to bind, which throws if
 * that view is absent.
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

public final class ZhengwuCustomTabLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final VocTextView customTabTitle;

  public ZhengwuCustomTabLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull VocTextView customTabTitle) {
    this.rootView = rootView;
    this.customTabTitle = customTabTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZhengwuCustomTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZhengwuCustomTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added manually, so the returned root is always the
    // layout's own root. attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.zhengwu_custom_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZhengwuCustomTabLayoutBinding bind(@NonNull View rootView) {
    // With only one required view there is no labelled block, so the id constant is used directly
    // in both the lookup and the error message.
    VocTextView customTabTitle = ViewBindings.findChildViewById(rootView, R.id.custom_tab_title);
    if (customTabTitle == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.custom_tab_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a RelativeLayout, otherwise the cast throws ClassCastException.
    return new ZhengwuCustomTabLayoutBinding((RelativeLayout) rootView, customTabTitle);
  }
}
