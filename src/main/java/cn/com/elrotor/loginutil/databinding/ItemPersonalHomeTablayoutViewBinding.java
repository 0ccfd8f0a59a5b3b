/*
 * View binding for item_personal_home_tablayout_view, whose whole layout is a single VocTextView.
 * bind performs no child lookups and just wraps the root, and the inflate methods feed the
 * inflated view to bind.
 */
package cn.com.elrotor.loginutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.elrotor.loginutil.R;
import cn.com.elrotor.mobile.base.widget.VocTextView;

/**
 * A view binding for {@link cn.com.elrotor.loginutil.R.layout#item_personal_home_tablayout_view}.
 *
 * @see cn.com.elrotor.loginutil.R.layout#item_personal_home_tablayout_view
 */
public final class ItemPersonalHomeTablayoutViewBinding implements ViewBinding {
  @NonNull
  public final VocTextView rootView;

  public ItemPersonalHomeTablayoutViewBinding(@NonNull VocTextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public VocTextView getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalHomeTablayoutViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateInGroup(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalHomeTablayoutViewBinding inflateInGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Inflates unattached and adds to root only when asked, which requires a non-null root in that
    // case.
    View view = inflater.inflate(R.layout.item_personal_home_tablayout_view, root, false);
    if (attachToParent) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemPersonalHomeTablayoutViewBinding bind(@NonNull View rootView) {
    // Without this check, a null would pass the cast below and yield a binding that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a VocTextView.
    return new ItemPersonalHomeTablayoutViewBinding((VocTextView) rootView);
  }
}
