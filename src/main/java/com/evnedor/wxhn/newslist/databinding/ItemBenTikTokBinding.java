/*
 * Gives typed access to a video list item: a root FrameLayout, a container FrameLayout and a
 * BenVideoDetailViewV3. Both inflate overloads build the item_ben_tik_tok tree and pass its root
 * to bind. bind looks up the two children by id and throws when either is absent.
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

public final class ItemBenTikTokBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final BenVideoDetailViewV3 tiktokView;

  public ItemBenTikTokBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull BenVideoDetailViewV3 tiktokView) {
    this.rootView = rootView;
    this.container = container;
    this.tiktokView = tiktokView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBenTikTokBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBenTikTokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind runs on the root itself; attaching is then done
    // explicitly, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ben_tik_tok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBenTikTokBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the missing view's
    // id. This lets one error path name whichever view was absent first.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tiktok_View;
      BenVideoDetailViewV3 tiktokView = ViewBindings.findChildViewById(rootView, id);
      if (tiktokView == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a FrameLayout; any other root type would throw
      // ClassCastException here.
      return new ItemBenTikTokBinding((FrameLayout) rootView, container, tiktokView);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
