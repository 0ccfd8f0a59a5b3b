/*
 * Binds spinner_list_item, a layout whose root is itself a VocTextView, so there are no child
 * lookups and rootView and rootText refer to the same view.
 */
package cn.com.elrotor.mobile.zhengwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.zhengwu.R;

public final class SpinnerListItemBinding implements ViewBinding {
  @NonNull
  public final VocTextView rootView;

  @NonNull
  public final VocTextView rootText;

  public SpinnerListItemBinding(@NonNull VocTextView rootView, @NonNull VocTextView rootText) {
    this.rootView = rootView;
    this.rootText = rootText;
  }

  @Override
  @NonNull
  public VocTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout parameters; it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.spinner_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerListItemBinding bind(@NonNull View rootView) {
    // With no child ids to look up, the only failure reported by name is a null root; a root of
    // another type fails the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    VocTextView rootText = (VocTextView) rootView;

    return new SpinnerListItemBinding((VocTextView) rootView, rootText);
  }
}
