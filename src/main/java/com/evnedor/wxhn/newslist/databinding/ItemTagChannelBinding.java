/*
 * Wraps the item_tag_channel layout, whose root view is itself the RadioButton, so the same view
 * fills both rootView and radioButton. inflate inflates detached, optionally adds the view to
 * parent, then hands it to bind.
 */
package com.evnedor.wxhn.newslist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evnedor.wxhn.newslist.R;

public final class ItemTagChannelBinding implements ViewBinding {
  @NonNull
  public final RadioButton rootView;

  @NonNull
  public final RadioButton radioButton;

  public ItemTagChannelBinding(@NonNull RadioButton rootView, @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching is done by addView just below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tag_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagChannelBinding bind(@NonNull View rootView) {
    // A null view throws NullPointerException with the message "rootView" before any cast is
    // tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a RadioButton, or the cast throws ClassCastException; the same object is
    // then stored in both fields.
    RadioButton radioButton = (RadioButton) rootView;

    return new ItemTagChannelBinding(radioButton, radioButton);
  }
}
