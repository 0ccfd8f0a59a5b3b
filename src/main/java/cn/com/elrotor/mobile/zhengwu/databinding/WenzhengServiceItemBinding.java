/*
 * View binding for wenzheng_service_item that exposes the root LinearLayout and one ImageView
 * found by id. inflate builds the layout and delegates to bind. bind returns a filled instance or
 * throws naming the missing id.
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

import cn.com.elrotor.mobile.zhengwu.R;

public final class WenzhengServiceItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView; bind passes the root for both.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView itemImage;

  public WenzhengServiceItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView itemImage) {
    this.rootView = rootView;
    this.container = container;
    this.itemImage = itemImage;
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
  public static WenzhengServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WenzhengServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Resolves layout params against parent without attaching, then attaches below only on
    // request.
    View root = inflater.inflate(R.layout.wenzheng_service_item, parent, false);
    // A true attachToParent with a null parent fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WenzhengServiceItemBinding bind(@NonNull View rootView) {
    // The cast requires the root to be a LinearLayout.
    LinearLayout container = (LinearLayout) rootView;

    int id;
    // A missing child breaks out of this block with id set to it, leading to the exception below.
    missingId: {
      id = R.id.zhengwu_banshi_gridview_item_im;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      return new WenzhengServiceItemBinding((LinearLayout) rootView, container, itemImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
