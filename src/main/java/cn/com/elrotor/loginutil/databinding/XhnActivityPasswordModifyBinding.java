/*
 * Binds the xhn_activity_password_modify layout into one object holding a LinearLayout root, three
 * NoCopyCutShareEditTexts, a VocButton, an ImageView and a VocTextView, all required. The inflate
 * overloads inflate the layout and pass its root to bind. bind resolves each child by id and
 * constructs the binding only when none is missing; otherwise it throws a NullPointerException
 * with the first missing id's resource name. rootView and rootLayout hold the same object.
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

public final class XhnActivityPasswordModifyBinding implements ViewBinding {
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

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView showPwdIm;

  @NonNull
  public final VocTextView tvShowPwd;

  /**
   * The three edit-text parameters share one type and sit in the order new1, new2, then old after
   * the button. Arguments swapped among them would compile but put views in the wrong fields.
   */
  public XhnActivityPasswordModifyBinding(@NonNull LinearLayout rootView,
      @NonNull NoCopyCutShareEditText activityPwdModifyNew1Et,
      @NonNull NoCopyCutShareEditText activityPwdModifyNew2Et,
      @NonNull VocButton activityPwdModifyOkBtn,
      @NonNull NoCopyCutShareEditText activityPwdModifyOldEt, @NonNull LinearLayout rootLayout,
      @NonNull ImageView showPwdIm,
      @NonNull VocTextView tvShowPwd) {
    this.rootView = rootView;
    this.activityPwdModifyNew1Et = activityPwdModifyNew1Et;
    this.activityPwdModifyNew2Et = activityPwdModifyNew2Et;
    this.activityPwdModifyOkBtn = activityPwdModifyOkBtn;
    this.activityPwdModifyOldEt = activityPwdModifyOldEt;
    this.rootLayout = rootLayout;
    this.showPwdIm = showPwdIm;
    this.tvShowPwd = tvShowPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XhnActivityPasswordModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XhnActivityPasswordModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's root rather than parent; a true attachToParent
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.xhn_activity_password_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XhnActivityPasswordModifyBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id, so a break leaves id naming the missing view, and id is
    // assigned on every path that leaves the block.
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

      // The cast follows four successful lookups. A missing edit text or button is reported before
      // a non-LinearLayout root would raise ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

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

      // rootLayout is passed both first, as rootView, and in its own position.
      return new XhnActivityPasswordModifyBinding(rootLayout,
          activityPwdModifyNew1Et, activityPwdModifyNew2Et, activityPwdModifyOkBtn,
          activityPwdModifyOldEt, rootLayout, showPwdIm, tvShowPwd);
    }
    // Example: if show_pwd_im is found but tv_show_pwd is not, id is R.id.tv_show_pwd and the
    // message is "Missing required view with ID: " plus a name of the form package:id/tv_show_pwd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
