/*
 * Wraps the view tree of the register_activity layout in one object whose public final fields hold
 * the root LinearLayout and sixteen child views found by id. Callers either inflate the layout
 * through an inflate overload or pass an already-inflated root to bind, and both paths end in
 * bind. bind looks up each child by id and builds the object only when every lookup succeeds.
 * Otherwise it throws a NullPointerException naming the first missing id, so a caller never
 * receives a partly filled binding. The fields are set once in the constructor.
 */
package cn.com.elrotor.loginutil.databinding;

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

import cn.com.elrotor.loginutil.R;
import cn.com.elrotor.mobile.base.widget.NoCopyCutShareEditText;
import cn.com.elrotor.mobile.base.widget.VocButton;
import cn.com.elrotor.mobile.base.widget.VocTextView;

public final class RegisterActivityBinding implements ViewBinding {
  /**
   * getRoot returns this field; bind passes the same LinearLayout for rootView and rootLayout, so
   * the two fields refer to one view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout loginQq;

  @NonNull
  public final LinearLayout loginSina;

  @NonNull
  public final LinearLayout loginWeixin;

  @NonNull
  public final VocTextView pwUnderline;

  @NonNull
  public final VocTextView registerCountdown;

  @NonNull
  public final NoCopyCutShareEditText registerName;

  @NonNull
  public final ImageView registerNameDelete;

  @NonNull
  public final NoCopyCutShareEditText registerPwd;

  @NonNull
  public final ImageView registerPwdDelete;

  @NonNull
  public final VocButton registerRegister;

  @NonNull
  public final LinearLayout registerStep2Layout;

  @NonNull
  public final NoCopyCutShareEditText registerVerCode;

  @NonNull
  public final VocTextView tvAgreement;

  @NonNull
  public final ImageView userAgreementIm;

  @NonNull
  public final LinearLayout userAgreementLayout;

  @NonNull
  public final ViewFlipper vfShowOrHidePw;

  /**
   * Stores already-resolved views without checking them; bind, the only shown caller, reaches this
   * only after confirming each child is non-null.
   */
  public RegisterActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
      @NonNull LinearLayout loginQq,
      @NonNull LinearLayout loginSina, @NonNull LinearLayout loginWeixin,
      @NonNull VocTextView pwUnderline, @NonNull VocTextView registerCountdown,
      @NonNull NoCopyCutShareEditText registerName, @NonNull ImageView registerNameDelete,
      @NonNull NoCopyCutShareEditText registerPwd, @NonNull ImageView registerPwdDelete,
      @NonNull VocButton registerRegister, @NonNull LinearLayout registerStep2Layout,
      @NonNull NoCopyCutShareEditText registerVerCode, @NonNull VocTextView tvAgreement,
      @NonNull ImageView userAgreementIm, @NonNull LinearLayout userAgreementLayout,
      @NonNull ViewFlipper vfShowOrHidePw) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.loginQq = loginQq;
    this.loginSina = loginSina;
    this.loginWeixin = loginWeixin;
    this.pwUnderline = pwUnderline;
    this.registerCountdown = registerCountdown;
    this.registerName = registerName;
    this.registerNameDelete = registerNameDelete;
    this.registerPwd = registerPwd;
    this.registerPwdDelete = registerPwdDelete;
    this.registerRegister = registerRegister;
    this.registerStep2Layout = registerStep2Layout;
    this.registerVerCode = registerVerCode;
    this.tvAgreement = tvAgreement;
    this.userAgreementIm = userAgreementIm;
    this.userAgreementLayout = userAgreementLayout;
    this.vfShowOrHidePw = vfShowOrHidePw;
  }

  /**
   * Returns the layout's top view, the object a caller adds to a window or parent; it is the same
   * object as rootLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the root gets no layout parameters from any parent.
   */
  @NonNull
  public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters for the root, and attachToParent decides whether the root is
   * also added to it; when attachToParent is true, parent must be non-null or the addView call
   * throws NullPointerException.
   */
  @NonNull
  public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent, which bind
    // needs for its cast; attachment, if requested, happens in the next step instead.
    View root = inflater.inflate(R.layout.register_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id in id before searching, so a break leaves id holding exactly the id
   * of the view that was not found. Every break follows such an assignment, which keeps id
   * definitely assigned after the labeled block for the error path.
   */
  @NonNull
  public static RegisterActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup; a root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-view NullPointerException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.login_qq;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id, which sends control to the error path below.
      LinearLayout loginQq = ViewBindings.findChildViewById(rootView, id);
      if (loginQq == null) {
        break missingId;
      }

      id = R.id.login_sina;
      LinearLayout loginSina = ViewBindings.findChildViewById(rootView, id);
      if (loginSina == null) {
        break missingId;
      }

      id = R.id.login_weixin;
      LinearLayout loginWeixin = ViewBindings.findChildViewById(rootView, id);
      if (loginWeixin == null) {
        break missingId;
      }

      id = R.id.pw_underline;
      VocTextView pwUnderline = ViewBindings.findChildViewById(rootView, id);
      if (pwUnderline == null) {
        break missingId;
      }

      id = R.id.register_countdown;
      VocTextView registerCountdown = ViewBindings.findChildViewById(rootView, id);
      if (registerCountdown == null) {
        break missingId;
      }

      id = R.id.register_name;
      NoCopyCutShareEditText registerName = ViewBindings.findChildViewById(rootView, id);
      if (registerName == null) {
        break missingId;
      }

      id = R.id.register_name_delete;
      ImageView registerNameDelete = ViewBindings.findChildViewById(rootView, id);
      if (registerNameDelete == null) {
        break missingId;
      }

      id = R.id.register_pwd;
      NoCopyCutShareEditText registerPwd = ViewBindings.findChildViewById(rootView, id);
      if (registerPwd == null) {
        break missingId;
      }

      id = R.id.register_pwd_delete;
      ImageView registerPwdDelete = ViewBindings.findChildViewById(rootView, id);
      if (registerPwdDelete == null) {
        break missingId;
      }

      id = R.id.register_register;
      VocButton registerRegister = ViewBindings.findChildViewById(rootView, id);
      if (registerRegister == null) {
        break missingId;
      }

      id = R.id.register_step_2_layout;
      LinearLayout registerStep2Layout = ViewBindings.findChildViewById(rootView, id);
      if (registerStep2Layout == null) {
        break missingId;
      }

      id = R.id.register_ver_code;
      NoCopyCutShareEditText registerVerCode = ViewBindings.findChildViewById(rootView, id);
      if (registerVerCode == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      VocTextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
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

      id = R.id.vf_show_or_hide_pw;
      ViewFlipper vfShowOrHidePw = ViewBindings.findChildViewById(rootView, id);
      if (vfShowOrHidePw == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; rootLayout is passed twice,
      // filling both rootView and rootLayout.
      return new RegisterActivityBinding(rootLayout, rootLayout, loginQq, loginSina, loginWeixin,
          pwUnderline, registerCountdown, registerName, registerNameDelete, registerPwd,
          registerPwdDelete, registerRegister, registerStep2Layout, registerVerCode, tvAgreement,
          userAgreementIm, userAgreementLayout, vfShowOrHidePw);
    }
    // Example: if login_qq and login_sina are found but login_weixin is not, id still holds
    // R.id.login_weixin here. getResourceName gives a name of the form package:id/login_weixin,
    // and the exception message is "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
