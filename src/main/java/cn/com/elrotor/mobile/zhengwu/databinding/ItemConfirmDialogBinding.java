/*
 * Gives typed access to a confirmation dialog layout: title and message texts, confirm and cancel
 * buttons and an llUpdate container, under a RelativeLayout root. inflate creates the tree and
 * bind resolves the five child IDs in order. The binding is built only when all of them exist;
 * otherwise bind throws a NullPointerException naming the first absent ID.
 */
package cn.com.elrotor.mobile.zhengwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.elrotor.mobile.base.widget.VocButton;
import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.zhengwu.R;

public final class ItemConfirmDialogBinding implements ViewBinding {

  /**
   * Typed as RelativeLayout, so once all five lookups succeed, bind fails with a
   * ClassCastException for a root of any other layout type.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final VocButton btnCancelConfirm;

  @NonNull
  public final VocButton btnConfirm;

  @NonNull
  public final VocTextView confirmMsg;

  @NonNull
  public final VocTextView confirmTitle;

  @NonNull
  public final LinearLayout llUpdate;

  public ItemConfirmDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull VocButton btnCancelConfirm, @NonNull VocButton btnConfirm,
      @NonNull VocTextView confirmMsg, @NonNull VocTextView confirmTitle,
      @NonNull LinearLayout llUpdate) {
    this.rootLayout = rootView;
    this.btnCancelConfirm = btnCancelConfirm;
    this.btnConfirm = btnConfirm;
    this.confirmMsg = confirmMsg;
    this.confirmTitle = confirmTitle;
    this.llUpdate = llUpdate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent supplies layout params only. Attaching is done below by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfirmDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported after the block.
    int id;
    // IDs here mix camel case (btnCancelConfirm, btnConfirm, llUpdate) and snake case
    // (confirm_msg, confirm_title) as they appear in R.id. The order of checks decides which ID is
    // reported: a layout missing both buttons reports btnCancelConfirm.
    missingId: {
      id = R.id.btnCancelConfirm;
      VocButton btnCancelConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelConfirm == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      VocButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.confirm_msg;
      VocTextView confirmMsg = ViewBindings.findChildViewById(rootView, id);
      if (confirmMsg == null) {
        break missingId;
      }

      id = R.id.confirm_title;
      VocTextView confirmTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmTitle == null) {
        break missingId;
      }

      id = R.id.llUpdate;
      LinearLayout llUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llUpdate == null) {
        break missingId;
      }

      return new ItemConfirmDialogBinding((RelativeLayout) rootView, btnCancelConfirm, btnConfirm,
          confirmMsg, confirmTitle, llUpdate);
    }
    // Reached only through a break, with id holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
