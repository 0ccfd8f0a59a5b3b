/*
 * Binds a layout whose only bound view is its FrameLayout root, kept in two fields that hold the
 * same object. inflate creates the view tree and passes its root to bind, which checks it for null
 * and casts it.
 */
package cn.com.elrotor.loginutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.elrotor.loginutil.R;

public final class AuthsdkWidgetCustomLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final FrameLayout rootView;

  public AuthsdkWidgetCustomLayoutBinding(@NonNull FrameLayout rootLayout,
      @NonNull FrameLayout rootView) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AuthsdkWidgetCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthsdkWidgetCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.authsdk_widget_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the other bindings there are no child lookups, so the only failures are a null root or
   * a root that is not a FrameLayout.
   */
  @NonNull
  public static AuthsdkWidgetCustomLayoutBinding bind(@NonNull View rootView) {
    // Explicit check despite the annotation, so a null root fails with an exception naming the
    // parameter rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout rootView_ = (FrameLayout) rootView;

    // rootLayout and rootView both receive the same FrameLayout.
    return new AuthsdkWidgetCustomLayoutBinding((FrameLayout) rootView, rootView_);
  }
}
