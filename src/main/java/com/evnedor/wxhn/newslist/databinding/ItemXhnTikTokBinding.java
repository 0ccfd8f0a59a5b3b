/*
 * Wraps the item_xhn_tik_tok layout: a FrameLayout root holding a BenVideoDetailViewV3 with id
 * tiktok_View. inflate inflates detached, optionally adds the view to parent, then calls bind,
 * which looks up the video view among the root's children and fails fast if it is absent. rootView
 * and rootLayout refer to the same FrameLayout.
 */
package com.evnedor.wxhn.newslist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnedor.wxhn.newslist.R;
import com.evnedor.wxhn.newslist.home.views.video.BenVideoDetailViewV3;

public final class ItemXhnTikTokBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final BenVideoDetailViewV3 tiktokView;

  public ItemXhnTikTokBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootLayout,
      @NonNull BenVideoDetailViewV3 tiktokView) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.tiktokView = tiktokView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXhnTikTokBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXhnTikTokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that bind runs on the detached tree; the view is added
    // to parent afterwards only when requested.
    View root = inflater.inflate(R.layout.item_xhn_tik_tok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXhnTikTokBinding bind(@NonNull View rootView) {
    // The root must be a FrameLayout, or the cast throws ClassCastException; that same object
    // becomes both rootView and rootLayout.
    FrameLayout frameLayout = (FrameLayout) rootView;

    int id = R.id.tiktok_View;
    // findChildViewById searches the root's children for tiktok_View.
    BenVideoDetailViewV3 tiktokView = (BenVideoDetailViewV3) ViewBindings.findChildViewById(rootView, id);
    // A missing video view throws NullPointerException naming the resource, for example with the
    // message "Missing required view with ID: " followed by the full resource name of tiktok_View.
    if (tiktokView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemXhnTikTokBinding((FrameLayout) rootView, frameLayout, tiktokView);
  }
}
