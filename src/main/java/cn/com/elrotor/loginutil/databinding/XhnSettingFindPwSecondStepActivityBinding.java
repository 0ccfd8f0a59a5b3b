/*
 * Gives typed, final references to the children of the xhn_setting_find_pw_second_step_activity
 * layout. Both inflate overloads inflate that layout detached, add it to a parent only when asked,
 * and pass the root to bind, which looks up each child by id and builds the binding only when all
 * are found, so no field of a returned instance is null.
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

public final class XhnSettingFindPwSecondStepActivityBinding implements ViewBinding {
  /**
   * Same object as rootSelf; bind passes the root into both.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled by casting the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout rootSelf;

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

  /**
   * Bound from the id register_step_2_layout.
   */
  @NonNull
  public final LinearLayout registerStep2Layout;

  @NonNull
  public final NoCopyCutShareEditText registerVerCode;

  /**
   * Plain assignment with no checks; bind is the path that guarantees non-null arguments.
   */
  public XhnSettingFindPwSecondStepActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootSelf, @NonNull VocTextView pwUnderline,
      @NonNull VocTextView registerCountdown, @NonNull NoCopyCutShareEditText registerPwd,
      @NonNull ImageView registerPwdDelete, @NonNull VocButton registerRegister,
      @NonNull VocTextView registerShowPwd, @NonNull ImageView registerShowPwdIm,
      @NonNull LinearLayout registerStep2Layout,
      @NonNull NoCopyCutShareEditText registerVerCode) {
    this.rootView = rootView;
    this.rootSelf = rootSelf;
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
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given layout params from a parent.
   */
  @NonNull
  public static XhnSettingFindPwSecondStepActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XhnSettingFindPwSecondStepActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the parent only supplies layout params here, and
    // addView below attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.xhn_setting_find_pw_second_step_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XhnSettingFindPwSecondStepActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one aborts with its id.
    int id;
    // A break carries id out of this block still set to the id that failed, and only that path
    // reaches the throw below.
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // before any missing-view check.
      LinearLayout rootSelf = (LinearLayout) rootView;
      id = R.id.pw_underline;
      // A null result means nothing under the root carries this id; a view of a different class
      // throws ClassCastException on the assignment instead.
      VocTextView pwUnderline = ViewBindings.findChildViewById(rootView, id);
      if (pwUnderline == null) {
        break missingId;
      }

      // These are the same R.id constants XhnRegisterActivityBinding uses, but the search stays
      // under this root, so only this layout's views are found.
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

      // Reached only when all nine lookups passed.
      return new XhnSettingFindPwSecondStepActivityBinding((LinearLayout) rootView, rootSelf,
          pwUnderline, registerCountdown, registerPwd, registerPwdDelete, registerRegister,
          registerShowPwd, registerShowPwdIm, registerStep2Layout, registerVerCode);
    }
    // Example: with register_show_pwd absent, the five lookups before it pass and the message ends
    // with the resource name of register_show_pwd instead of its raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
