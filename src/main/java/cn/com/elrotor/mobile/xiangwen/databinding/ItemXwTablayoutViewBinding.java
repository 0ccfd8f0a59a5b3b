/*
 * View binding for item_xw_tablayout_view, whose root is one VocTextView; it has no data
 * variables. The inflate overloads create that view and pass it to bind, which wraps it.
 */
package cn.com.elrotor.mobile.xiangwen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.xiangwen.R;

public final class ItemXwTablayoutViewBinding implements ViewBinding {
  @NonNull
  public final VocTextView rootView;

  public ItemXwTablayoutViewBinding(@NonNull VocTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public VocTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXwTablayoutViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXwTablayoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false, so the parent supplies its layout params, and
    // it is added by hand afterwards. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_xw_tablayout_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXwTablayoutViewBinding bind(@NonNull View rootView) {
    // A null view is rejected with a NullPointerException that names rootView. A root that is not
    // a VocTextView fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemXwTablayoutViewBinding((VocTextView) rootView);
  }
}
