/*
 * Holds typed references to the views of the fragment_service_layout layout using the view binding
 * library. Inflation always ends in bind, which looks up each required child by id in a fixed
 * order. The binding is built only if every lookup succeeds. The first id that cannot be found is
 * turned into its resource name and thrown, so a layout without one of these views fails at
 * binding time rather than at first use of the view.
 */
package cn.com.elrotor.mobile.zhengwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.common.views.smarttablayout.MySmartTabLayout;
import cn.com.elrotor.mobile.zhengwu.R;

import xyz.santeri.wvp.WrappingViewPager;

/**
 * A view binding class for the layout file {@code fragment_service_layout.xml}.
 */

public final class FragmentServiceLayoutBinding implements ViewBinding {
  /**
   * The FrameLayout at the top of the layout and the value of getRoot; bind casts the passed view
   * to this type.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageButton commonRight;

  @NonNull
  public final View dingyueTablayoutShadow;

  @NonNull
  public final WrappingViewPager fragmentIndicaorViewpager;

  @NonNull
  public final MySmartTabLayout fragmentIndicatorTabLayout;

  @NonNull
  public final VocTextView fragmentJianduTitle;

  @NonNull
  public final ImageView framgnetIndicatorHotspot;

  @NonNull
  public final FrameLayout headView;

  @NonNull
  public final ImageView ivNewColumnNote;

  @NonNull
  public final LinearLayout topBar;

  /**
   * All nine child views are required; bind calls this only after every lookup has returned a
   * non-null view.
   */
  public FragmentServiceLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton commonRight, @NonNull View dingyueTablayoutShadow,
      @NonNull WrappingViewPager fragmentIndicaorViewpager,
      @NonNull MySmartTabLayout fragmentIndicatorTabLayout,
      @NonNull VocTextView fragmentJianduTitle, @NonNull ImageView framgnetIndicatorHotspot,
      @NonNull FrameLayout headView, @NonNull ImageView ivNewColumnNote,
      @NonNull LinearLayout topBar) {
    this.rootView = rootView;
    this.commonRight = commonRight;
    this.dingyueTablayoutShadow = dingyueTablayoutShadow;
    this.fragmentIndicaorViewpager = fragmentIndicaorViewpager;
    this.fragmentIndicatorTabLayout = fragmentIndicatorTabLayout;
    this.fragmentJianduTitle = fragmentJianduTitle;
    this.framgnetIndicatorHotspot = framgnetIndicatorHotspot;
    this.headView = headView;
    this.ivNewColumnNote = ivNewColumnNote;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attachment.
   */
  @NonNull
  public static FragmentServiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the new layout root instead
    // of parent; parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_service_layout, parent, false);
    // Attaching is done by hand here, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after the attach step means the result wraps the inflated root, not parent.
    return bind(root);
  }

  @NonNull
  public static FragmentServiceLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // A labelled block: any failed lookup breaks out to the exception below, while full success
    // returns from inside it.
    missingId: {
      id = R.id.common_right;
      // findChildViewById searches only the descendants of rootView, never rootView itself.
      ImageButton commonRight = ViewBindings.findChildViewById(rootView, id);
      if (commonRight == null) {
        break missingId;
      }

      id = R.id.dingyue_tablayout_shadow;
      View dingyueTablayoutShadow = ViewBindings.findChildViewById(rootView, id);
      if (dingyueTablayoutShadow == null) {
        break missingId;
      }

      id = R.id.fragment_indicaor_viewpager;
      WrappingViewPager fragmentIndicaorViewpager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIndicaorViewpager == null) {
        break missingId;
      }

      id = R.id.fragment_indicator_tabLayout;
      MySmartTabLayout fragmentIndicatorTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIndicatorTabLayout == null) {
        break missingId;
      }

      id = R.id.fragment_jiandu_title;
      VocTextView fragmentJianduTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentJianduTitle == null) {
        break missingId;
      }

      id = R.id.framgnet_indicator_hotspot;
      ImageView framgnetIndicatorHotspot = ViewBindings.findChildViewById(rootView, id);
      if (framgnetIndicatorHotspot == null) {
        break missingId;
      }

      id = R.id.head_view;
      FrameLayout headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.iv_new_column_note;
      ImageView ivNewColumnNote = ViewBindings.findChildViewById(rootView, id);
      if (ivNewColumnNote == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only when all nine lookups have succeeded. The cast requires the layout root to be
      // a FrameLayout and throws ClassCastException otherwise.
      return new FragmentServiceLayoutBinding((FrameLayout) rootView, commonRight,
          dingyueTablayoutShadow, fragmentIndicaorViewpager, fragmentIndicatorTabLayout,
          fragmentJianduTitle, framgnetIndicatorHotspot, headView, ivNewColumnNote, topBar);
    }
    // Turns the numeric id into its resource name for a readable message. For example, if top_bar
    // is the first missing view, the message ends with top_bar's resource name rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers catching another exception
    // type will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
