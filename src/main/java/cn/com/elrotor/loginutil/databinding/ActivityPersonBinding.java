/*
 * Binds the activity_person layout to a number text view and a verify button under a LinearLayout
 * root. inflate creates the view tree and passes its root to bind, which resolves both children by
 * id and builds the binding. A missing child ends in a NullPointerException that names its
 * resource id.
 */
package cn.com.elrotor.loginutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.elrotor.loginutil.R;
import cn.com.elrotor.mobile.base.widget.VocButton;
import cn.com.elrotor.mobile.base.widget.VocTextView;

public final class ActivityPersonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final VocTextView numberTv;

  @NonNull
  public final VocButton verifyBtn;

  public ActivityPersonBinding(@NonNull LinearLayout rootView, @NonNull VocTextView numberTv,
      @NonNull VocButton verifyBtn) {
    this.rootView = rootView;
    this.numberTv = numberTv;
    this.verifyBtn = verifyBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens separately, so bind gets the
    // layout root itself. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to report its resource name.
    int id;
    // number_tv is checked before verify_btn. If both are missing, the error names number_tv,
    // because the first null breaks out while id still holds it.
    missingId: {
      id = R.id.number_tv;
      VocTextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.verify_btn;
      VocButton verifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (verifyBtn == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityPersonBinding((LinearLayout) rootView, numberTv, verifyBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
