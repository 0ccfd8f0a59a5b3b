/*
 * Binds the views of the login_activity layout to typed final fields so callers can reach them
 * without doing their own lookups. Both inflate overloads end in bind, and callers can also pass
 * an already inflated root to bind directly. bind looks up each child id in a fixed order and
 * builds the binding only when all of them are found; otherwise it throws, naming the first absent
 * id. The root must be a LinearLayout and is exposed twice, as rootView and rootLayout.
 */
package cn.com.elrotor.loginutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.elrotor.loginutil.R;
import cn.com.elrotor.mobile.base.widget.NoCopyCutShareEditText;
import cn.com.elrotor.mobile.base.widget.VocButton;
import cn.com.elrotor.mobile.base.widget.VocTextView;

/**
 * Instances are immutable holders: every field is final and set once by the constructor, so
 * binding a different root means calling bind or inflate again to get a new object.
 */
public final class LoginActivityBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns; it is the same object as rootLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final ImageView onekeyIcon;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final ImageView wxIcon;

  @NonNull
  public final LinearLayout onekeyLoginLayout;

  @NonNull
  public final LinearLayout phoneLoginLayout;

  @NonNull
  public final RelativeLayout wxLoginLayout;

  @NonNull
  public final VocButton loginButton;

  @NonNull
  public final VocTextView forgotPwText;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it aliases rootView.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final NoCopyCutShareEditText passwordInput;

  @NonNull
  public final LinearLayout qqLoginLayout;

  @NonNull
  public final VocTextView registerText;

  @NonNull
  public final LinearLayout sinaLoginLayout;

  @NonNull
  public final NoCopyCutShareEditText usernameInput;

  @NonNull
  public final LinearLayout weixinLoginLayout;

  @NonNull
  public final View spacerView;

  @NonNull
  public final VocTextView agreementText;

  @NonNull
  public final VocTextView wxAgreementText;

  @NonNull
  public final ImageView agreementIcon;

  @NonNull
  public final LinearLayout agreementLayout;

  @NonNull
  public final LinearLayout agreementLayoutWx;

  @NonNull
  public final ViewFlipper agreementFlipper;

  @NonNull
  public final ViewFlipper mainFlipper;

  @NonNull
  public final ViewFlipper showOrHidePwFlipper;

  @NonNull
  public final LinearLayout wxLoginPasswordLayout;

  @NonNull
  public final LinearLayout wxLoginQqLayout;

  @NonNull
  public final LinearLayout wxLoginSinaLayout;

  /**
   * Stores the given references without checking them; bind is the path that ensures each one was
   * found, so a direct caller must supply non-null views itself.
   */
  public LoginActivityBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView logo,
      @NonNull ImageView onekeyIcon, @NonNull ImageView phoneIcon, @NonNull ImageView wxIcon,
      @NonNull LinearLayout onekeyLoginLayout, @NonNull LinearLayout phoneLoginLayout,
      @NonNull RelativeLayout wxLoginLayout, @NonNull VocButton loginButton,
      @NonNull VocTextView forgotPwText, @NonNull LinearLayout rootLayout,
      @NonNull NoCopyCutShareEditText passwordInput, @NonNull LinearLayout qqLoginLayout,
      @NonNull VocTextView registerText, @NonNull LinearLayout sinaLoginLayout,
      @NonNull NoCopyCutShareEditText usernameInput, @NonNull LinearLayout weixinLoginLayout,
      @NonNull View spacerView, @NonNull VocTextView agreementText,
      @NonNull VocTextView wxAgreementText, @NonNull ImageView agreementIcon,
      @NonNull LinearLayout agreementLayout, @NonNull LinearLayout agreementLayoutWx,
      @NonNull ViewFlipper agreementFlipper, @NonNull ViewFlipper mainFlipper,
      @NonNull ViewFlipper showOrHidePwFlipper, @NonNull LinearLayout wxLoginPasswordLayout,
      @NonNull LinearLayout wxLoginQqLayout, @NonNull LinearLayout wxLoginSinaLayout) {
    this.rootView = rootView;
    this.logo = logo;
    this.onekeyIcon = onekeyIcon;
    this.phoneIcon = phoneIcon;
    this.wxIcon = wxIcon;
    this.onekeyLoginLayout = onekeyLoginLayout;
    this.phoneLoginLayout = phoneLoginLayout;
    this.wxLoginLayout = wxLoginLayout;
    this.loginButton = loginButton;
    this.forgotPwText = forgotPwText;
    this.rootLayout = rootLayout;
    this.passwordInput = passwordInput;
    this.qqLoginLayout = qqLoginLayout;
    this.registerText = registerText;
    this.sinaLoginLayout = sinaLoginLayout;
    this.usernameInput = usernameInput;
    this.weixinLoginLayout = weixinLoginLayout;
    this.spacerView = spacerView;
    this.agreementText = agreementText;
    this.wxAgreementText = wxAgreementText;
    this.agreementIcon = agreementIcon;
    this.agreementLayout = agreementLayout;
    this.agreementLayoutWx = agreementLayoutWx;
    this.agreementFlipper = agreementFlipper;
    this.mainFlipper = mainFlipper;
    this.showOrHidePwFlipper = showOrHidePwFlipper;
    this.wxLoginPasswordLayout = wxLoginPasswordLayout;
    this.wxLoginQqLayout = wxLoginQqLayout;
    this.wxLoginSinaLayout = wxLoginSinaLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no parent layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false: parent, if given, only supplies layout params here,
    // and attaching happens next so that bind receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.login_activity, parent, false);
    if (attachToParent) {
      // Adds the new root as the parent's last child; this dereferences parent, so attachToParent
      // true needs a non-null parent.
      parent.addView(root);
    }
    // If a child is missing, bind throws after the root has already been added to parent, when
    // attaching was requested.
    return bind(root);
  }

  /**
   * Works on any root whose subtree holds these ids. A root that is not a LinearLayout passes the
   * first nine lookups and then fails with ClassCastException at the rootLayout cast, unless one
   * of those earlier ids is already missing.
   */
  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Labelled block: each failed lookup breaks out of it, skipping the return and landing on the
    // throw below, while id still holds the id that was being searched.
    missingId: {
      // id is assigned before every lookup, so it always names the current search. For example, if
      // im_logo and im_onekey are both absent, the first check breaks with id = R.id.im_logo, and
      // the second absence is never reported.
      id = R.id.im_logo;
      // ViewBindings.findChildViewById returns null when nothing below rootView matches. The
      // assignment to the declared type casts the result, so a view of the wrong class under this
      // id throws ClassCastException instead of being treated as missing.
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.im_onekey;
      ImageView onekeyIcon = ViewBindings.findChildViewById(rootView, id);
      if (onekeyIcon == null) {
        break missingId;
      }

      id = R.id.im_phone;
      ImageView phoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.im_wx;
      ImageView wxIcon = ViewBindings.findChildViewById(rootView, id);
      if (wxIcon == null) {
        break missingId;
      }

      id = R.id.layout_onekey_login;
      LinearLayout onekeyLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (onekeyLoginLayout == null) {
        break missingId;
      }

      id = R.id.layout_phone_login;
      LinearLayout phoneLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLoginLayout == null) {
        break missingId;
      }

      id = R.id.layout_wx_login;
      RelativeLayout wxLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (wxLoginLayout == null) {
        break missingId;
      }

      id = R.id.login;
      VocButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_forgotPw;
      VocTextView forgotPwText = ViewBindings.findChildViewById(rootView, id);
      if (forgotPwText == null) {
        break missingId;
      }

      // Casts instead of looking up; this line is where a root that is not a LinearLayout first
      // fails.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.login_password;
      NoCopyCutShareEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.login_qq;
      LinearLayout qqLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (qqLoginLayout == null) {
        break missingId;
      }

      id = R.id.login_register;
      VocTextView registerText = ViewBindings.findChildViewById(rootView, id);
      if (registerText == null) {
        break missingId;
      }

      id = R.id.login_sina;
      LinearLayout sinaLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (sinaLoginLayout == null) {
        break missingId;
      }

      id = R.id.login_username;
      NoCopyCutShareEditText usernameInput = ViewBindings.findChildViewById(rootView, id);
      if (usernameInput == null) {
        break missingId;
      }

      id = R.id.login_weixin;
      LinearLayout weixinLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (weixinLoginLayout == null) {
        break missingId;
      }

      id = R.id.spacer_view;
      View spacerView = ViewBindings.findChildViewById(rootView, id);
      if (spacerView == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      VocTextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.tvWxAgreement;
      VocTextView wxAgreementText = ViewBindings.findChildViewById(rootView, id);
      if (wxAgreementText == null) {
        break missingId;
      }

      id = R.id.user_agreement_im;
      ImageView agreementIcon = ViewBindings.findChildViewById(rootView, id);
      if (agreementIcon == null) {
        break missingId;
      }

      id = R.id.user_agreement_layout;
      LinearLayout agreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreementLayout == null) {
        break missingId;
      }

      id = R.id.user_agreement_layout_wx;
      LinearLayout agreementLayoutWx = ViewBindings.findChildViewById(rootView, id);
      if (agreementLayoutWx == null) {
        break missingId;
      }

      id = R.id.user_agreement_vf;
      ViewFlipper agreementFlipper = ViewBindings.findChildViewById(rootView, id);
      if (agreementFlipper == null) {
        break missingId;
      }

      id = R.id.vf_main;
      ViewFlipper mainFlipper = ViewBindings.findChildViewById(rootView, id);
      if (mainFlipper == null) {
        break missingId;
      }

      id = R.id.vf_show_or_hide_pw;
      ViewFlipper showOrHidePwFlipper = ViewBindings.findChildViewById(rootView, id);
      if (showOrHidePwFlipper == null) {
        break missingId;
      }

      id = R.id.wx_login_password;
      LinearLayout wxLoginPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (wxLoginPasswordLayout == null) {
        break missingId;
      }

      id = R.id.wx_login_qq;
      LinearLayout wxLoginQqLayout = ViewBindings.findChildViewById(rootView, id);
      if (wxLoginQqLayout == null) {
        break missingId;
      }

      id = R.id.wx_login_sina;
      LinearLayout wxLoginSinaLayout = ViewBindings.findChildViewById(rootView, id);
      if (wxLoginSinaLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again for the rootView field,
      // giving the same object as rootLayout.
      return new LoginActivityBinding((LinearLayout) rootView, logo, onekeyIcon, phoneIcon, wxIcon,
          onekeyLoginLayout, phoneLoginLayout, wxLoginLayout, loginButton, forgotPwText,
          rootLayout, passwordInput, qqLoginLayout, registerText, sinaLoginLayout, usernameInput,
          weixinLoginLayout, spacerView, agreementText, wxAgreementText, agreementIcon,
          agreementLayout, agreementLayoutWx, agreementFlipper, mainFlipper, showOrHidePwFlipper,
          wxLoginPasswordLayout, wxLoginQqLayout, wxLoginSinaLayout);
    }
    // Turns the int id into its full package:type/entry resource name, so the error names the view
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so callers see a missing view the same way as a null
    // dereference, with the resource name attached, e.g. "...: cn.com.elrotor.loginutil:id/login".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
