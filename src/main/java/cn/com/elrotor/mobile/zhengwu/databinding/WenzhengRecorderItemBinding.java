/*
 * View binding for wenzheng_recorder_item that exposes the root LinearLayout, an ImageView and a
 * VocTextView found by id. inflate builds the view tree and passes it to bind. bind looks up each
 * required child and returns a populated instance, or throws naming the first id that is missing.
 * No model or rebinding is involved; callers set the views directly.
 */
package cn.com.elrotor.mobile.zhengwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.zhengwu.R;

public final class WenzhengRecorderItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final VocTextView itemTitle;

  public WenzhengRecorderItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView itemImage,
      @NonNull VocTextView itemTitle) {
    this.rootView = rootView;
    this.container = container;
    this.itemImage = itemImage;
    this.itemTitle = itemTitle;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WenzhengRecorderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WenzhengRecorderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so its layout params are resolved, but never attaches here; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.wenzheng_recorder_item, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WenzhengRecorderItemBinding bind(@NonNull View rootView) {
    // The root itself must be a LinearLayout, or this cast fails.
    LinearLayout container = (LinearLayout) rootView;

    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the failing id,
    // so the message below names that exact view.
    missingId: {
      id = R.id.zhengwu_banshi_gridview_item_im;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.zhengwu_banshi_gridview_item_title;
      VocTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      return new WenzhengRecorderItemBinding((LinearLayout) rootView, container, itemImage,
          itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in order, so if both children are absent only the image id is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
