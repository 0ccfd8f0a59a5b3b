/*
 * Binds the service_xzz_banner_head_layout, a FrameLayout root with an indicator LinearLayout and
 * an UltraViewPager below it. inflate builds the tree and passes it to bind. bind checks both
 * children in a fixed order and throws, naming the first one it cannot find.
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

public final class ServiceXzzBannerHeadLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final UltraViewPager ultraViewPager;

  public ServiceXzzBannerHeadLayoutBinding(@NonNull FrameLayout rootView,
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
  public static ServiceXzzBannerHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceXzzBannerHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes layout parameters; attaching is done
    // separately below and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.service_xzz_banner_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceXzzBannerHeadLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each missing view breaks out of this block with id set to that view's id. The indicator is
    // looked up first, so when both views are absent the message names indicator_ll.
    missingId: {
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

      // rootView and rootLayout are the same object, cast once for each field.
      return new ServiceXzzBannerHeadLayoutBinding((FrameLayout) rootView, rootLayout,
          indicatorLayout, ultraViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
