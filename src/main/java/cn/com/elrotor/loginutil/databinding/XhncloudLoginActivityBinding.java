/*
 * Gives typed, final references to the children of the xhncloud_login_activity layout. inflate
 * produces the root detached, attaches it only on request and hands it to bind; bind resolves each
 * child by id in a fixed order and returns a binding only when all are found, so every field of a
 * returned instance is non-null. Nothing in an instance changes after construction.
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

public final class XhncloudLoginActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from the id login, not from one named after this field.
   */
  @NonNull
  public final VocButton loginButton;

  @NonNull
  public final VocTextView loginForgotPw;

  /**
   * Filled by casting the root, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout rootSelf;

  @NonNull
  public final NoCopyCutShareEditText loginPassword;

  @NonNull
  public final LinearLayout loginQq;

  @NonNull
  public final VocTextView loginRegister;

  @NonNull
  public final LinearLayout loginSina;

  @NonNull
  public final NoCopyCutShareEditText loginUsername;

  @NonNull
  public final LinearLayout loginWeixin;

  /**
   * Declared as plain View, so the assignment in bind accepts any view class for this id.
   */
  @NonNull
  public final View middleVerticalLine;

  /**
   * Bound from the id tvAgreement.
   */
  @NonNull
  public final VocTextView agreementText;

  @NonNull
  public final ImageView userAgreementIm;

  @NonNull
  public final LinearLayout userAgreementLayout;

  /**
   * Only assigns; the non-null checks happen in bind.
   */
  public XhncloudLoginActivityBinding(@NonNull LinearLayout rootView,
      @NonNull VocButton loginButton, @NonNull VocTextView loginForgotPw,
      @NonNull LinearLayout rootSelf, @NonNull NoCopyCutShareEditText loginPassword,
      @NonNull LinearLayout loginQq, @NonNull VocTextView loginRegister,
      @NonNull LinearLayout loginSina, @NonNull NoCopyCutShareEditText loginUsername,
      @NonNull LinearLayout loginWeixin, @NonNull View middleVerticalLine,
      @NonNull VocTextView agreementText, @NonNull ImageView userAgreementIm,
      @NonNull LinearLayout userAgreementLayout) {
    this.rootView = rootView;
    this.loginButton = loginButton;
    this.loginForgotPw = loginForgotPw;
    this.rootSelf = rootSelf;
    this.loginPassword = loginPassword;
    this.loginQq = loginQq;
    this.loginRegister = loginRegister;
    this.loginSina = loginSina;
    this.loginUsername = loginUsername;
    this.loginWeixin = loginWeixin;
    this.middleVerticalLine = middleVerticalLine;
    this.agreementText = agreementText;
    this.userAgreementIm = userAgreementIm;
    this.userAgreementLayout = userAgreementLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root is not attached and gets no parent-derived layout params.
   */
  @NonNull
  public static XhncloudLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XhncloudLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does so only when asked, and needs a non-null
    // parent when it does.
    View root = inflater.inflate(R.layout.xhncloud_login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XhncloudLoginActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one aborts with its id.
    int id;
    // Each lookup first stores its id, so a break leaves this block with id naming the view that
    // failed.
    missingId: {
      id = R.id.login;
      // A null result means no view under the root has this id; a view of another class with it
      // throws ClassCastException on assignment rather than breaking out.
      VocButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_forgotPw;
      VocTextView loginForgotPw = ViewBindings.findChildViewById(rootView, id);
      if (loginForgotPw == null) {
        break missingId;
      }

      // Runs after two lookups, so a wrong root type is reported only once login and
      // login_forgotPw were found; a missing one of those gives the missing-view message first.
      LinearLayout rootSelf = (LinearLayout) rootView;
      id = R.id.login_password;
      NoCopyCutShareEditText loginPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginPassword == null) {
        break missingId;
      }

      id = R.id.login_qq;
      LinearLayout loginQq = ViewBindings.findChildViewById(rootView, id);
      if (loginQq == null) {
        break missingId;
      }

      id = R.id.login_register;
      VocTextView loginRegister = ViewBindings.findChildViewById(rootView, id);
      if (loginRegister == null) {
        break missingId;
      }

      id = R.id.login_sina;
      LinearLayout loginSina = ViewBindings.findChildViewById(rootView, id);
      if (loginSina == null) {
        break missingId;
      }

      id = R.id.login_username;
      NoCopyCutShareEditText loginUsername = ViewBindings.findChildViewById(rootView, id);
      if (loginUsername == null) {
        break missingId;
      }

      id = R.id.login_weixin;
      LinearLayout loginWeixin = ViewBindings.findChildViewById(rootView, id);
      if (loginWeixin == null) {
        break missingId;
      }

      id = R.id.middle_vertical_line;
      // No cast narrower than View applies here, so only absence of the id can fail this step.
      View middleVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (middleVerticalLine == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      VocTextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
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

      // Reached only when all twelve lookups passed; the root is passed as rootView and again as
      // rootSelf.
      return new XhncloudLoginActivityBinding((LinearLayout) rootView, loginButton, loginForgotPw,
          rootSelf, loginPassword, loginQq, loginRegister, loginSina, loginUsername, loginWeixin,
          middleVerticalLine, agreementText, userAgreementIm, userAgreementLayout);
    }
    // Example: with login_username absent, the six lookups before it pass, id holds
    // R.id.login_username, and its resource name, not the raw number, ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
