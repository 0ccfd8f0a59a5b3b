/*
 * Wraps the custom_full_port layout, whose RelativeLayout root holds a slogan text view and a
 * switch text view. bind requires both children by id, slogan first, and throws a
 * NullPointerException naming the first one that is absent. Otherwise it returns a binding whose
 * rootView and root fields are the same RelativeLayout.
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
import cn.com.elrotor.mobile.base.widget.VocTextView;

public final class CustomFullPortBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final VocTextView customSloganText;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final VocTextView tvSwitch;

  public CustomFullPortBinding(@NonNull RelativeLayout rootView,
      @NonNull VocTextView customSloganText, @NonNull RelativeLayout root,
      @NonNull VocTextView tvSwitch) {
    this.rootView = rootView;
    this.customSloganText = customSloganText;
    this.root = root;
    this.tvSwitch = tvSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFullPortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFullPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, is returned; parent only shapes layout
    // params, and attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.custom_full_port, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFullPortBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.custom_slogan_text;
      VocTextView customSloganText = ViewBindings.findChildViewById(rootView, id);
      if (customSloganText == null) {
        break missingId;
      }

      // The cast runs only after custom_slogan_text is found, so a root of another class surfaces
      // as ClassCastException here rather than as a missing-id error.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_switch;
      VocTextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object already held in root.
      return new CustomFullPortBinding((RelativeLayout) rootView, customSloganText, root, tvSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
