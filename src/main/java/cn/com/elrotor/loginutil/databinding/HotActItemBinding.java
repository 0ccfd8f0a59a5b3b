/*
 * View binding for the hot_act_item layout, a LinearLayout root holding state, time and title
 * VocTextViews. The inflate methods inflate the layout and pass the root to bind. bind looks up
 * the three text views and returns a binding only when all are found.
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
import cn.com.elrotor.mobile.base.widget.VocTextView;

/**
 * A view binding for {@link cn.com.elrotor.loginutil.R.layout#hot_act_item}.
 *
 * @see cn.com.elrotor.loginutil.R.layout#hot_act_item
 */
public final class HotActItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final VocTextView tvState;

  @NonNull
  public final VocTextView tvTime;

  @NonNull
  public final VocTextView tvTitle;

  public HotActItemBinding(@NonNull LinearLayout rootLayout, @NonNull VocTextView tvState,
      @NonNull VocTextView tvTime, @NonNull VocTextView tvTitle) {
    this.rootLayout = rootLayout;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static HotActItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateInGroup(inflater, null, false);
  }

  @NonNull
  public static HotActItemBinding inflateInGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Always inflates unattached and then adds the view to root if asked, so root must be non-null
    // when attachToParent is true.
    View view = inflater.inflate(R.layout.hot_act_item, root, false);
    if (attachToParent) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static HotActItemBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, each failed lookup breaks out while id still holds the ID that
    // failed, so the single throw below names exactly that view. Lookups run in the order state,
    // time, title, and only the first missing one is reported.
    missingId: {
      id = R.id.tv_state;
      VocTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      VocTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      VocTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three views were found. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new HotActItemBinding((LinearLayout) rootView, tvState, tvTime, tvTitle);
    }
    // Turns the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
