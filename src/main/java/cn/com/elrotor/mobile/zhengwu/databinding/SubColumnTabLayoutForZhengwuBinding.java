/*
 * Binds sub_column_tab_layout_for_zhengwu, a RelativeLayout root holding one VocTextView with id
 * custom_tab_title. bind looks up that view and returns the binding, or throws naming the id when
 * it is absent.
 */
package cn.com.elrotor.mobile.zhengwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.zhengwu.R;

public final class SubColumnTabLayoutForZhengwuBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final VocTextView customTabTitle;

  public SubColumnTabLayoutForZhengwuBinding(@NonNull RelativeLayout rootView,
      @NonNull VocTextView customTabTitle) {
    this.rootView = rootView;
    this.customTabTitle = customTabTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubColumnTabLayoutForZhengwuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubColumnTabLayoutForZhengwuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so the parent only provides layout parameters; the optional
    // attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.sub_column_tab_layout_for_zhengwu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubColumnTabLayoutForZhengwuBinding bind(@NonNull View rootView) {
    int id;
    // The only exit by break is a missing custom_tab_title, so the exception message always names
    // that id.
    missingId: {
      id = R.id.custom_tab_title;
      VocTextView customTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (customTabTitle == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a missing title is reported before a
      // wrong root type would be.
      return new SubColumnTabLayoutForZhengwuBinding((RelativeLayout) rootView, customTabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
