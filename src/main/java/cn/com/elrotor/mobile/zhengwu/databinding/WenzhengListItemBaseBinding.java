/*
 * Binding holder for the wenzheng_list_item_base layout. It keeps sixteen final view references
 * (text views, image views, a card and a linear layout) and a bindable ZhengWu_itemViewModel field
 * that a subclass applies to some of those views. Each static inflate or bind overload fills in
 * the default binding component when none is passed, then ends in inflateInternal or bind with
 * this layout id. Callers either inflate a fresh row or wrap an existing view, then hand it a
 * model through setViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.zhengwu.R;
import cn.com.elrotor.mobile.zhengwu.views.ZhengWu_itemViewModel;

public abstract class WenzhengListItemBaseBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor; the shown subclass fills only
   * six of them from the model, so the rest are for callers to set directly.
   */
  @NonNull
  public final VocTextView actionView;

  @NonNull
  public final VocTextView officialReplyView;

  @NonNull
  public final ImageView jianjiaoIcon;

  @NonNull
  public final VocTextView replyView;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final VocTextView nicknameView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final VocTextView areaView;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final ImageView picImage;

  @NonNull
  public final VocTextView titleView;

  @NonNull
  public final VocTextView typeView;

  @NonNull
  public final VocTextView viewsCountView;

  @NonNull
  public final ImageView zanIcon;

  @NonNull
  public final LinearLayout zanLayout;

  @NonNull
  public final VocTextView zanCountView;

  /**
   * Last model given to setViewModel, or null before the first call; getViewModel returns it
   * unchanged.
   */
  @Bindable
  public ZhengWu_itemViewModel mViewModel;

  /**
   * Arguments are positional and several share a type, so a subclass that swaps two of them still
   * compiles but puts the wrong view in a field.
   */
  public WenzhengListItemBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VocTextView actionView, VocTextView officialReplyView,
      ImageView jianjiaoIcon, VocTextView replyView, ImageView userAvatar, VocTextView nicknameView,
      CardView cardView, VocTextView areaView, ImageView locationIcon, ImageView picImage,
      VocTextView titleView, VocTextView typeView, VocTextView viewsCountView, ImageView zanIcon,
      LinearLayout zanLayout, VocTextView zanCountView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionView = actionView;
    this.officialReplyView = officialReplyView;
    this.jianjiaoIcon = jianjiaoIcon;
    this.replyView = replyView;
    this.userAvatar = userAvatar;
    this.nicknameView = nicknameView;
    this.cardView = cardView;
    this.areaView = areaView;
    this.locationIcon = locationIcon;
    this.picImage = picImage;
    this.titleView = titleView;
    this.typeView = typeView;
    this.viewsCountView = viewsCountView;
    this.zanIcon = zanIcon;
    this.zanLayout = zanLayout;
    this.zanCountView = zanCountView;
  }

  /**
   * Implementations record the model and schedule a rebind; the views update on a later pass, not
   * during this call.
   */
  public abstract void setViewModel(@Nullable ZhengWu_itemViewModel viewModel);

  @Nullable
  public ZhengWu_itemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and the default component, so the root is left unattached.
   */
  @NonNull
  public static WenzhengListItemBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WenzhengListItemBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot behave as in LayoutInflater.inflate; the library creates whichever
   * binding class it maps to this layout id.
   */
  @NonNull
  @Deprecated
  public static WenzhengListItemBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.wenzheng_list_item_base, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the caller adds getRoot() to a container itself.
   */
  @NonNull
  @Deprecated
  public static WenzhengListItemBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.wenzheng_list_item_base, null, false, component);
  }

  public static WenzhengListItemBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view already inflated from wenzheng_list_item_base; the cast relies on that layout
   * id mapping to this class.
   */
  @Deprecated
  public static WenzhengListItemBaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (WenzhengListItemBaseBinding)bind(component, view, R.layout.wenzheng_list_item_base);
  }
}
