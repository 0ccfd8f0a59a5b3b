/*
 * Holds typed references to the zhengwu_banner_view_layout views: a CardView root containing an
 * ImageView, an indicator LinearLayout, an UltraViewPager and two text views. inflate builds the
 * layout and passes the root to bind. bind looks up the five children in a fixed order and throws
 * a NullPointerException naming the first one that is missing.
 */
package cn.com.elrotor.mobile.zhengwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.zhengwu.R;

import com.tmall.ultraviewpager.UltraViewPager;

public final class ZhengwuBannerViewLayoutBinding implements ViewBinding {
  /**
   * The CardView is itself the root, and getRoot returns it.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final UltraViewPager ultraViewPager;

  @NonNull
  public final VocTextView tipsText;

  @NonNull
  public final VocTextView titleText;

  public ZhengwuBannerViewLayoutBinding(@NonNull CardView rootView, @NonNull ImageView bannerImage,
      @NonNull LinearLayout indicatorLayout, @NonNull UltraViewPager ultraViewPager,
      @NonNull VocTextView tipsText, @NonNull VocTextView titleText) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.indicatorLayout = indicatorLayout;
    this.ultraViewPager = ultraViewPager;
    this.tipsText = tipsText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZhengwuBannerViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZhengwuBannerViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand when requested. A null parent with
    // attachToParent set to true throws.
    View root = inflater.inflate(R.layout.zhengwu_banner_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZhengwuBannerViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, and a break skips the remaining lookups. If
    // both the image and the pager are missing, for example, the message names the image's id
    // because it is checked first.
    missingId: {
      id = R.id.banner_null;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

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

      id = R.id.zhengwu_banner_tips;
      VocTextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.zhengwu_banner_title;
      VocTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a CardView.
      return new ZhengwuBannerViewLayoutBinding((CardView) rootView, bannerImage, indicatorLayout,
          ultraViewPager, tipsText, titleText);
    }
    // The numeric id that failed is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
