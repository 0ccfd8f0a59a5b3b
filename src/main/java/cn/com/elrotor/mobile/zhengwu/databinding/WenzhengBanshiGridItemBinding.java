/*
 * Binds wenzheng_banshi_grid_item, a LinearLayout root holding an ImageView and a VocTextView.
 * Callers inflate a new tree or bind an existing view. bind resolves both children by id, image
 * first, and either returns the binding or throws naming the first id it could not find.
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

public final class WenzhengBanshiGridItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final VocTextView itemTitle;

  public WenzhengBanshiGridItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull ImageView itemImage,
      @NonNull VocTextView itemTitle) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.itemImage = itemImage;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WenzhengBanshiGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WenzhengBanshiGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent, but attaching is a separate step that needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.wenzheng_banshi_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WenzhengBanshiGridItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rootLayout is the root itself, so it and rootView point to the same LinearLayout; a root
      // that is not a LinearLayout fails here before any lookup.
      LinearLayout rootLayout = (LinearLayout) rootView;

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

      return new WenzhengBanshiGridItemBinding((LinearLayout) rootView, rootLayout, itemImage,
          itemTitle);
    }
    // If the image is found but the title is not, id is R.id.zhengwu_banshi_gridview_item_title at
    // this point, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
