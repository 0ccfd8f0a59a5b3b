/*
 * Describes the fragment_xhn_personal_center data-binding layout as an abstract ViewDataBinding
 * subclass. It holds final references to its text views, icons, row layouts, containers, two
 * ScrollDisabledRecyclerView lists and two ViewFlippers. It never looks up views itself: every
 * inflate and bind overload hands the layout id to ViewDataBinding, which has DataBindingUtil
 * create the binding registered for that layout and fill these fields through the constructor. The
 * overloads without a component argument delegate to the deprecated ones, passing
 * DataBindingUtil.getDefaultComponent().
 */
package cn.com.elrotor.loginutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.loginutil.R;
import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.common.views.ScrollDisabledRecyclerView;

public abstract class FragmentXhnPersonalCenterBinding extends ViewDataBinding {
  @NonNull
  public final VocTextView accountBadgeText;

  @NonNull
  public final LinearLayout accountLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final RelativeLayout bottomContainer;

  /**
   * One of two ScrollDisabledRecyclerView fields, serviceList being the other; the constructor
   * tells them apart only by argument position.
   */
  @NonNull
  public final ScrollDisabledRecyclerView gridDataList;

  @NonNull
  public final RelativeLayout cardContainer;

  @NonNull
  public final ImageView couponIcon;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final ImageView historyIcon;

  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final ImageView orderIcon;

  @NonNull
  public final ImageView settingsIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final LinearLayout favoriteLayout;

  @NonNull
  public final VocTextView favoriteText;

  @NonNull
  public final VocTextView helpText;

  @NonNull
  public final VocTextView historyText;

  @NonNull
  public final VocTextView myServiceText;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final LinearLayout orderLayout;

  @NonNull
  public final LinearLayout pointsLayout;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final VocTextView nameText;

  @NonNull
  public final RelativeLayout deactivateAccountContainer;

  @NonNull
  public final ScrollDisabledRecyclerView serviceList;

  /**
   * One of two ViewFlipper fields, the other being noticeSwitcher; only their constructor
   * positions distinguish them.
   */
  @NonNull
  public final ViewFlipper contentSwitcher;

  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final VocTextView nicknameText;

  @NonNull
  public final VocTextView orderText;

  @NonNull
  public final VocTextView phoneText;

  @NonNull
  public final VocTextView pointsText;

  @NonNull
  public final VocTextView shareText;

  @NonNull
  public final VocTextView signText;

  @NonNull
  public final VocTextView couponText;

  @NonNull
  public final RelativeLayout topBarContainer;

  @NonNull
  public final RelativeLayout userInfoContainer;

  @NonNull
  public final ViewFlipper noticeSwitcher;

  /**
   * Typed as plain View, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View dividerView;

  /**
   * Forty-one view arguments follow the three ViewDataBinding ones, in field order. Many share a
   * type (ten ImageView, thirteen VocTextView, seven LinearLayout, six RelativeLayout), so an
   * argument out of place compiles but binds the wrong view.
   */
  public FragmentXhnPersonalCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VocTextView accountBadgeText, LinearLayout accountLayout,
      ImageView avatarImage, RelativeLayout bottomContainer,
      ScrollDisabledRecyclerView gridDataList, RelativeLayout cardContainer, ImageView couponIcon,
      ImageView favoriteIcon, ImageView giftIcon, ImageView helpIcon, ImageView historyIcon,
      ImageView messageIcon, ImageView orderIcon, ImageView settingsIcon, ImageView shareIcon,
      LinearLayout favoriteLayout, VocTextView favoriteText, VocTextView helpText,
      VocTextView historyText, VocTextView myServiceText, LinearLayout historyLayout,
      LinearLayout messageLayout, LinearLayout orderLayout, LinearLayout pointsLayout,
      LinearLayout shareLayout, VocTextView nameText, RelativeLayout deactivateAccountContainer,
      ScrollDisabledRecyclerView serviceList, ViewFlipper contentSwitcher,
      RelativeLayout headerContainer, VocTextView nicknameText, VocTextView orderText,
      VocTextView phoneText, VocTextView pointsText, VocTextView shareText, VocTextView signText,
      VocTextView couponText, RelativeLayout topBarContainer, RelativeLayout userInfoContainer,
      ViewFlipper noticeSwitcher, View dividerView) {
    // Hands the binding component, root view and count of observable local fields to
    // ViewDataBinding, which sizes its per-field observer storage from that count.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountBadgeText = accountBadgeText;
    this.accountLayout = accountLayout;
    this.avatarImage = avatarImage;
    this.bottomContainer = bottomContainer;
    this.gridDataList = gridDataList;
    this.cardContainer = cardContainer;
    this.couponIcon = couponIcon;
    this.favoriteIcon = favoriteIcon;
    this.giftIcon = giftIcon;
    this.helpIcon = helpIcon;
    this.historyIcon = historyIcon;
    this.messageIcon = messageIcon;
    this.orderIcon = orderIcon;
    this.settingsIcon = settingsIcon;
    this.shareIcon = shareIcon;
    this.favoriteLayout = favoriteLayout;
    this.favoriteText = favoriteText;
    this.helpText = helpText;
    this.historyText = historyText;
    this.myServiceText = myServiceText;
    this.historyLayout = historyLayout;
    this.messageLayout = messageLayout;
    this.orderLayout = orderLayout;
    this.pointsLayout = pointsLayout;
    this.shareLayout = shareLayout;
    this.nameText = nameText;
    this.deactivateAccountContainer = deactivateAccountContainer;
    this.serviceList = serviceList;
    this.contentSwitcher = contentSwitcher;
    this.headerContainer = headerContainer;
    this.nicknameText = nicknameText;
    this.orderText = orderText;
    this.phoneText = phoneText;
    this.pointsText = pointsText;
    this.shareText = shareText;
    this.signText = signText;
    this.couponText = couponText;
    this.topBarContainer = topBarContainer;
    this.userInfoContainer = userInfoContainer;
    this.noticeSwitcher = noticeSwitcher;
    this.dividerView = dividerView;
  }

  @NonNull
  public static FragmentXhnPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate through the two-argument deprecated overload, so parent is null and
    // attachToParent false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentXhnPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component and otherwise passes its arguments through unchanged.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentXhnPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
    // inflateInternal inflates the layout with the given parent and attach flag, then asks
    // DataBindingUtil for the binding registered for this layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_xhn_personal_center, parent, attachToParent, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentXhnPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_xhn_personal_center, null, false, _bindingComponent);
  }

  public static FragmentXhnPersonalCenterBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentXhnPersonalCenterBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast holds only while the binding registered for this layout id is of this type.
    return (FragmentXhnPersonalCenterBinding)bind(_bindingComponent, view, R.layout.fragment_xhn_personal_center);
  }
}
