/*
 * Binds the service_banner_head_layout, whose FrameLayout root contains an indicator LinearLayout
 * and an UltraViewPager. bind casts the root, then looks up the two children in turn and returns
 * the binding only when both exist. rootView and rootLayout end up as the same FrameLayout.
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

public final class ServiceBannerHeadLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final UltraViewPager ultraViewPager;

  public ServiceBannerHeadLayoutBinding(@NonNull FrameLayout rootView,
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
  public static ServiceBannerHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceBannerHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; adding the view to it happens in the next
    // step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.service_banner_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceBannerHeadLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // rather than the missing-view error.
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

      return new ServiceBannerHeadLayoutBinding((FrameLayout) rootView, rootLayout, indicatorLayout,
          ultraViewPager);
    }
    // Reached only by a break. If indicator_ll is found but ultra_viewpager is not, id is
    // R.id.ultra_viewpager, and getResourceName turns it into the full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
