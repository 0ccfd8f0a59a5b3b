/*
 * Holds direct references to the views of the activity_password_modify layout: three password
 * input fields, a confirm button, and a show-password icon and text. inflate builds the view tree
 * and hands its root to bind, which finds each child by id, checks that it exists and calls the
 * constructor. getRoot returns the top LinearLayout. The fields are final and set once, so a
 * binding stays tied to the one tree it was built from.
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

public final class ActivityPasswordModifyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NoCopyCutShareEditText activityPwdModifyNew1Et;

  @NonNull
  public final NoCopyCutShareEditText activityPwdModifyNew2Et;

  @NonNull
  public final VocButton activityPwdModifyOkBtn;

  @NonNull
  public final NoCopyCutShareEditText activityPwdModifyOldEt;

  /**
   * The same object as rootView. bind fills it by casting the root instead of looking it up by id,
   * so it can never trigger the missing-view error.
   */
  @NonNull
  public final LinearLayout containerLl;

  @NonNull
  public final ImageView showPwdIm;

  @NonNull
  public final VocTextView tvShowPwd;

  public ActivityPasswordModifyBinding(@NonNull LinearLayout rootView,
      @NonNull NoCopyCutShareEditText activityPwdModifyNew1Et,
      @NonNull NoCopyCutShareEditText activityPwdModifyNew2Et,
      @NonNull VocButton activityPwdModifyOkBtn,
      @NonNull NoCopyCutShareEditText activityPwdModifyOldEt,
      @NonNull LinearLayout containerLl, @NonNull ImageView showPwdIm,
      @NonNull VocTextView tvShowPwd) {
    this.rootView = rootView;
    this.activityPwdModifyNew1Et = activityPwdModifyNew1Et;
    this.activityPwdModifyNew2Et = activityPwdModifyNew2Et;
    this.activityPwdModifyOkBtn = activityPwdModifyOkBtn;
    this.activityPwdModifyOldEt = activityPwdModifyOldEt;
    this.containerLl = containerLl;
    this.showPwdIm = showPwdIm;
    this.tvShowPwd = tvShowPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params. Attaching is left
    // to addView below, so bind always receives the layout's own root, not the parent. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_password_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordModifyBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to report its resource name.
    int id;
    // Lookups run in a fixed order, and the first null breaks out with id still holding the view
    // that failed. For example, if the new1 field exists but the new2 field does not, id is
    // R.id.activity_pwd_modify_new2_et.
    missingId: {
      id = R.id.activity_pwd_modify_new1_et;
      NoCopyCutShareEditText activityPwdModifyNew1Et = ViewBindings.findChildViewById(rootView, id);
      if (activityPwdModifyNew1Et == null) {
        break missingId;
      }

      id = R.id.activity_pwd_modify_new2_et;
      NoCopyCutShareEditText activityPwdModifyNew2Et = ViewBindings.findChildViewById(rootView, id);
      if (activityPwdModifyNew2Et == null) {
        break missingId;
      }

      id = R.id.activity_pwd_modify_ok_btn;
      VocButton activityPwdModifyOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityPwdModifyOkBtn == null) {
        break missingId;
      }

      id = R.id.activity_pwd_modify_old_et;
      NoCopyCutShareEditText activityPwdModifyOldEt = ViewBindings.findChildViewById(rootView, id);
      if (activityPwdModifyOldEt == null) {
        break missingId;
      }

      // If the root is any type other than LinearLayout, this cast throws ClassCastException.
      LinearLayout containerLl = (LinearLayout) rootView;

      id = R.id.show_pwd_im;
      ImageView showPwdIm = ViewBindings.findChildViewById(rootView, id);
      if (showPwdIm == null) {
        break missingId;
      }

      id = R.id.tv_show_pwd;
      VocTextView tvShowPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvShowPwd == null) {
        break missingId;
      }

      return new ActivityPasswordModifyBinding((LinearLayout) rootView,
          activityPwdModifyNew1Et, activityPwdModifyNew2Et, activityPwdModifyOkBtn,
          activityPwdModifyOldEt, containerLl, showPwdIm, tvShowPwd);
    }
    // getResourceName returns a "package:id/name" string, so the message ends with
    // ":id/activity_pwd_modify_new2_et" in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
