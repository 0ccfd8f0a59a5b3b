/*
 * View binding for the activity_main layout: inflate builds the tree under a ScrollView root, and
 * bind finds four VocButtons and one VocTextView by id in a fixed order. The first absent view
 * stops the search, and bind throws a NullPointerException carrying that view's resource name, so
 * a returned binding has every field set. Callers either inflate fresh views or bind a root that
 * is already inflated.
 */
package cn.com.elrotor.loginutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.elrotor.loginutil.R;
import cn.com.elrotor.mobile.base.widget.VocButton;
import cn.com.elrotor.mobile.base.widget.VocTextView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final VocButton loginButton;

  @NonNull
  public final VocButton loginDlgButton;

  @NonNull
  public final VocTextView operatorNameText;

  @NonNull
  public final VocButton preloginButton;

  @NonNull
  public final VocButton validButton;

  public ActivityMainBinding(@NonNull ScrollView rootView, @NonNull VocButton loginButton,
      @NonNull VocButton loginDlgButton, @NonNull VocTextView operatorNameText,
      @NonNull VocButton preloginButton, @NonNull VocButton validButton) {
    this.rootView = rootView;
    this.loginButton = loginButton;
    this.loginDlgButton = loginDlgButton;
    this.operatorNameText = operatorNameText;
    this.preloginButton = preloginButton;
    this.validButton = validButton;
  }

  @NonNull
  public ScrollView getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, since the flag is applied by hand.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the id being searched; after a break it names the missing view used in the message.
    int id;
    missingId: {
      id = R.id.login_button;
      VocButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_dlg_button;
      VocButton loginDlgButton = ViewBindings.findChildViewById(rootView, id);
      if (loginDlgButton == null) {
        break missingId;
      }

      // operatorNameText comes from operator_name_tv and validButton from vaild_button, so ids and
      // field names differ.
      id = R.id.operator_name_tv;
      VocTextView operatorNameText = ViewBindings.findChildViewById(rootView, id);
      if (operatorNameText == null) {
        break missingId;
      }

      id = R.id.prelogin_button;
      VocButton preloginButton = ViewBindings.findChildViewById(rootView, id);
      if (preloginButton == null) {
        break missingId;
      }

      id = R.id.vaild_button;
      VocButton validButton = ViewBindings.findChildViewById(rootView, id);
      if (validButton == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a ScrollView; any other type throws
      // ClassCastException here.
      return new ActivityMainBinding((ScrollView) rootView, loginButton, loginDlgButton,
          operatorNameText, preloginButton, validButton);
    }
    // For example, with operator_name_tv absent, id still holds it and the message ends in
    // "id/operator_name_tv"; later views are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
