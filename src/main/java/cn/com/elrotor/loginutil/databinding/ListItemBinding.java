/*
 * View binding for the list_item layout, a RelativeLayout root with one type VocTextView. The
 * inflate methods pass the inflated root to bind, which looks up that text view and throws a
 * NullPointerException naming its ID if it is absent.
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

/**
 * A view binding for {@link cn.com.elrotor.loginutil.R.layout#list_item}.
 *
 * @see cn.com.elrotor.loginutil.R.layout#list_item
 */
public final class ListItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final VocTextView tvType;

  public ListItemBinding(@NonNull RelativeLayout rootLayout, @NonNull VocTextView tvType) {
    this.rootLayout = rootLayout;
    this.tvType = tvType;
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateInGroup(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding inflateInGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Inflates unattached and then adds the view to root when attachToParent is true, so root must
    // be non-null in that case.
    View view = inflater.inflate(R.layout.list_item, root, false);
    if (attachToParent) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, a missing view breaks out with id still set, letting the code after
    // the block build the message from that ID.
    missingId: {
      id = R.id.tv_type;
      VocTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when the text view was found. The cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ListItemBinding((RelativeLayout) rootView, tvType);
    }
    // Turns the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
