/*
 * Caches the child views of the base banner layout so callers use typed fields instead of id
 * lookups. inflate inflates the layout detached, adds it to the parent if requested, then
 * delegates to bind. bind checks each required child by id in a fixed order and, on the first
 * absent one, throws a NullPointerException with its resource name. rootView and container both
 * hold the root FrameLayout, since the layout uses its root as the banner container.
 */
package com.evnedor.wxhn.newslist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnedor.wxhn.newslist.R;
import com.tmall.ultraviewpager.UltraViewPager;

public final class NewsListItemBannerViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView bannerNull;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final UltraViewPager ultraViewPager;

  public NewsListItemBannerViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView bannerNull, @NonNull FrameLayout container,
      @NonNull LinearLayout indicatorLayout, @NonNull UltraViewPager ultraViewPager) {
    this.rootView = rootView;
    this.bannerNull = bannerNull;
    this.container = container;
    this.indicatorLayout = indicatorLayout;
    this.ultraViewPager = ultraViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsListItemBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: without a parent, the layout's root parameters are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsListItemBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with false so the parent only shapes its layout parameters; adding it
    // happens just below, and needs a non-null parent.
    View root = inflater.inflate(R.layout.news_list_item_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsListItemBannerViewBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required child is missing; id then names that child.
    int id;
    missingId: {
      id = R.id.banner_null;
      ImageView bannerNull = ViewBindings.findChildViewById(rootView, id);
      if (bannerNull == null) {
        break missingId;
      }

      // No lookup guards this cast, so a root of another type throws ClassCastException instead of
      // the missing-view exception.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.indicator_ll;
      LinearLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = R.id.ultra_viewpager;
      UltraViewPager ultraViewPager = ViewBindings.findChildViewById(rootView, id);
      if (ultraViewPager == null) {
        break missingId;
      }

      return new NewsListItemBannerViewBinding((FrameLayout) rootView, bannerNull, container,
          indicatorLayout, ultraViewPager);
    }
    // The id names whichever child caused the break, turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
