/*
 * View binding for footer_fragment_zhengwu, whose layout contributes only its LinearLayout root,
 * so both fields refer to that one view. inflate creates the root detached, optionally adds it to
 * the parent, and bind wraps it without any child lookups.
 */
package cn.com.elrotor.mobile.zhengwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.elrotor.mobile.zhengwu.R;

public final class FooterFragmentZhengwuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout containerLayout;

  public FooterFragmentZhengwuBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout containerLayout) {
    this.rootLayout = rootLayout;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FooterFragmentZhengwuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterFragmentZhengwuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_fragment_zhengwu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterFragmentZhengwuBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only place a null view is reported. The
    // message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // containerLayout is the root itself. A root that is not a LinearLayout throws
    // ClassCastException here.
    LinearLayout containerLayout = (LinearLayout) rootView;

    return new FooterFragmentZhengwuBinding((LinearLayout) rootView, containerLayout);
  }
}
