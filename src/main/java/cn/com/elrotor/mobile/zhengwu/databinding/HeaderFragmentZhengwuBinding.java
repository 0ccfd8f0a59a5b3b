/*
 * Wraps the views of the header_fragment_zhengwu layout so callers reach each one through a typed
 * field instead of repeated lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up fifteen child IDs in turn and either constructs the binding or
 * throws, naming the first absent ID. The root LinearLayout is stored twice, as rootLayout and
 * rootContainer, and all fields are final and set once in the constructor.
 */
package cn.com.elrotor.mobile.zhengwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.zhengwu.R;

public final class HeaderFragmentZhengwuBinding implements ViewBinding {

  /**
   * Same object as rootContainer; this is the view getRoot returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout adContainerLayout;

  /**
   * Not looked up by ID: bind fills it by casting the root view itself.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final RelativeLayout allOpenGovernmentLayout;

  @NonNull
  public final VocTextView allOpenGovernmentTv;

  @NonNull
  public final LinearLayout entryLayout;

  @NonNull
  public final RelativeLayout headSearchLayout;

  @NonNull
  public final RecyclerView horizontalRecyclerview;

  @NonNull
  public final ImageView imgTsrx;

  @NonNull
  public final ImageView imgWyts;

  @NonNull
  public final VocTextView moreBtn;

  @NonNull
  public final LinearLayout newsTopLayout;

  @NonNull
  public final LinearLayout topEnterLayout;

  @NonNull
  public final RelativeLayout tousuLayout;

  @NonNull
  public final ViewFlipper wenzhengVf;

  @NonNull
  public final LinearLayout zhengwuWenzhengLayout;

  @NonNull
  public final LinearLayout zhengwugongkaiLayout;

  public HeaderFragmentZhengwuBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout adContainerLayout, @NonNull LinearLayout rootContainer,
      @NonNull RelativeLayout allOpenGovernmentLayout, @NonNull VocTextView allOpenGovernmentTv,
      @NonNull LinearLayout entryLayout, @NonNull RelativeLayout headSearchLayout,
      @NonNull RecyclerView horizontalRecyclerview, @NonNull ImageView imgTsrx,
      @NonNull ImageView imgWyts, @NonNull VocTextView moreBtn, @NonNull LinearLayout newsTopLayout,
      @NonNull LinearLayout topEnterLayout, @NonNull RelativeLayout tousuLayout,
      @NonNull ViewFlipper wenzhengVf, @NonNull LinearLayout zhengwuWenzhengLayout,
      @NonNull LinearLayout zhengwugongkaiLayout) {
    this.rootLayout = rootView;
    this.adContainerLayout = adContainerLayout;
    this.rootContainer = rootContainer;
    this.allOpenGovernmentLayout = allOpenGovernmentLayout;
    this.allOpenGovernmentTv = allOpenGovernmentTv;
    this.entryLayout = entryLayout;
    this.headSearchLayout = headSearchLayout;
    this.horizontalRecyclerview = horizontalRecyclerview;
    this.imgTsrx = imgTsrx;
    this.imgWyts = imgWyts;
    this.moreBtn = moreBtn;
    this.newsTopLayout = newsTopLayout;
    this.topEnterLayout = topEnterLayout;
    this.tousuLayout = tousuLayout;
    this.wenzhengVf = wenzhengVf;
    this.zhengwuWenzhengLayout = zhengwuWenzhengLayout;
    this.zhengwugongkaiLayout = zhengwugongkaiLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static HeaderFragmentZhengwuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderFragmentZhengwuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater only reads the parent's layout params; attaching happens below
    // by hand. If attachToParent is true while parent is null, parent.addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.header_fragment_zhengwu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderFragmentZhengwuBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported after the block.
    int id;
    // Each lookup writes its ID into id before searching, so a break leaves id holding exactly the
    // ID that failed. For example, if img_tsrx is absent, the six earlier lookups succeed and the
    // message names img_tsrx.
    missingId: {
      id = R.id.ad_container_layout;
      RelativeLayout adContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (adContainerLayout == null) {
        break missingId;
      }

      // The cast happens after the first lookup, so a root that is not a LinearLayout and also
      // lacks ad_container_layout reports the missing ID rather than a cast failure. If that first
      // lookup succeeds, a wrong root type fails here with ClassCastException.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.all_open_government_layout;
      RelativeLayout allOpenGovernmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (allOpenGovernmentLayout == null) {
        break missingId;
      }

      id = R.id.all_open_government_tv;
      VocTextView allOpenGovernmentTv = ViewBindings.findChildViewById(rootView, id);
      if (allOpenGovernmentTv == null) {
        break missingId;
      }

      id = R.id.entry_layout;
      LinearLayout entryLayout = ViewBindings.findChildViewById(rootView, id);
      if (entryLayout == null) {
        break missingId;
      }

      id = R.id.head_search_layout;
      RelativeLayout headSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (headSearchLayout == null) {
        break missingId;
      }

      id = R.id.horizontal_recyclerview;
      RecyclerView horizontalRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (horizontalRecyclerview == null) {
        break missingId;
      }

      id = R.id.img_tsrx;
      ImageView imgTsrx = ViewBindings.findChildViewById(rootView, id);
      if (imgTsrx == null) {
        break missingId;
      }

      id = R.id.img_wyts;
      ImageView imgWyts = ViewBindings.findChildViewById(rootView, id);
      if (imgWyts == null) {
        break missingId;
      }

      id = R.id.more_btn;
      VocTextView moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.news_top_layout;
      LinearLayout newsTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsTopLayout == null) {
        break missingId;
      }

      id = R.id.top_enter_layout;
      LinearLayout topEnterLayout = ViewBindings.findChildViewById(rootView, id);
      if (topEnterLayout == null) {
        break missingId;
      }

      id = R.id.tousu_layout;
      RelativeLayout tousuLayout = ViewBindings.findChildViewById(rootView, id);
      if (tousuLayout == null) {
        break missingId;
      }

      id = R.id.wenzheng_vf;
      ViewFlipper wenzhengVf = ViewBindings.findChildViewById(rootView, id);
      if (wenzhengVf == null) {
        break missingId;
      }

      id = R.id.zhengwu_wenzheng_layout;
      LinearLayout zhengwuWenzhengLayout = ViewBindings.findChildViewById(rootView, id);
      if (zhengwuWenzhengLayout == null) {
        break missingId;
      }

      id = R.id.zhengwugongkai_layout;
      LinearLayout zhengwugongkaiLayout = ViewBindings.findChildViewById(rootView, id);
      if (zhengwugongkaiLayout == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null views, which keeps the @NonNull
      // promise of every field.
      return new HeaderFragmentZhengwuBinding((LinearLayout) rootView, adContainerLayout,
          rootContainer, allOpenGovernmentLayout, allOpenGovernmentTv, entryLayout,
          headSearchLayout, horizontalRecyclerview, imgTsrx, imgWyts, moreBtn, newsTopLayout,
          topEnterLayout, tousuLayout, wenzhengVf, zhengwuWenzhengLayout, zhengwugongkaiLayout);
    }
    // Converts the numeric ID into its full resource name so the exception message shows a layout
    // ID rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
