/*
 * View binding for the hot_act_activity layout. inflate and inflateInGroup inflate the layout and
 * hand the view to bind, which looks up the recycler view and the SmartRefreshLayout by ID. bind
 * throws if either view is missing. The same root LinearLayout object fills both rootLayout and
 * contentLayout.
 */
package cn.com.elrotor.loginutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.elrotor.loginutil.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * A view binding for {@link cn.com.elrotor.loginutil.R.layout#hot_act_activity}.
 *
 * @see cn.com.elrotor.loginutil.R.layout#hot_act_activity
 */
public final class HotActActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView hotRecyclerview;

  @NonNull
  public final SmartRefreshLayout hotSmartLayout;

  public HotActActivityBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView hotRecyclerview,
      @NonNull SmartRefreshLayout hotSmartLayout) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.hotRecyclerview = hotRecyclerview;
    this.hotSmartLayout = hotSmartLayout;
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
  public static HotActActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no parent-supplied layout params.
    return inflateInGroup(inflater, null, false);
  }

  @NonNull
  public static HotActActivityBinding inflateInGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand afterwards, so bind receives the
    // inflated root rather than the parent. root must be non-null when attachToParent is true, or
    // the addView call throws NullPointerException.
    View view = inflater.inflate(R.layout.hot_act_activity, root, false);
    if (attachToParent) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static HotActActivityBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the view passed in is not a LinearLayout.
    LinearLayout rootLayout = (LinearLayout) rootView;
    int id;
    id = R.id.hot_recyclerview;
    RecyclerView hotRecyclerview = ViewBindings.findChildViewById(rootView, id);
    if (hotRecyclerview == null) {
      // The message carries the full resource name of the missing ID, read from the view's
      // resources.
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.hot_smartLayout;
    // Checked only after the recycler view is found, so when both are missing only the recycler
    // view's ID is reported.
    SmartRefreshLayout hotSmartLayout = ViewBindings.findChildViewById(rootView, id);
    if (hotSmartLayout == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The root is passed twice because it fills both the rootLayout and the contentLayout fields.
    return new HotActActivityBinding(rootLayout, rootLayout, hotRecyclerview, hotSmartLayout);
  }
}
