/*
 * Holds typed references into the fragment_mine_head layout: its LinearLayout root, two ImageViews
 * and a title text view. bind casts the root, then resolves top_right_btn, top_sec_right_btn and
 * top_title_view in that order. It throws a NullPointerException naming the first missing id, and
 * when all three exist it returns a binding whose rootView and root are the same object.
 */
package cn.com.elrotor.loginutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.elrotor.loginutil.R;
import cn.com.elrotor.mobile.base.widget.VocTextView;

public final class FragmentMineHeadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView topRightBtn;

  @NonNull
  public final ImageView topSecRightBtn;

  @NonNull
  public final VocTextView topTitleView;

  /**
   * Assigns the views as given with no null checks; topRightBtn and topSecRightBtn share the
   * ImageView type, so only argument position keeps them apart.
   */
  public FragmentMineHeadBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull ImageView topRightBtn, @NonNull ImageView topSecRightBtn,
      @NonNull VocTextView topTitleView) {
    this.rootView = rootView;
    this.root = root;
    this.topRightBtn = topRightBtn;
    this.topSecRightBtn = topSecRightBtn;
    this.topTitleView = topTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root; parent, if any, just supplies
    // layout params before the optional addView.
    View root = inflater.inflate(R.layout.fragment_mine_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineHeadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout fails with ClassCastException
      // before any id is checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.top_right_btn;
      ImageView topRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (topRightBtn == null) {
        break missingId;
      }

      id = R.id.top_sec_right_btn;
      ImageView topSecRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (topSecRightBtn == null) {
        break missingId;
      }

      id = R.id.top_title_view;
      VocTextView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      return new FragmentMineHeadBinding((LinearLayout) rootView, root, topRightBtn, topSecRightBtn,
          topTitleView);
    }
    // id still holds the last id assigned, which is the lookup that failed; for example, a missing
    // top_title_view is reported after both ImageViews were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
