/*
 * Binds the item_zhengwu_wenzheng_header views: a LinearLayout root, three NiceSpinner controls
 * and two LinearLayout containers. inflate creates the tree and calls bind. bind resolves the five
 * children in a fixed order and throws NullPointerException naming the first ID it cannot find, so
 * it returns either a complete binding or none.
 */
package cn.com.elrotor.mobile.zhengwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.elrotor.mobile.zhengwu.R;
import cn.com.elrotor.mobile.zhengwu.widget.nicespinner.NiceSpinner;

public final class ItemZhengwuWenzhengHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The spinner fields map to IDs NiceSpinner1 to NiceSpinner3 in number order.
   */
  @NonNull
  public final NiceSpinner spinner1;

  @NonNull
  public final NiceSpinner spinner2;

  @NonNull
  public final NiceSpinner spinner3;

  /**
   * Resolved from R.id.fragment_complaintshand_search_ll; the field name does not follow the
   * layout ID.
   */
  @NonNull
  public final LinearLayout searchLayout;

  /**
   * Resolved from R.id.fragment_zhengwu_wenzheng_head_ll.
   */
  @NonNull
  public final LinearLayout searchMyObjection;

  public ItemZhengwuWenzhengHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull NiceSpinner spinner1, @NonNull NiceSpinner spinner2, @NonNull NiceSpinner spinner3,
      @NonNull LinearLayout searchLayout, @NonNull LinearLayout searchMyObjection) {
    this.rootView = rootView;
    this.spinner1 = spinner1;
    this.spinner2 = spinner2;
    this.spinner3 = spinner3;
    this.searchLayout = searchLayout;
    this.searchMyObjection = searchMyObjection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZhengwuWenzhengHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZhengwuWenzhengHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. If attachToParent is true, the view
    // is then added, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_zhengwu_wenzheng_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZhengwuWenzhengHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run spinners first, then the two layouts. For example, if both NiceSpinner2 and the
    // search layout are absent, the break at NiceSpinner2 fires first and only that ID is
    // reported.
    missingId: {
      id = R.id.NiceSpinner1;
      NiceSpinner spinner1 = ViewBindings.findChildViewById(rootView, id);
      if (spinner1 == null) {
        break missingId;
      }

      id = R.id.NiceSpinner2;
      NiceSpinner spinner2 = ViewBindings.findChildViewById(rootView, id);
      if (spinner2 == null) {
        break missingId;
      }

      id = R.id.NiceSpinner3;
      NiceSpinner spinner3 = ViewBindings.findChildViewById(rootView, id);
      if (spinner3 == null) {
        break missingId;
      }

      id = R.id.fragment_complaintshand_search_ll;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.fragment_zhengwu_wenzheng_head_ll;
      LinearLayout searchMyObjection = ViewBindings.findChildViewById(rootView, id);
      if (searchMyObjection == null) {
        break missingId;
      }

      // The root cast requires the view passed to bind to be a LinearLayout.
      return new ItemZhengwuWenzhengHeaderBinding((LinearLayout) rootView, spinner1, spinner2,
          spinner3, searchLayout, searchMyObjection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
