/*
 * Holds a direct reference to the one title VocTextView in item_search_history_layout, whose root
 * is a LinearLayout, with no data variables. inflate builds the view tree and passes its root to
 * bind, which finds the title by id and either builds the binding or throws an exception naming
 * the missing id.
 */
package cn.com.elrotor.mobile.xhnsearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.xhnsearch.R;

public final class ItemSearchHistoryLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final VocTextView titleView;

  public ItemSearchHistoryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull VocTextView titleView) {
    this.rootView = rootView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the layout params here; the root is added by hand below, and
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_search_history_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing view.
    int id;
    // If tvTitle is absent the break skips the return, leaving id set to tvTitle for the message
    // below.
    missingId: {
      id = R.id.tvTitle;
      VocTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemSearchHistoryLayoutBinding((LinearLayout) rootView, titleView);
    }
    // The numeric id is turned into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
