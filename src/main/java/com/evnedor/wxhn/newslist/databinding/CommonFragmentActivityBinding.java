/*
 * Holds the views of the common_fragment_activity layout: a LinearLayout root, a content frame, a
 * tab layout, a view flipper, a view pager and a tab underline view. inflate always inflates
 * without attaching and adds the root to the parent itself. bind then looks up each required child
 * by id and throws if any is absent.
 */
package com.evnedor.wxhn.newslist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.com.elrotor.mobile.common.views.smarttablayout.MySmartTabLayout;

import com.evnedor.wxhn.newslist.R;

public final class CommonFragmentActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final MySmartTabLayout tabLayout;

  @NonNull
  public final ViewFlipper viewFlipper;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View tabUnderline;

  public CommonFragmentActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentView, @NonNull MySmartTabLayout tabLayout,
      @NonNull ViewFlipper viewFlipper, @NonNull ViewPager viewPager,
      @NonNull LinearLayout container, @NonNull View tabUnderline) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.tabLayout = tabLayout;
    this.viewFlipper = viewFlipper;
    this.viewPager = viewPager;
    this.container = container;
    this.tabUnderline = tabUnderline;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFragmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets the parent supply layout params; attaching happens
    // separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.common_fragment_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFragmentActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching; a null result breaks out of this block to
    // the throw, which names that id. Example: if mViewPager is absent, the message ends with the
    // resource name of R.id.mViewPager in package:type/entry form.
    missingId: {
      id = R.id.content_view;
      FrameLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      MySmartTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.mViewFlipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root itself serves as container, so rootView and container are the same object; the
      // cast requires the layout's root to be a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tablayout_underline;
      View tabUnderline = ViewBindings.findChildViewById(rootView, id);
      if (tabUnderline == null) {
        break missingId;
      }

      return new CommonFragmentActivityBinding((LinearLayout) rootView, contentView, tabLayout,
          viewFlipper, viewPager, container, tabUnderline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
