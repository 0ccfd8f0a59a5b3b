/*
 * Holds direct references to the views of item_search_date_pop_layout, a FrameLayout root with an
 * ImageView and a VocTextView, with no data variables. inflate builds the view tree and hands the
 * root to bind. bind looks up both children by id and either builds the binding or throws an
 * exception naming the first id it could not find.
 */
package cn.com.elrotor.mobile.xhnsearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.xhnsearch.R;

public final class ItemSearchDatePopLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView positionView;

  @NonNull
  public final VocTextView titleView;

  public ItemSearchDatePopLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView positionView, @NonNull VocTextView titleView) {
    this.rootView = rootView;
    this.positionView = positionView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchDatePopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchDatePopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from it; the view is
    // added by hand below, and attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_search_date_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchDatePopLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if ivPosition is found but tvTitle is not, id is left as tvTitle, the break exits
    // the block, and the exception names tvTitle.
    missingId: {
      id = R.id.ivPosition;
      ImageView positionView = ViewBindings.findChildViewById(rootView, id);
      if (positionView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      VocTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new ItemSearchDatePopLayoutBinding((FrameLayout) rootView, positionView, titleView);
    }
    // The numeric id is turned into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
