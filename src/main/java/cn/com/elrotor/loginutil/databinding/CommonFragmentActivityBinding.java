/*
 * Gives typed access to the common_fragment_activity layout: its LinearLayout root, a FrameLayout
 * content area, a MySmartTabLayout, a ViewFlipper, a ViewPager and an underline view. Inflating
 * builds the tree and passes it to bind. bind resolves the five child ids in order and either
 * returns a complete binding or throws a NullPointerException naming the first id it could not
 * find.
 */
package cn.com.elrotor.loginutil.databinding;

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

import cn.com.elrotor.loginutil.R;
import cn.com.elrotor.mobile.common.views.smarttablayout.MySmartTabLayout;

public final class CommonFragmentActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final MySmartTabLayout mTabLayout;

  @NonNull
  public final ViewFlipper mViewFlipper;

  @NonNull
  public final ViewPager mViewPager;

  /**
   * When built by bind this is the root view itself, so rootLayout and rootView point at the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Declared as plain View, so any widget class may carry this id and its lookup cannot fail on a
   * cast.
   */
  @NonNull
  public final View tablayoutUnderline;

  public CommonFragmentActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentView, @NonNull MySmartTabLayout mTabLayout,
      @NonNull ViewFlipper mViewFlipper, @NonNull ViewPager mViewPager,
      @NonNull LinearLayout rootLayout, @NonNull View tablayoutUnderline) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.mTabLayout = mTabLayout;
    this.mViewFlipper = mViewFlipper;
    this.mViewPager = mViewPager;
    this.rootLayout = rootLayout;
    this.tablayoutUnderline = tablayoutUnderline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFragmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back. parent, when given, only supplies
    // layout params until addView below attaches it, and a true attachToParent with a null parent
    // fails at that call.
    View root = inflater.inflate(R.layout.common_fragment_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFragmentActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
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

      // This cast runs only after the first four ids are found; a root that is not a LinearLayout
      // then fails with ClassCastException rather than the missing-view message.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tablayout_underline;
      View tablayoutUnderline = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutUnderline == null) {
        break missingId;
      }

      return new CommonFragmentActivityBinding((LinearLayout) rootView, contentView, mTabLayout,
          mViewFlipper, mViewPager, rootLayout, tablayoutUnderline);
    }
    // Reached only through a break, so id holds the first missing view; for example, content_view
    // is reported when the FrameLayout is absent, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
