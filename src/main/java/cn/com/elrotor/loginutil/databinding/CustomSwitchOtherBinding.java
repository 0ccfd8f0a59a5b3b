/*
 * Binds the custom_switch_other layout, exposing its RelativeLayout root and one RelativeLayout
 * child found by id, and throws at once if that child is missing.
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

public final class CustomSwitchOtherBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerOther;

  public CustomSwitchOtherBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerOther) {
    this.rootView = rootView;
    this.containerOther = containerOther;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSwitchOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSwitchOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root is returned; attaching happens
    // afterwards through addView and then needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_switch_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSwitchOtherBinding bind(@NonNull View rootView) {
    int id = R.id.container_other;
    RelativeLayout containerOther = ViewBindings.findChildViewById(rootView, id);
    // A missing container_other ends here with a NullPointerException whose message gives the id's
    // full resource name.
    if (containerOther == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast runs only after the child lookup succeeds, so a root that is not a
    // RelativeLayout throws ClassCastException here.
    return new CustomSwitchOtherBinding((RelativeLayout) rootView, containerOther);
  }
}
