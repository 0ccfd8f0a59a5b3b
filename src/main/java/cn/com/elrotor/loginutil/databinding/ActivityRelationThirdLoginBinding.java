/*
 * Gives typed access to the activity_relation_third_login layout: three RelativeLayout containers,
 * six image views and three text views, grouped by the Qq, Wb and Wx suffixes, under a
 * LinearLayout root. inflate creates the tree and passes its root to bind. bind resolves twelve
 * children by id in a fixed order and builds the binding. A missing child aborts with a
 * NullPointerException that names its resource. getRoot and linearLayout both expose the same
 * root.
 */
package cn.com.elrotor.loginutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.elrotor.loginutil.R;
import cn.com.elrotor.mobile.base.widget.VocTextView;

public final class ActivityRelationThirdLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bundleQqLayout;

  @NonNull
  public final RelativeLayout bundleWbLayout;

  @NonNull
  public final RelativeLayout bundleWxLayout;

  @NonNull
  public final ImageView imBundleQq;

  @NonNull
  public final ImageView imBundleQqArrow;

  @NonNull
  public final ImageView imBundleWb;

  @NonNull
  public final ImageView imBundleWbArrow;

  @NonNull
  public final ImageView imBundleWx;

  @NonNull
  public final ImageView imBundleWxArrow;

  /**
   * The same view as rootView, filled by casting the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final VocTextView tvBundleQq;

  @NonNull
  public final VocTextView tvBundleWb;

  @NonNull
  public final VocTextView tvBundleWx;

  /**
   * bind gathers all fourteen views and must pass them in this order. The ImageView and
   * VocTextView arguments share types, so a swapped pair would still compile but bind the wrong
   * views.
   */
  public ActivityRelationThirdLoginBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bundleQqLayout, @NonNull RelativeLayout bundleWbLayout,
      @NonNull RelativeLayout bundleWxLayout, @NonNull ImageView imBundleQq,
      @NonNull ImageView imBundleQqArrow, @NonNull ImageView imBundleWb,
      @NonNull ImageView imBundleWbArrow, @NonNull ImageView imBundleWx,
      @NonNull ImageView imBundleWxArrow, @NonNull LinearLayout linearLayout,
      @NonNull VocTextView tvBundleQq, @NonNull VocTextView tvBundleWb,
      @NonNull VocTextView tvBundleWx) {
    this.rootView = rootView;
    this.bundleQqLayout = bundleQqLayout;
    this.bundleWbLayout = bundleWbLayout;
    this.bundleWxLayout = bundleWxLayout;
    this.imBundleQq = imBundleQq;
    this.imBundleQqArrow = imBundleQqArrow;
    this.imBundleWb = imBundleWb;
    this.imBundleWbArrow = imBundleWbArrow;
    this.imBundleWx = imBundleWx;
    this.imBundleWxArrow = imBundleWxArrow;
    this.linearLayout = linearLayout;
    this.tvBundleQq = tvBundleQq;
    this.tvBundleWb = tvBundleWb;
    this.tvBundleWx = tvBundleWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRelationThirdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: there is no parent, so no container supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRelationThirdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. addView below attaches the root when asked, so bind
    // always sees the layout's own root. A true attachToParent with a null parent is not allowed.
    View root = inflater.inflate(R.layout.activity_relation_third_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRelationThirdLoginBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to report its resource name.
    int id;
    // Twelve lookups run in order: the three layouts, then the six images, then the three texts,
    // with the root cast between the images and the texts. The first null breaks out with id still
    // set to that view's id, so only the first missing view is reported. For example, if
    // im_bundle_wb and tv_bundle_wx are both missing, the message names im_bundle_wb.
    missingId: {
      id = R.id.bundle_qq_layout;
      RelativeLayout bundleQqLayout = ViewBindings.findChildViewById(rootView, id);
      if (bundleQqLayout == null) {
        break missingId;
      }

      id = R.id.bundle_wb_layout;
      RelativeLayout bundleWbLayout = ViewBindings.findChildViewById(rootView, id);
      if (bundleWbLayout == null) {
        break missingId;
      }

      id = R.id.bundle_wx_layout;
      RelativeLayout bundleWxLayout = ViewBindings.findChildViewById(rootView, id);
      if (bundleWxLayout == null) {
        break missingId;
      }

      id = R.id.im_bundle_qq;
      ImageView imBundleQq = ViewBindings.findChildViewById(rootView, id);
      if (imBundleQq == null) {
        break missingId;
      }

      id = R.id.im_bundle_qq_arrow;
      ImageView imBundleQqArrow = ViewBindings.findChildViewById(rootView, id);
      if (imBundleQqArrow == null) {
        break missingId;
      }

      id = R.id.im_bundle_wb;
      ImageView imBundleWb = ViewBindings.findChildViewById(rootView, id);
      if (imBundleWb == null) {
        break missingId;
      }

      id = R.id.im_bundle_wb_arrow;
      ImageView imBundleWbArrow = ViewBindings.findChildViewById(rootView, id);
      if (imBundleWbArrow == null) {
        break missingId;
      }

      id = R.id.im_bundle_wx;
      ImageView imBundleWx = ViewBindings.findChildViewById(rootView, id);
      if (imBundleWx == null) {
        break missingId;
      }

      id = R.id.im_bundle_wx_arrow;
      ImageView imBundleWxArrow = ViewBindings.findChildViewById(rootView, id);
      if (imBundleWxArrow == null) {
        break missingId;
      }

      // Casting the root needs no lookup, so it cannot trigger the missing-view path. A root that
      // is not a LinearLayout throws ClassCastException here instead.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.tv_bundle_qq;
      VocTextView tvBundleQq = ViewBindings.findChildViewById(rootView, id);
      if (tvBundleQq == null) {
        break missingId;
      }

      id = R.id.tv_bundle_wb;
      VocTextView tvBundleWb = ViewBindings.findChildViewById(rootView, id);
      if (tvBundleWb == null) {
        break missingId;
      }

      id = R.id.tv_bundle_wx;
      VocTextView tvBundleWx = ViewBindings.findChildViewById(rootView, id);
      if (tvBundleWx == null) {
        break missingId;
      }

      return new ActivityRelationThirdLoginBinding((LinearLayout) rootView, bundleQqLayout,
          bundleWbLayout, bundleWxLayout, imBundleQq, imBundleQqArrow, imBundleWb, imBundleWbArrow,
          imBundleWx, imBundleWxArrow, linearLayout, tvBundleQq, tvBundleWb, tvBundleWx);
    }
    // getResourceName returns a "package:type/name" string, so the message ends with, for example,
    // ":id/tv_bundle_qq" after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
