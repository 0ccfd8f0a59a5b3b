/*
 * Gives typed access to one department news list row: a title text, an image inside a CardView, an
 * inner main layout and a divider view, under a LinearLayout root. inflate builds the row and
 * passes it to bind, which resolves five child IDs in order and throws on the first missing one.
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

public final class ItemDeptNewListBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Typed as plain View, so a view of any kind with the list_sub_line ID satisfies the lookup.
   */
  @NonNull
  public final View listSubLine;

  /**
   * Looked up by R.id.main, not by an ID matching the field name.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final CardView newsListNormalCardview;

  @NonNull
  public final ImageView newsListNormalImg;

  @NonNull
  public final VocTextView newsListNormalTitle;

  public ItemDeptNewListBinding(@NonNull LinearLayout rootView, @NonNull View listSubLine,
      @NonNull LinearLayout mainLayout, @NonNull CardView newsListNormalCardview,
      @NonNull ImageView newsListNormalImg, @NonNull VocTextView newsListNormalTitle) {
    this.rootLayout = rootView;
    this.listSubLine = listSubLine;
    this.mainLayout = mainLayout;
    this.newsListNormalCardview = newsListNormalCardview;
    this.newsListNormalImg = newsListNormalImg;
    this.newsListNormalTitle = newsListNormalTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemDeptNewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeptNewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here. Attachment, if requested, happens through
    // addView, which throws a NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.item_dept_new_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeptNewListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported after the block.
    int id;
    // Each step stores the ID before searching, so after a break id names the failing lookup. For
    // example, if news_list_normal_img is missing, list_sub_line, main and the cardview were
    // found, and news_list_normal_title is never searched.
    missingId: {
      id = R.id.list_sub_line;
      View listSubLine = ViewBindings.findChildViewById(rootView, id);
      if (listSubLine == null) {
        break missingId;
      }

      id = R.id.main;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.news_list_normal_cardview;
      CardView newsListNormalCardview = ViewBindings.findChildViewById(rootView, id);
      if (newsListNormalCardview == null) {
        break missingId;
      }

      id = R.id.news_list_normal_img;
      ImageView newsListNormalImg = ViewBindings.findChildViewById(rootView, id);
      if (newsListNormalImg == null) {
        break missingId;
      }

      id = R.id.news_list_normal_title;
      VocTextView newsListNormalTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsListNormalTitle == null) {
        break missingId;
      }

      // The root cast happens only after all five children are found; a root that is not a
      // LinearLayout then fails with ClassCastException.
      return new ItemDeptNewListBinding((LinearLayout) rootView, listSubLine, mainLayout,
          newsListNormalCardview, newsListNormalImg, newsListNormalTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
