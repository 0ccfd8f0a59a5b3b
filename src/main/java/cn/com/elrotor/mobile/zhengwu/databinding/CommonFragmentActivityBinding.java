/*
 * View binding for common_fragment_activity. It holds the root plus a content frame, a tab strip,
 * a view flipper, a view pager and an underline view. inflate builds the layout detached,
 * optionally appends it to the parent, and passes the root to bind. bind resolves the children in
 * a fixed order and reports the first absent id through a NullPointerException. The root is reused
 * as both rootLayout and tabLayoutRoot.
 */
package cn.com.elrotor.mobile.zhengwu.databinding;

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
import cn.com.elrotor.mobile.zhengwu.R;

public final class CommonFragmentActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * 内容页
   */
  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final MySmartTabLayout mTabLayout;

  @NonNull
  public final ViewFlipper mViewFlipper;

  @NonNull
  public final ViewPager mViewPager;

  /**
   * The same object as rootLayout, because bind casts the root rather than looking this up by id.
   */
  @NonNull
  public final LinearLayout tabLayoutRoot;

  /**
   * Typed as a plain View, so a view of any class carrying this id satisfies bind.
   */
  @NonNull
  public final View tablayoutUnderline;

  public CommonFragmentActivityBinding(@NonNull LinearLayout rootLayout,
      @NonNull FrameLayout contentView, @NonNull MySmartTabLayout mTabLayout,
      @NonNull ViewFlipper mViewFlipper, @NonNull ViewPager mViewPager,
      @NonNull LinearLayout tabLayoutRoot, @NonNull View tablayoutUnderline) {
    this.rootLayout = rootLayout;
    this.contentView = contentView;
    this.mTabLayout = mTabLayout;
    this.mViewFlipper = mViewFlipper;
    this.mViewPager = mViewPager;
    this.tabLayoutRoot = tabLayoutRoot;
    this.tablayoutUnderline = tablayoutUnderline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CommonFragmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind always receives the layout's own root; attaching to parent is
    // done explicitly afterwards.
    View root = inflater.inflate(R.layout.common_fragment_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFragmentActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are absent.
      // content_view is checked first.
      id = R.id.content_view;
      FrameLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      MySmartTabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mViewFlipper;
      ViewFlipper mViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (mViewFlipper == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      // Not a lookup. The root is cast, so it can never be reported as missing, but the cast
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout tabLayoutRoot = (LinearLayout) rootView;

      id = R.id.tablayout_underline;
      View tablayoutUnderline = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutUnderline == null) {
        break missingId;
      }

      return new CommonFragmentActivityBinding((LinearLayout) rootView, contentView, mTabLayout,
          mViewFlipper, mViewPager, tabLayoutRoot, tablayoutUnderline);
    }
    // For example, a layout that lacks only mViewPager fails at that check, and the message
    // carries mViewPager's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
