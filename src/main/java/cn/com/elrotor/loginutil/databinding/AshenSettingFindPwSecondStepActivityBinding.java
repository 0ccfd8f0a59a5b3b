/*
 * Binds the second step of the find-password screen: a root LinearLayout and nine children
 * covering a verification code field, a password field with delete and show-password controls, a
 * countdown text and the submit button. inflate builds the view tree and hands the root to bind,
 * which resolves every child by id in a fixed order and returns a filled binding or throws for the
 * first one missing. The fields are final and set once.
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

public final class AshenSettingFindPwSecondStepActivityBinding implements ViewBinding {
  /**
   * Root of the layout and what getRoot returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Through bind this is the root view itself, the same object as rootLayout.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final VocTextView pwUnderline;

  @NonNull
  public final VocTextView registerCountdown;

  @NonNull
  public final NoCopyCutShareEditText registerPwd;

  @NonNull
  public final ImageView registerPwdDelete;

  @NonNull
  public final VocButton registerRegister;

  @NonNull
  public final VocTextView registerShowPwd;

  @NonNull
  public final ImageView registerShowPwdIm;

  @NonNull
  public final LinearLayout registerStep2Layout;

  @NonNull
  public final NoCopyCutShareEditText registerVerCode;

  /**
   * Only assigns fields; views passed directly are not checked, unlike those resolved through
   * bind.
   */
  public AshenSettingFindPwSecondStepActivityBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout content, @NonNull VocTextView pwUnderline,
      @NonNull VocTextView registerCountdown, @NonNull NoCopyCutShareEditText registerPwd,
      @NonNull ImageView registerPwdDelete, @NonNull VocButton registerRegister,
      @NonNull VocTextView registerShowPwd, @NonNull ImageView registerShowPwdIm,
      @NonNull LinearLayout registerStep2Layout, @NonNull NoCopyCutShareEditText registerVerCode) {
    this.rootLayout = rootLayout;
    this.content = content;
    this.pwUnderline = pwUnderline;
    this.registerCountdown = registerCountdown;
    this.registerPwd = registerPwd;
    this.registerPwdDelete = registerPwdDelete;
    this.registerRegister = registerRegister;
    this.registerShowPwd = registerShowPwd;
    this.registerShowPwdIm = registerShowPwdIm;
    this.registerStep2Layout = registerStep2Layout;
    this.registerVerCode = registerVerCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent and no attach, so the root has no layout params until it is placed in
   * a container.
   */
  @NonNull
  public static AshenSettingFindPwSecondStepActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only for layout params; the root is added to parent solely when
   * attachToParent is true, and a parent is needed then.
   */
  @NonNull
  public static AshenSettingFindPwSecondStepActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ashen_setting_find_pw_second_step_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves pw_underline through register_ver_code in the order below; with register_pwd and
   * register_ver_code both absent, the break at register_pwd ends the block and only that id is
   * reported.
   */
  @NonNull
  public static AshenSettingFindPwSecondStepActivityBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view.
    int id;
    missingId: {
      // Cast first, so a root of another class throws ClassCastException before any child lookup.
      LinearLayout rootLayout = (LinearLayout) rootView;
      id = R.id.pw_underline;
      // The generic lookup result is cast on assignment, so a view found with this id but of
      // another class throws ClassCastException instead of breaking out.
      VocTextView pwUnderline = ViewBindings.findChildViewById(rootView, id);
      if (pwUnderline == null) {
        break missingId;
      }

      id = R.id.register_countdown;
      VocTextView registerCountdown = ViewBindings.findChildViewById(rootView, id);
      if (registerCountdown == null) {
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

      id = R.id.register_show_pwd;
      VocTextView registerShowPwd = ViewBindings.findChildViewById(rootView, id);
      if (registerShowPwd == null) {
        break missingId;
      }

      id = R.id.register_show_pwd_im;
      ImageView registerShowPwdIm = ViewBindings.findChildViewById(rootView, id);
      if (registerShowPwdIm == null) {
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

      // The root is passed as the first argument and its cast copy as the second, so rootLayout
      // and content end up as one object.
      return new AshenSettingFindPwSecondStepActivityBinding((LinearLayout) rootView, rootLayout,
          pwUnderline, registerCountdown, registerPwd, registerPwdDelete, registerRegister,
          registerShowPwd, registerShowPwdIm, registerStep2Layout, registerVerCode);
    }
    // Runs only after a break; getResourceName maps the numeric id to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
