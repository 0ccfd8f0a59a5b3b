/*
 * Binds the setting_activity layout into one object holding its root LinearLayout plus a ListView
 * and a RecyclerView found by id. It is built either by inflating the layout or by passing an
 * existing root to bind, and both paths go through bind. Both children are required: bind looks
 * them up in the order list, then recycler view, and throws a NullPointerException naming the
 * first one missing.
 */
package cn.com.elrotor.loginutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.elrotor.loginutil.R;

public final class SettingActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ListView settingList;

  @NonNull
  public final RecyclerView settingRecyclerview;

  public SettingActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
      @NonNull ListView settingList,
      @NonNull RecyclerView settingRecyclerview) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.settingList = settingList;
    this.settingRecyclerview = settingRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root rather than parent; when attachToParent
    // is true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as rootLayout and is cast before any lookup, so a root that is not
      // a LinearLayout throws ClassCastException instead of the missing-view error.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.setting_list;
      ListView settingList = ViewBindings.findChildViewById(rootView, id);
      if (settingList == null) {
        break missingId;
      }

      id = R.id.setting_recyclerview;
      RecyclerView settingRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (settingRecyclerview == null) {
        break missingId;
      }

      return new SettingActivityBinding(rootLayout, rootLayout, settingList, settingRecyclerview);
    }
    // id holds the lookup that failed. For example, when setting_list is found but
    // setting_recyclerview is not, id is R.id.setting_recyclerview and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
