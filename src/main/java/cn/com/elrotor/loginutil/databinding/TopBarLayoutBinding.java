/*
 * Binds the top_bar_layout layout into one object holding its RelativeLayout root, two ImageViews
 * and two VocTextViews found by id. Callers inflate through an inflate overload or pass an
 * existing root to bind, and every path ends in bind. bind builds the object only when all four
 * children are present; otherwise it throws a NullPointerException with the first missing id's
 * resource name. The root is stored in both rootView and rootLayout.
 */
package cn.com.elrotor.loginutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.elrotor.loginutil.R;
import cn.com.elrotor.mobile.base.widget.VocTextView;

public final class TopBarLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView topLeftBtn;

  @NonNull
  public final ImageView topRightBtn;

  @NonNull
  public final VocTextView topTitleView;

  @NonNull
  public final VocTextView tvTopRightBtn;

  /**
   * The two ImageView parameters and the two VocTextView parameters are adjacent pairs of one
   * type; their order must match the fields, as a swap still compiles.
   */
  public TopBarLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rootLayout,
      @NonNull ImageView topLeftBtn,
      @NonNull ImageView topRightBtn, @NonNull VocTextView topTitleView,
      @NonNull VocTextView tvTopRightBtn) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.topLeftBtn = topLeftBtn;
    this.topRightBtn = topRightBtn;
    this.topTitleView = topTitleView;
    this.tvTopRightBtn = tvTopRightBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's root as the return value instead of parent; attaching is done
    // separately, and only with a non-null parent.
    View root = inflater.inflate(R.layout.top_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopBarLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException rather than the missing-view error.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.top_left_btn;
      ImageView topLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (topLeftBtn == null) {
        break missingId;
      }

      id = R.id.top_right_btn;
      ImageView topRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (topRightBtn == null) {
        break missingId;
      }

      id = R.id.top_title_view;
      VocTextView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.tv_top_right_btn;
      VocTextView tvTopRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvTopRightBtn == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null; rootLayout is passed for both
      // rootView and rootLayout.
      return new TopBarLayoutBinding(rootLayout, rootLayout, topLeftBtn, topRightBtn,
          topTitleView, tvTopRightBtn);
    }
    // Example: if top_left_btn and top_right_btn exist but top_title_view does not, id is
    // R.id.top_title_view here and the message ends with a name of the form
    // package:id/top_title_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
