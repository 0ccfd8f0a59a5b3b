/*
 * Holds typed references to the views of item_service_banner_layout: a RelativeLayout root, a
 * VocTextView title and an ImageView. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up each child by ID and throws if any is absent, so a returned binding always
 * has all its public fields set to non-null views.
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

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.zhengwu.R;

public final class ItemServiceBannerLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final VocTextView serviceBannerTitle;

  @NonNull
  public final ImageView servicesBannerImg;

  public ItemServiceBannerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull VocTextView serviceBannerTitle, @NonNull ImageView servicesBannerImg) {
    this.rootView = rootView;
    this.serviceBannerTitle = serviceBannerTitle;
    this.servicesBannerImg = servicesBannerImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached, so the parent only shapes the layout params. When
    // attachToParent is true, the root is added by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_service_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceBannerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out while id still holds the ID that was not
    // found. The code after the block turns that ID into its resource name for the error message.
    missingId: {
      id = R.id.service_banner_title;
      VocTextView serviceBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceBannerTitle == null) {
        break missingId;
      }

      id = R.id.services_banner_img;
      ImageView servicesBannerImg = ViewBindings.findChildViewById(rootView, id);
      if (servicesBannerImg == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a RelativeLayout; any other view type
      // throws ClassCastException here.
      return new ItemServiceBannerLayoutBinding((RelativeLayout) rootView, serviceBannerTitle,
          servicesBannerImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
