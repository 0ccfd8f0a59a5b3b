/*
 * Gives typed, final references to the children of the xhn_register_activity layout so activity
 * code can reach them without its own lookups. Either inflate overload inflates the layout
 * detached, adds it to a parent only when asked, and hands the root to bind; bind can also be
 * called on a root inflated elsewhere. bind resolves each child by id in a fixed order and
 * constructs the binding only when all of them are present, so no field of a returned instance is
 * null. An instance holds no other state and never changes after construction.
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

public final class XhnRegisterActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same root object here and in rootSelf, so both fields
   * always refer to one view.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Not found by id: bind fills it by casting the root itself, so it exists for any root that is a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootSelf;

  @NonNull
  public final LinearLayout loginQq;

  @NonNull
  public final LinearLayout loginSina;

  @NonNull
  public final LinearLayout loginWeixin;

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
  public final ImageView registerVerCodeDelete;

  /**
   * Bound from the id tvAgreement, which does not follow this field's name, so searching the
   * layout for this view needs that id.
   */
  @NonNull
  public final VocTextView agreementText;

  @NonNull
  public final ImageView userAgreementIm;

  @NonNull
  public final LinearLayout userAgreementLayout;

  /**
   * Bound from the id vf_show_or_hide_pw.
   */
  @NonNull
  public final ViewFlipper showOrHidePwFlipper;

  /**
   * Only assigns the fields and checks nothing, so calling it directly rather than through bind
   * leaves the non-null guarantee to the caller.
   */
  public XhnRegisterActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootSelf,
      @NonNull LinearLayout loginQq, @NonNull LinearLayout loginSina,
      @NonNull LinearLayout loginWeixin, @NonNull VocTextView registerCountdown,
      @NonNull NoCopyCutShareEditText registerName, @NonNull ImageView registerNameDelete,
      @NonNull NoCopyCutShareEditText registerPwd, @NonNull ImageView registerPwdDelete,
      @NonNull VocButton registerRegister, @NonNull LinearLayout registerStep2Layout,
      @NonNull NoCopyCutShareEditText registerVerCode, @NonNull ImageView registerVerCodeDelete,
      @NonNull VocTextView agreementText, @NonNull ImageView userAgreementIm,
      @NonNull LinearLayout userAgreementLayout, @NonNull ViewFlipper showOrHidePwFlipper) {
    this.rootView = rootView;
    this.rootSelf = rootSelf;
    this.loginQq = loginQq;
    this.loginSina = loginSina;
    this.loginWeixin = loginWeixin;
    this.registerCountdown = registerCountdown;
    this.registerName = registerName;
    this.registerNameDelete = registerNameDelete;
    this.registerPwd = registerPwd;
    this.registerPwdDelete = registerPwdDelete;
    this.registerRegister = registerRegister;
    this.registerStep2Layout = registerStep2Layout;
    this.registerVerCode = registerVerCode;
    this.registerVerCodeDelete = registerVerCodeDelete;
    this.agreementText = agreementText;
    this.userAgreementIm = userAgreementIm;
    this.userAgreementLayout = userAgreementLayout;
    this.showOrHidePwFlipper = showOrHidePwFlipper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent; placing it in a view tree is left to the caller.
   */
  @NonNull
  public static XhnRegisterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XhnRegisterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent is still passed so the inflated root
    // can get layout params that suit it.
    View root = inflater.inflate(R.layout.xhn_register_activity, parent, false);
    // Attaching is done here instead, and only on request; with attachToParent true a null parent
    // makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated root; each call builds a new binding and either returns one with
   * every field set or throws, never a partial one.
   */
  @NonNull
  public static XhnRegisterActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one aborts with its id.
    int id;
    // id always holds the id most recently tried, so a break out of this labeled block names
    // exactly the missing view; a full pass returns from inside and never reaches the code after
    // it.
    missingId: {
      // Runs before any lookup, so a root that is not a LinearLayout fails with ClassCastException
      // instead of the missing-view message.
      LinearLayout rootSelf = (LinearLayout) rootView;
      id = R.id.login_qq;
      // A null result means no view under the root has this id; the generic result is cast to the
      // local's type on assignment, so a view of another class with the id throws
      // ClassCastException rather than breaking out.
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

      id = R.id.register_ver_code_delete;
      ImageView registerVerCodeDelete = ViewBindings.findChildViewById(rootView, id);
      if (registerVerCodeDelete == null) {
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

      // The last check; once it passes, every required child is known to exist.
      id = R.id.vf_show_or_hide_pw;
      ViewFlipper showOrHidePwFlipper = ViewBindings.findChildViewById(rootView, id);
      if (showOrHidePwFlipper == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as rootSelf.
      return new XhnRegisterActivityBinding((LinearLayout) rootView, rootSelf, loginQq, loginSina,
          loginWeixin, registerCountdown, registerName, registerNameDelete, registerPwd,
          registerPwdDelete, registerRegister, registerStep2Layout, registerVerCode,
          registerVerCodeDelete, agreementText, userAgreementIm, userAgreementLayout,
          showOrHidePwFlipper);
    }
    // Example: if register_pwd is absent, the six lookups before it succeed, id holds
    // R.id.register_pwd, and its full resource name, of the form package:id/register_pwd, ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
