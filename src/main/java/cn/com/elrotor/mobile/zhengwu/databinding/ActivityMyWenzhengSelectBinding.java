/*
 * Holds typed references to a LinearLayout root and seven child views: three LinearLayout and
 * VocTextView pairs plus a top bar. inflate inflates detached, adds the root to the parent only
 * when attachToParent is set, and hands the root to bind. bind searches for the seven ids in field
 * order and stops at the first one not found, reporting its resource name in a
 * NullPointerException. Only when all seven exist does it build the holder.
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

/**
 * A view binding class for the module {@code activity_my_wenzheng_select} layout
 * file.
 */
public final class ActivityMyWenzhengSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout selectJianyi;

  @NonNull
  public final VocTextView selectJianyiTv;

  @NonNull
  public final LinearLayout selectTousu;

  @NonNull
  public final VocTextView selectTousuTv;

  @NonNull
  public final LinearLayout selectZixun;

  @NonNull
  public final VocTextView selectZixunTv;

  @NonNull
  public final LinearLayout topBar;

  public ActivityMyWenzhengSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout selectJianyi, @NonNull VocTextView selectJianyiTv,
      @NonNull LinearLayout selectTousu, @NonNull VocTextView selectTousuTv,
      @NonNull LinearLayout selectZixun, @NonNull VocTextView selectZixunTv,
      @NonNull LinearLayout topBar) {
    this.rootView = rootView;
    this.selectJianyi = selectJianyi;
    this.selectJianyiTv = selectJianyiTv;
    this.selectTousu = selectTousu;
    this.selectTousuTv = selectTousuTv;
    this.selectZixun = selectZixun;
    this.selectZixunTv = selectZixunTv;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWenzhengSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWenzhengSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. Attachment happens in the next step,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_wenzheng_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWenzhengSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Checks run top to bottom, so when several views are missing only the first in this order is
    // reported. If select_tousu and top_bar are both absent, the message names select_tousu.
    missingId: {
      id = R.id.select_jianyi;
      LinearLayout selectJianyi = ViewBindings.findChildViewById(rootView, id);
      if (selectJianyi == null) {
        break missingId;
      }

      id = R.id.select_jianyi_tv;
      VocTextView selectJianyiTv = ViewBindings.findChildViewById(rootView, id);
      if (selectJianyiTv == null) {
        break missingId;
      }

      id = R.id.select_tousu;
      LinearLayout selectTousu = ViewBindings.findChildViewById(rootView, id);
      if (selectTousu == null) {
        break missingId;
      }

      id = R.id.select_tousu_tv;
      VocTextView selectTousuTv = ViewBindings.findChildViewById(rootView, id);
      if (selectTousuTv == null) {
        break missingId;
      }

      id = R.id.select_zixun;
      LinearLayout selectZixun = ViewBindings.findChildViewById(rootView, id);
      if (selectZixun == null) {
        break missingId;
      }

      id = R.id.select_zixun_tv;
      VocTextView selectZixunTv = ViewBindings.findChildViewById(rootView, id);
      if (selectZixunTv == null) {
        break missingId;
      }

      // top_bar is required as well, so a layout variant without it cannot be bound.
      id = R.id.top_bar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root; any other root type throws ClassCastException.
      return new ActivityMyWenzhengSelectBinding((LinearLayout) rootView, selectJianyi,
          selectJianyiTv, selectTousu, selectTousuTv, selectZixun, selectZixunTv, topBar);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
