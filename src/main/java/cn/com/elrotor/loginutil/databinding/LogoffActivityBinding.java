/*
 * Binds the views of the logoff_activity layout to typed final fields, among them a checkbox, two
 * buttons, text inputs, a ViewFlipper and a ComposeView. Both inflate overloads end in bind. bind
 * first casts the root to LinearLayout, then looks up each child id in order, and builds the
 * binding only if all are found; otherwise it throws with the name of the first absent id.
 * rootView and rootAlias refer to the same root object.
 */
package cn.com.elrotor.loginutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.elrotor.loginutil.R;
import cn.com.elrotor.mobile.base.widget.NoCopyCutShareEditText;
import cn.com.elrotor.mobile.base.widget.VocButton;
import cn.com.elrotor.mobile.base.widget.VocTextView;

public final class LogoffActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Not a separate child: bind sets it to the root view, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout rootAlias;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final VocButton logoffButton;

  @NonNull
  public final VocTextView countdownText;

  @NonNull
  public final LinearLayout logoffLayout;

  @NonNull
  public final VocButton nextButton;

  @NonNull
  public final NoCopyCutShareEditText registerNameInput;

  @NonNull
  public final ImageView registerNameDeleteIcon;

  @NonNull
  public final NoCopyCutShareEditText verCodeInput;

  @NonNull
  public final VocTextView agreementText;

  @NonNull
  public final ViewFlipper logoffFlipper;

  @NonNull
  public final ComposeView composeWebView;

  public LogoffActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootAlias,
      @NonNull CheckBox checkbox, @NonNull VocButton logoffButton,
      @NonNull VocTextView countdownText, @NonNull LinearLayout logoffLayout,
      @NonNull VocButton nextButton, @NonNull NoCopyCutShareEditText registerNameInput,
      @NonNull ImageView registerNameDeleteIcon, @NonNull NoCopyCutShareEditText verCodeInput,
      @NonNull VocTextView agreementText, @NonNull ViewFlipper logoffFlipper,
      @NonNull ComposeView composeWebView) {
    this.rootView = rootView;
    this.rootAlias = rootAlias;
    this.checkbox = checkbox;
    this.logoffButton = logoffButton;
    this.countdownText = countdownText;
    this.logoffLayout = logoffLayout;
    this.nextButton = nextButton;
    this.registerNameInput = registerNameInput;
    this.registerNameDeleteIcon = registerNameDeleteIcon;
    this.verCodeInput = verCodeInput;
    this.agreementText = agreementText;
    this.logoffFlipper = logoffFlipper;
    this.composeWebView = composeWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoffActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoffActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent only shapes layout params, and the manual addView
    // below keeps bind working on the layout root instead of the parent.
    View root = inflater.inflate(R.layout.logoff_activity, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; the view is added before bind
      // runs, so a bind failure leaves it attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoffActivityBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup breaks out of this block and skips the return, leaving id at the last
    // searched id. For example, a missing vf_logoff leaves id = R.id.vf_logoff for the message
    // below.
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before a missing child can be reported.
      LinearLayout rootAlias = (LinearLayout) rootView;

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.logoff_btn;
      VocButton logoffButton = ViewBindings.findChildViewById(rootView, id);
      if (logoffButton == null) {
        break missingId;
      }

      id = R.id.logoff_countdown;
      VocTextView countdownText = ViewBindings.findChildViewById(rootView, id);
      if (countdownText == null) {
        break missingId;
      }

      id = R.id.logoff_layout;
      LinearLayout logoffLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoffLayout == null) {
        break missingId;
      }

      id = R.id.next_btn;
      VocButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.register_name;
      NoCopyCutShareEditText registerNameInput = ViewBindings.findChildViewById(rootView, id);
      if (registerNameInput == null) {
        break missingId;
      }

      id = R.id.register_name_delete;
      ImageView registerNameDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (registerNameDeleteIcon == null) {
        break missingId;
      }

      id = R.id.register_ver_code;
      NoCopyCutShareEditText verCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (verCodeInput == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      VocTextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.vf_logoff;
      ViewFlipper logoffFlipper = ViewBindings.findChildViewById(rootView, id);
      if (logoffFlipper == null) {
        break missingId;
      }

      id = R.id.webView;
      // A view under webView that is not a ComposeView fails the implicit cast with
      // ClassCastException rather than counting as missing.
      ComposeView composeWebView = ViewBindings.findChildViewById(rootView, id);
      if (composeWebView == null) {
        break missingId;
      }

      return new LogoffActivityBinding((LinearLayout) rootView, rootAlias, checkbox, logoffButton,
          countdownText, logoffLayout, nextButton, registerNameInput, registerNameDeleteIcon,
          verCodeInput, agreementText, logoffFlipper, composeWebView);
    }
    // Converts the failing id to its package:type/entry name for the exception text; only the
    // first missing view is named, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
