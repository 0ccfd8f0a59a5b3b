/*
 * View binding for the activity_message layout: inflate builds the tree and passes its root to
 * bind, which finds thirteen children by id in a fixed order, from auth_btn to wx_login_layout,
 * and wraps them with the root LinearLayout. The first child that cannot be found stops the
 * lookups, and bind throws a NullPointerException naming that id. So every field of a returned
 * binding is non-null, and getRoot and getRootView return the same root.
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
import cn.com.elrotor.mobile.base.widget.NoCopyCutShareEditText;
import cn.com.elrotor.mobile.base.widget.VocButton;
import cn.com.elrotor.mobile.base.widget.VocTextView;

public final class ActivityMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final VocButton authButton;

  @NonNull
  public final ImageView imVerCodeDelete;

  /**
   * The same object as rootView rather than a child found by lookup, so bind can never report it
   * missing.
   */
  @NonNull
  public final LinearLayout loginFormLayout;

  @NonNull
  public final LinearLayout passwordLoginLayout;

  @NonNull
  public final ImageView phonenumDelete;

  @NonNull
  public final LinearLayout qqLoginLayout;

  @NonNull
  public final VocTextView tvAgreement;

  @NonNull
  public final VocTextView tvCountdown;

  @NonNull
  public final NoCopyCutShareEditText tvPhonenum;

  @NonNull
  public final NoCopyCutShareEditText tvVerCode;

  @NonNull
  public final ImageView userAgreementIm;

  @NonNull
  public final LinearLayout userAgreementLayout;

  @NonNull
  public final LinearLayout wbLoginLayout;

  @NonNull
  public final LinearLayout wxLoginLayout;

  /**
   * Takes every view explicitly; bind passes the root twice, as rootView and as loginFormLayout.
   */
  public ActivityMessageBinding(@NonNull LinearLayout rootView, @NonNull VocButton authButton,
      @NonNull ImageView imVerCodeDelete, @NonNull LinearLayout loginFormLayout,
      @NonNull LinearLayout passwordLoginLayout, @NonNull ImageView phonenumDelete,
      @NonNull LinearLayout qqLoginLayout, @NonNull VocTextView tvAgreement,
      @NonNull VocTextView tvCountdown, @NonNull NoCopyCutShareEditText tvPhonenum,
      @NonNull NoCopyCutShareEditText tvVerCode, @NonNull ImageView userAgreementIm,
      @NonNull LinearLayout userAgreementLayout, @NonNull LinearLayout wbLoginLayout,
      @NonNull LinearLayout wxLoginLayout) {
    this.rootView = rootView;
    this.authButton = authButton;
    this.imVerCodeDelete = imVerCodeDelete;
    this.loginFormLayout = loginFormLayout;
    this.passwordLoginLayout = passwordLoginLayout;
    this.phonenumDelete = phonenumDelete;
    this.qqLoginLayout = qqLoginLayout;
    this.tvAgreement = tvAgreement;
    this.tvCountdown = tvCountdown;
    this.tvPhonenum = tvPhonenum;
    this.tvVerCode = tvVerCode;
    this.userAgreementIm = userAgreementIm;
    this.userAgreementLayout = userAgreementLayout;
    this.wbLoginLayout = wbLoginLayout;
    this.wxLoginLayout = wxLoginLayout;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The single-argument form inflates without a parent, so the root gets no layout params from a
   * parent and is not attached.
   */
  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens below, and only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, after a break, it holds the id of the view that was
    // not found.
    int id;
    missingId: {
      // Lookup order decides which absence is reported: if several views are missing, only the
      // first in this sequence appears in the exception.
      id = R.id.auth_btn;
      VocButton authButton = ViewBindings.findChildViewById(rootView, id);
      if (authButton == null) {
        break missingId;
      }

      id = R.id.im_ver_code_delete;
      ImageView imVerCodeDelete = ViewBindings.findChildViewById(rootView, id);
      if (imVerCodeDelete == null) {
        break missingId;
      }

      // The root layout itself is also exposed as the login form layout
      LinearLayout loginFormLayout = (LinearLayout) rootView;

      id = R.id.password_login_layout;
      LinearLayout passwordLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLoginLayout == null) {
        break missingId;
      }

      id = R.id.phonenum_delete;
      ImageView phonenumDelete = ViewBindings.findChildViewById(rootView, id);
      if (phonenumDelete == null) {
        break missingId;
      }

      id = R.id.qq_login_layout;
      LinearLayout qqLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (qqLoginLayout == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      VocTextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      VocTextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      // tv_phonenum and tv_ver_code are the two NoCopyCutShareEditText inputs; each must exist or
      // bind fails.
      id = R.id.tv_phonenum;
      NoCopyCutShareEditText tvPhonenum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhonenum == null) {
        break missingId;
      }

      id = R.id.tv_ver_code;
      NoCopyCutShareEditText tvVerCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVerCode == null) {
        break missingId;
      }

      id = R.id.user_agreement_im;
      ImageView userAgreementIm = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementIm == null) {
        break missingId;
      }

      id = R.id.user_agreement_layout;
      LinearLayout userAgreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementLayout == null) {
        break missingId;
      }

      // wb_login_layout and wx_login_layout are the last two lookups, so their absence is reported
      // only if every earlier view exists.
      id = R.id.wb_login_layout;
      LinearLayout wbLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (wbLoginLayout == null) {
        break missingId;
      }

      id = R.id.wx_login_layout;
      LinearLayout wxLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (wxLoginLayout == null) {
        break missingId;
      }

      // The casts to LinearLayout here and for loginFormLayout throw ClassCastException if the
      // layout root is another type. The alias cast runs before the later lookups, so such a root
      // fails there, before any later missing view is reported.
      return new ActivityMessageBinding((LinearLayout) rootView, authButton, imVerCodeDelete,
          loginFormLayout, passwordLoginLayout, phonenumDelete, qqLoginLayout, tvAgreement,
          tvCountdown, tvPhonenum, tvVerCode, userAgreementIm, userAgreementLayout, wbLoginLayout,
          wxLoginLayout);
    }
    // For example, a layout without tv_countdown passes the first six lookups, breaks with id set
    // to tv_countdown, and throws with a message ending in "id/tv_countdown".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
