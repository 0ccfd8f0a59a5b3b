/*
 * Gives typed access to the views of one complaint list item: a rank number, a complaint text, a
 * container layout and an arrow image, all under a LinearLayout root. Callers either inflate it or
 * bind an existing view. bind resolves four child IDs in order and throws, naming the first one
 * absent.
 */
package cn.com.elrotor.mobile.zhengwu.databinding;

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

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.zhengwu.R;

public final class ItemActivityComplainListviewBinding implements ViewBinding {

  /**
   * getRoot returns this view. bind fills it by casting the passed view, so that view must be a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView imShoucangArrow;

  @NonNull
  public final VocTextView itemRankNum;

  @NonNull
  public final RelativeLayout shoucangLayout;

  @NonNull
  public final VocTextView tvComplain;

  public ItemActivityComplainListviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imShoucangArrow, @NonNull VocTextView itemRankNum,
      @NonNull RelativeLayout shoucangLayout, @NonNull VocTextView tvComplain) {
    this.rootLayout = rootView;
    this.imShoucangArrow = imShoucangArrow;
    this.itemRankNum = itemRankNum;
    this.shoucangLayout = shoucangLayout;
    this.tvComplain = tvComplain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Passes a null parent and no attachment, so the item root has no parent layout params until it
   * is added somewhere.
   */
  @NonNull
  public static ItemActivityComplainListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityComplainListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout params; addView below attaches when asked, and throws a
    // NullPointerException if parent is null at that point.
    View root = inflater.inflate(R.layout.item_activity_complain_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityComplainListviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported after the block.
    int id;
    // Lookups run im_shoucang_arrow, item_rank_num, shoucang_layout, then tv_complain. The first
    // null breaks out with id still naming it, so later IDs are not searched.
    missingId: {
      id = R.id.im_shoucang_arrow;
      ImageView imShoucangArrow = ViewBindings.findChildViewById(rootView, id);
      if (imShoucangArrow == null) {
        break missingId;
      }

      id = R.id.item_rank_num;
      VocTextView itemRankNum = ViewBindings.findChildViewById(rootView, id);
      if (itemRankNum == null) {
        break missingId;
      }

      id = R.id.shoucang_layout;
      RelativeLayout shoucangLayout = ViewBindings.findChildViewById(rootView, id);
      if (shoucangLayout == null) {
        break missingId;
      }

      id = R.id.tv_complain;
      VocTextView tvComplain = ViewBindings.findChildViewById(rootView, id);
      if (tvComplain == null) {
        break missingId;
      }

      // The root cast comes last, so a missing child is reported before a wrong root type would
      // be.
      return new ItemActivityComplainListviewBinding((LinearLayout) rootView, imShoucangArrow,
          itemRankNum, shoucangLayout, tvComplain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
