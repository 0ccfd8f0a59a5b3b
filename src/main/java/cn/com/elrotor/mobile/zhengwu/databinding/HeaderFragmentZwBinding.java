/*
 * Gives typed access to the header_fragment_zw layout: a text button, a right-arrow image and a
 * ViewFlipper under a LinearLayout root. inflate builds the tree and hands it to bind, which
 * checks the three child IDs in order and throws on the first absent one.
 */
package cn.com.elrotor.mobile.zhengwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.zhengwu.R;

public final class HeaderFragmentZwBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Same view as rootLayout; the constructor receives the root twice.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final VocTextView moreBtn;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final ViewFlipper wenzhengVf;

  public HeaderFragmentZwBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull VocTextView moreBtn, @NonNull ImageView rightArrow,
      @NonNull ViewFlipper wenzhengVf) {
    this.rootLayout = rootView;
    this.rootContainer = root;
    this.moreBtn = moreBtn;
    this.rightArrow = rightArrow;
    this.wenzhengVf = wenzhengVf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static HeaderFragmentZwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderFragmentZwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params. With attachToParent true and
    // a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.header_fragment_zw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderFragmentZwBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root of another type fails with ClassCastException
    // even if every child is present.
    LinearLayout root = (LinearLayout) rootView;

    // Stops at the first missing view; its ID is reported after the block.
    int id;
    missingId: {
      id = R.id.more_btn;
      VocTextView moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.wenzheng_vf;
      ViewFlipper wenzhengVf = ViewBindings.findChildViewById(rootView, id);
      if (wenzhengVf == null) {
        break missingId;
      }

      // Built only after more_btn, right_arrow and wenzheng_vf were all found. If right_arrow is
      // missing, the message names right_arrow and wenzheng_vf is never searched.
      return new HeaderFragmentZwBinding((LinearLayout) rootView, root, moreBtn, rightArrow,
          wenzhengVf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
