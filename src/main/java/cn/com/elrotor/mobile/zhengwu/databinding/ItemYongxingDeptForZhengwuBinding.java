/*
 * Binds item_yongxing_dept_for_zhengwu: a LinearLayout root holding a picture ImageView and a
 * VocTextView title. Callers either inflate a fresh tree or bind an existing one. In both paths
 * bind must find both children by ID before a binding is created. A layout missing either view
 * therefore fails at bind time rather than later, when a field is used.
 */
package cn.com.elrotor.mobile.zhengwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.zhengwu.R;

public final class ItemYongxingDeptForZhengwuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView itemOrgIvPic;

  @NonNull
  public final VocTextView itemOrgTvTitle;

  public ItemYongxingDeptForZhengwuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemOrgIvPic, @NonNull VocTextView itemOrgTvTitle) {
    this.rootView = rootView;
    this.itemOrgIvPic = itemOrgIvPic;
    this.itemOrgTvTitle = itemOrgTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYongxingDeptForZhengwuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYongxingDeptForZhengwuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the item root, not the parent. If
    // attachToParent is true, the root is added manually, and parent must be non-null.
    View root = inflater.inflate(R.layout.item_yongxing_dept_for_zhengwu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYongxingDeptForZhengwuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_org_iv_pic;
      ImageView itemOrgIvPic = ViewBindings.findChildViewById(rootView, id);
      if (itemOrgIvPic == null) {
        break missingId;
      }

      id = R.id.item_org_tv_title;
      VocTextView itemOrgTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemOrgTvTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The root cast requires the view passed to bind
      // to be a LinearLayout.
      return new ItemYongxingDeptForZhengwuBinding((LinearLayout) rootView, itemOrgIvPic,
          itemOrgTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
