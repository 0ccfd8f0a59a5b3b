/*
 * View lookup for the item_zhuanti_pics_layout layout, with no data binding or observed state.
 * inflate always inflates unattached and then adds the root to the parent itself when asked. bind
 * finds the three LinearLayout children by id in order and builds the holder only if all are
 * present; otherwise it throws naming the first missing id.
 */
package com.evnedor.wxhn.newslist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnedor.wxhn.newslist.R;

public final class ItemZhuantiPicsLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout1Pics;

  @NonNull
  public final LinearLayout layout2Pics;

  @NonNull
  public final LinearLayout layout3Pics;

  public ItemZhuantiPicsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout1Pics, @NonNull LinearLayout layout2Pics,
      @NonNull LinearLayout layout3Pics) {
    this.rootView = rootView;
    this.layout1Pics = layout1Pics;
    this.layout2Pics = layout2Pics;
    this.layout3Pics = layout3Pics;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZhuantiPicsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZhuantiPicsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes parent only supply layout params; attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_zhuanti_pics_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZhuantiPicsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to one error path while id still holds the
    // view not found.
    missingId: {
      id = R.id.layout_1_pics;
      LinearLayout layout1Pics = ViewBindings.findChildViewById(rootView, id);
      if (layout1Pics == null) {
        break missingId;
      }

      id = R.id.layout_2_pics;
      LinearLayout layout2Pics = ViewBindings.findChildViewById(rootView, id);
      if (layout2Pics == null) {
        break missingId;
      }

      id = R.id.layout_3_pics;
      LinearLayout layout3Pics = ViewBindings.findChildViewById(rootView, id);
      if (layout3Pics == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemZhuantiPicsLayoutBinding((LinearLayout) rootView, layout1Pics, layout2Pics,
          layout3Pics);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If layout_2_pics is absent, id is its id, the message carries that resource name, and
    // layout_3_pics is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
