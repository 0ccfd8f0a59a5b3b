/*
 * Wraps the inflated select layout so callers reach its root RelativeLayout and three VocButton
 * children through final fields instead of repeated id lookups. Both inflate overloads end in
 * bind, which resolves every child by id and builds the instance, and bind also works on a view
 * inflated elsewhere.
 */
package cn.com.elrotor.loginutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.elrotor.loginutil.R;
import cn.com.elrotor.mobile.base.widget.VocButton;

public final class ActivitySelectBinding implements ViewBinding {
  /**
   * Root of the layout, and the value getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final VocButton auth;

  @NonNull
  public final VocButton login;

  @NonNull
  public final VocButton loginDelay;

  /**
   * Only stores the views, so a caller using it directly must pass matching views itself; bind is
   * the path that checks them.
   */
  public ActivitySelectBinding(@NonNull RelativeLayout rootLayout, @NonNull VocButton auth,
      @NonNull VocButton login, @NonNull VocButton loginDelay) {
    this.rootLayout = rootLayout;
    this.auth = auth;
    this.login = login;
    this.loginDelay = loginDelay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with the parent but attach set to false, so the root takes its layout params from the
   * parent, then adds it by hand when attachToParent is true; parent must then be non-null.
   */
  @NonNull
  public static ActivitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up auth, login and login_delay in that order, so when several are missing the message
   * names the first of them; rootView must also be a RelativeLayout for the final cast.
   */
  @NonNull
  public static ActivitySelectBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view.
    int id;
    missingId: {
      id = R.id.auth;
      VocButton auth = ViewBindings.findChildViewById(rootView, id);
      if (auth == null) {
        break missingId;
      }

      id = R.id.login;
      VocButton login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.login_delay;
      VocButton loginDelay = ViewBindings.findChildViewById(rootView, id);
      if (loginDelay == null) {
        break missingId;
      }

      return new ActivitySelectBinding((RelativeLayout) rootView, auth, login, loginDelay);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // exception names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
