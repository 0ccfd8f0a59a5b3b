/*
 * Binds item_zhuzhouxinqu_dept, whose LinearLayout root holds a single VocTextView title. inflate
 * creates the tree and passes it to bind, which must find that title by ID before constructing the
 * binding.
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

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.zhengwu.R;

public final class ItemZhuzhouxinquDeptBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final VocTextView itemOrgTvTitle;

  public ItemZhuzhouxinquDeptBinding(@NonNull LinearLayout rootView,
      @NonNull VocTextView itemOrgTvTitle) {
    this.rootView = rootView;
    this.itemOrgTvTitle = itemOrgTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZhuzhouxinquDeptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZhuzhouxinquDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached from parent. A true attachToParent adds it afterwards and requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.item_zhuzhouxinqu_dept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZhuzhouxinquDeptBinding bind(@NonNull View rootView) {
    // With one required child no labeled block is needed: a null lookup at once throws
    // NullPointerException carrying the resource name of item_org_tv_title.
    int id = R.id.item_org_tv_title;
    VocTextView itemOrgTvTitle = ViewBindings.findChildViewById(rootView, id);
    if (itemOrgTvTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes a LinearLayout root; any other view type throws ClassCastException.
    return new ItemZhuzhouxinquDeptBinding((LinearLayout) rootView, itemOrgTvTitle);
  }
}
