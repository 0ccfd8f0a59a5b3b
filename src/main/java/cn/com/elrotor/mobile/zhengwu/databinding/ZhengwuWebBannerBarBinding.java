/*
 * Wraps the inflated banner bar layout so that callers reach its buttons, icons and refresh
 * flipper through typed fields instead of looking each one up by id. inflate builds the layout
 * from its resource and optionally attaches it afterwards. Either way it hands the root to bind,
 * which checks every required child in turn. The first child that is missing stops binding with a
 * NullPointerException that names its resource. rootView and rootLayout end up as the same
 * LinearLayout object.
 */
package cn.com.elrotor.mobile.zhengwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.elrotor.mobile.zhengwu.R;

public final class ZhengwuWebBannerBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout functionBtnLayout;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final LinearLayout titleBackLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView webPageHomeIv;

  @NonNull
  public final ViewFlipper webPageRefreshVf;

  @NonNull
  public final ImageView webPageShareIv;

  /**
   * Only stores the views it is given. bind is the path that checks they exist first.
   */
  public ZhengwuWebBannerBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout functionBtnLayout, @NonNull ImageView titleBack,
      @NonNull LinearLayout titleBackLayout, @NonNull LinearLayout rootLayout,
      @NonNull ImageView webPageHomeIv, @NonNull ViewFlipper webPageRefreshVf,
      @NonNull ImageView webPageShareIv) {
    this.rootView = rootView;
    this.functionBtnLayout = functionBtnLayout;
    this.titleBack = titleBack;
    this.titleBackLayout = titleBackLayout;
    this.rootLayout = rootLayout;
    this.webPageHomeIv = webPageHomeIv;
    this.webPageRefreshVf = webPageRefreshVf;
    this.webPageShareIv = webPageShareIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZhengwuWebBannerBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZhengwuWebBannerBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root rather than the
    // parent. The parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.zhengwu_web_banner_bar, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZhengwuWebBannerBarBinding bind(@NonNull View rootView) {
    // id holds the view id that was being looked up when a lookup fails
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that was not
    // found. The block can only end through a break, because its last step returns.
    missingId: {
      id = R.id.function_btn_layout;
      LinearLayout functionBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (functionBtnLayout == null) {
        break missingId;
      }

      id = R.id.title_back;
      ImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.title_back_layout;
      LinearLayout titleBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBackLayout == null) {
        break missingId;
      }

      // This view is not searched for; it is the root itself. A root that is not a LinearLayout
      // fails here with a ClassCastException rather than the missing-view error.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.web_page_home_iv;
      ImageView webPageHomeIv = ViewBindings.findChildViewById(rootView, id);
      if (webPageHomeIv == null) {
        break missingId;
      }

      id = R.id.web_page_refresh_vf;
      ViewFlipper webPageRefreshVf = ViewBindings.findChildViewById(rootView, id);
      if (webPageRefreshVf == null) {
        break missingId;
      }

      id = R.id.web_page_share_iv;
      ImageView webPageShareIv = ViewBindings.findChildViewById(rootView, id);
      if (webPageShareIv == null) {
        break missingId;
      }

      return new ZhengwuWebBannerBarBinding((LinearLayout) rootView, functionBtnLayout, titleBack,
          titleBackLayout, rootLayout, webPageHomeIv, webPageRefreshVf, webPageShareIv);
    }
    // Turns the numeric id into its full resource name for the message, for example the entry for
    // title_back when that image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
