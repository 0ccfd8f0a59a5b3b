/*
 * Wraps the bind_phone_activity layout so callers get typed, final references to its LinearLayout
 * root and fourteen child views instead of repeated lookups. Either inflate overload builds the
 * view tree and hands it to bind. bind looks up each required child by id in a fixed order and
 * constructs the binding only when all of them are present. A missing child ends the lookup at the
 * first gap and surfaces as a NullPointerException naming that id, so bind never returns a
 * half-filled binding.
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

public final class BindPhoneActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Not a child lookup: bind fills this with the root view cast to LinearLayout, so when built by
   * bind it and rootView are the same object.
   */
  @NonNull
  public final LinearLayout MeiwenContainer;

  @NonNull
  public final VocButton bindBtn;

  @NonNull
  public final ImageView phonenumDelete;

  @NonNull
  public final VocTextView pwUnderline;

  @NonNull
  public final VocTextView registerCountdown;

  @NonNull
  public final NoCopyCutShareEditText registerPhonenum;

  @NonNull
  public final NoCopyCutShareEditText registerPwd;

  @NonNull
  public final ImageView registerPwdDelete;

  @NonNull
  public final VocTextView registerShowPwd;

  @NonNull
  public final ImageView registerShowPwdIm;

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

  /**
   * Stores the views exactly as given, with no null checks. Several parameters share a type (four
   * LinearLayout, four ImageView, four VocTextView, three NoCopyCutShareEditText) and are matched
   * only by position, so swapping two of one type compiles but binds the wrong view.
   */
  public BindPhoneActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout MeiwenContainer, @NonNull VocButton bindBtn,
      @NonNull ImageView phonenumDelete, @NonNull VocTextView pwUnderline,
      @NonNull VocTextView registerCountdown, @NonNull NoCopyCutShareEditText registerPhonenum,
      @NonNull NoCopyCutShareEditText registerPwd, @NonNull ImageView registerPwdDelete,
      @NonNull VocTextView registerShowPwd, @NonNull ImageView registerShowPwdIm,
      @NonNull LinearLayout registerStep2Layout, @NonNull NoCopyCutShareEditText registerVerCode,
      @NonNull VocTextView tvAgreement, @NonNull ImageView userAgreementIm,
      @NonNull LinearLayout userAgreementLayout) {
    this.rootView = rootView;
    this.MeiwenContainer = MeiwenContainer;
    this.bindBtn = bindBtn;
    this.phonenumDelete = phonenumDelete;
    this.pwUnderline = pwUnderline;
    this.registerCountdown = registerCountdown;
    this.registerPhonenum = registerPhonenum;
    this.registerPwd = registerPwd;
    this.registerPwdDelete = registerPwdDelete;
    this.registerShowPwd = registerShowPwd;
    this.registerShowPwdIm = registerShowPwdIm;
    this.registerStep2Layout = registerStep2Layout;
    this.registerVerCode = registerVerCode;
    this.tvAgreement = tvAgreement;
    this.userAgreementIm = userAgreementIm;
    this.userAgreementLayout = userAgreementLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BindPhoneActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindPhoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so LayoutInflater returns the layout's
    // own root rather than parent while still using parent to build its layout params. A true
    // attachToParent needs a non-null parent, since addView is then called on it directly.
    View root = inflater.inflate(R.layout.bind_phone_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The attach happens before bind, so if a child is missing, the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static BindPhoneActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // id is overwritten before every lookup rather than at each break, which lets a single throw
    // after the block report whichever view was absent; reaching the return means all fourteen
    // were found.
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException instead of the missing-view message.
      LinearLayout MeiwenContainer = (LinearLayout) rootView;

      id = R.id.bind_btn;
      // findChildViewById searches below the root, not the root itself; its generic result is cast
      // to the declared type, so a view with this id but another class throws ClassCastException
      // here.
      VocButton bindBtn = ViewBindings.findChildViewById(rootView, id);
      if (bindBtn == null) {
        break missingId;
      }

      id = R.id.phonenum_delete;
      ImageView phonenumDelete = ViewBindings.findChildViewById(rootView, id);
      if (phonenumDelete == null) {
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

      id = R.id.register_phonenum;
      NoCopyCutShareEditText registerPhonenum = ViewBindings.findChildViewById(rootView, id);
      if (registerPhonenum == null) {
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

      // The root goes in twice, as rootView and as MeiwenContainer; arguments must follow the
      // constructor's parameter order.
      return new BindPhoneActivityBinding((LinearLayout) rootView, MeiwenContainer, bindBtn,
          phonenumDelete, pwUnderline, registerCountdown, registerPhonenum, registerPwd,
          registerPwdDelete, registerShowPwd, registerShowPwdIm, registerStep2Layout,
          registerVerCode, tvAgreement, userAgreementIm, userAgreementLayout);
    }
    // getResourceName expands the id into its full package:type/entry name, so an absent bind_btn
    // is reported with a name ending in id/bind_btn.
    String missingId = rootView.getResources().getResourceName(id);
    // Being unchecked, this exception needs no throws clause on bind or either inflate overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
