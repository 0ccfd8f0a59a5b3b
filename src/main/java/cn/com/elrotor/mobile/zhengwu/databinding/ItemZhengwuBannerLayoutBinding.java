/*
 * Wraps item_zhengwu_banner_layout, whose RelativeLayout root holds a single ImageView exposed as
 * bannerImg. inflate creates the tree, and bind checks that the child with ID zhengwu_banner_img
 * exists before building the binding.
 */
package cn.com.elrotor.mobile.zhengwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.elrotor.mobile.zhengwu.R;

public final class ItemZhengwuBannerLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Looked up under R.id.zhengwu_banner_img, so the field name differs from the layout ID.
   */
  @NonNull
  public final ImageView bannerImg;

  public ItemZhengwuBannerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bannerImg) {
    this.rootView = rootView;
    this.bannerImg = bannerImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZhengwuBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZhengwuBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached. A true attachToParent then adds it to parent, which must be
    // non-null.
    View root = inflater.inflate(R.layout.item_zhengwu_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZhengwuBannerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup the labeled block has a single exit: a null result breaks out, and the code
    // after it reports the missing ID by resource name in a NullPointerException.
    missingId: {
      id = R.id.zhengwu_banner_img;
      ImageView bannerImg = ViewBindings.findChildViewById(rootView, id);
      if (bannerImg == null) {
        break missingId;
      }

      return new ItemZhengwuBannerLayoutBinding((RelativeLayout) rootView, bannerImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
