/*
 * Gives typed, final references to the children of the xhncloud_find_pw_activity layout; inflate
 * hands a freshly inflated root to bind, and bind resolves each child by id, returning a binding
 * only when all are present and otherwise throwing with the missing view's resource name.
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

public final class XhncloudFindPwActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final VocButton findPwBtn;

  /**
   * Not looked up by id; bind casts the root itself into this field, so it is the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout rootSelf;

  @NonNull
  public final ImageView phonenumDelete;

  @NonNull
  public final VocTextView privacyPolicy;

  @NonNull
  public final NoCopyCutShareEditText registerPhonenum;

  @NonNull
  public final VocTextView userAgreement;

  @NonNull
  public final ImageView userAgreementIm;

  @NonNull
  public final LinearLayout userAgreementLayout;

  /**
   * Only assigns; it leaves the non-null checks to bind.
   */
  public XhncloudFindPwActivityBinding(@NonNull LinearLayout rootView,
      @NonNull VocButton findPwBtn, @NonNull LinearLayout rootSelf,
      @NonNull ImageView phonenumDelete, @NonNull VocTextView privacyPolicy,
      @NonNull NoCopyCutShareEditText registerPhonenum, @NonNull VocTextView userAgreement,
      @NonNull ImageView userAgreementIm, @NonNull LinearLayout userAgreementLayout) {
    this.rootView = rootView;
    this.findPwBtn = findPwBtn;
    this.rootSelf = rootSelf;
    this.phonenumDelete = phonenumDelete;
    this.privacyPolicy = privacyPolicy;
    this.registerPhonenum = registerPhonenum;
    this.userAgreement = userAgreement;
    this.userAgreementIm = userAgreementIm;
    this.userAgreementLayout = userAgreementLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XhncloudFindPwActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since attaching calls addView on it.
   */
  @NonNull
  public static XhncloudFindPwActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets it shape the root's layout params while addView
    // below keeps attachment under this method's control.
    View root = inflater.inflate(R.layout.xhncloud_find_pw_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XhncloudFindPwActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one aborts with its id.
    int id;
    // id is reassigned before each lookup, so when a break leaves this block it identifies the
    // view that failed.
    missingId: {
      id = R.id.find_pw_btn;
      // Checked before the root cast below: a missing find_pw_btn reports the missing-view message
      // even when the root is not a LinearLayout, while a present one lets the cast run and throw
      // ClassCastException for such a root.
      VocButton findPwBtn = ViewBindings.findChildViewById(rootView, id);
      if (findPwBtn == null) {
        break missingId;
      }

      LinearLayout rootSelf = (LinearLayout) rootView;
      id = R.id.phonenum_delete;
      // A null result means no view under the root has this id; a view of another class with the
      // id throws ClassCastException on assignment.
      ImageView phonenumDelete = ViewBindings.findChildViewById(rootView, id);
      if (phonenumDelete == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      VocTextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.register_phonenum;
      NoCopyCutShareEditText registerPhonenum = ViewBindings.findChildViewById(rootView, id);
      if (registerPhonenum == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      VocTextView userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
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

      // Reached only after all seven lookups passed; the root is passed as both rootView and
      // rootSelf.
      return new XhncloudFindPwActivityBinding((LinearLayout) rootView, findPwBtn, rootSelf,
          phonenumDelete, privacyPolicy, registerPhonenum, userAgreement, userAgreementIm,
          userAgreementLayout);
    }
    // Example: with privacy_policy absent, find_pw_btn and phonenum_delete pass, id holds
    // R.id.privacy_policy, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
