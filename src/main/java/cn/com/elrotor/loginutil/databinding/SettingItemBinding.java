/*
 * Binds the setting_item layout into one object holding a RelativeLayout root and seven required
 * children: a LinearLayout, two ImageViews, a SwitchButton, two VocTextViews and a plain View. The
 * inflate overloads inflate the layout and pass its root to bind, which looks up each child by id
 * and constructs the binding only if none is missing. A missing child instead produces a
 * NullPointerException whose message names that child's id. rootView and rootLayout hold the same
 * object.
 */
package cn.com.elrotor.loginutil.databinding;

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

import cn.com.elrotor.loginutil.R;
import cn.com.elrotor.mobile.base.widget.VocTextView;

import com.kyleduo.switchbutton.SwitchButton;

public final class SettingItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView imRightArrow;

  @NonNull
  public final ImageView itemCheckbox;

  @NonNull
  public final SwitchButton pushSwitchBtn;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final VocTextView settingItemCache;

  @NonNull
  public final VocTextView settingItemTitle;

  /**
   * Typed as plain View, so any view type with the under_view id satisfies the lookup.
   */
  @NonNull
  public final View underView;

  /**
   * Adjacent parameters share types (two ImageViews, two VocTextViews), so their order must match
   * the fields; a swap would still compile.
   */
  public SettingItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull ImageView imRightArrow, @NonNull ImageView itemCheckbox,
      @NonNull SwitchButton pushSwitchBtn, @NonNull RelativeLayout rootLayout,
      @NonNull VocTextView settingItemCache,
      @NonNull VocTextView settingItemTitle, @NonNull View underView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.imRightArrow = imRightArrow;
    this.itemCheckbox = itemCheckbox;
    this.pushSwitchBtn = pushSwitchBtn;
    this.rootLayout = rootLayout;
    this.settingItemCache = settingItemCache;
    this.settingItemTitle = settingItemTitle;
    this.underView = underView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The three-argument form lets parent supply layout parameters while attachToParent alone
    // decides whether addView runs. That requires a non-null parent when it is true.
    View root = inflater.inflate(R.layout.setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingItemBinding bind(@NonNull View rootView) {
    // Each lookup first writes its id here, so the error path after the block reports the view
    // whose lookup broke out.
    int id;
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.im_right_arrow;
      ImageView imRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (imRightArrow == null) {
        break missingId;
      }

      id = R.id.item_checkbox;
      ImageView itemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckbox == null) {
        break missingId;
      }

      id = R.id.push_switch_btn;
      SwitchButton pushSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (pushSwitchBtn == null) {
        break missingId;
      }

      // The cast follows four successful lookups. A missing content_layout, im_right_arrow,
      // item_checkbox or push_switch_btn is therefore reported before a wrong root type raises
      // ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.setting_item_cache;
      VocTextView settingItemCache = ViewBindings.findChildViewById(rootView, id);
      if (settingItemCache == null) {
        break missingId;
      }

      id = R.id.setting_item_title;
      VocTextView settingItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingItemTitle == null) {
        break missingId;
      }

      id = R.id.under_view;
      View underView = ViewBindings.findChildViewById(rootView, id);
      if (underView == null) {
        break missingId;
      }

      // rootLayout fills both the rootView and rootLayout parameters.
      return new SettingItemBinding(rootLayout, contentLayout, imRightArrow,
          itemCheckbox, pushSwitchBtn, rootLayout, settingItemCache, settingItemTitle, underView);
    }
    // Example: if only under_view is absent, id holds R.id.under_view and the exception text ends
    // with a resource name of the form package:id/under_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
