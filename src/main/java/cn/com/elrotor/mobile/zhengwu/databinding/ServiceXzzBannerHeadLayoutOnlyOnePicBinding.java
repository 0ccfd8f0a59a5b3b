/*
 * Binds the service_xzz_banner_head_layout_only_one_pic layout, which must contain an indicator
 * LinearLayout and an UltraViewPager under a FrameLayout root. Callers either inflate a new tree
 * or pass an existing one to bind. bind resolves each child by id and either returns a complete
 * binding or throws.
 */
package cn.com.elrotor.mobile.zhengwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.elrotor.mobile.zhengwu.R;

import com.tmall.ultraviewpager.UltraViewPager;

public final class ServiceXzzBannerHeadLayoutOnlyOnePicBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final UltraViewPager ultraViewPager;

  public ServiceXzzBannerHeadLayoutOnlyOnePicBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootLayout, @NonNull LinearLayout indicatorLayout,
      @NonNull UltraViewPager ultraViewPager) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.indicatorLayout = indicatorLayout;
    this.ultraViewPager = ultraViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceXzzBannerHeadLayoutOnlyOnePicBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceXzzBannerHeadLayoutOnlyOnePicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching, so its layout parameters come from
    // parent; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.service_xzz_banner_head_layout_only_one_pic, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceXzzBannerHeadLayoutOnlyOnePicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast happens first, so a root that is not a FrameLayout fails here with
      // ClassCastException.
      FrameLayout rootLayout = (FrameLayout) rootView;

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

      return new ServiceXzzBannerHeadLayoutOnlyOnePicBinding((FrameLayout) rootView, rootLayout,
          indicatorLayout, ultraViewPager);
    }
    // getResourceName expands the id that failed, for example R.id.ultra_viewpager, into its full
    // package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
