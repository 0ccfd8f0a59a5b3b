/*
 * Typed holder for the list leader-editor layout. It exposes two LinearLayouts, two VocTextViews
 * and an UltraViewPager, with static factories that inflate item_list_leader_editor or bind an
 * existing view. The constructor takes contentLayout, headerLayout, titleText, subtitleText and
 * leaderPager in that order, which differs from the field declaration order. A subclass must pass
 * its casts in parameter order.
 */
package cn.com.elrotor.mobile.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.common.R;

import com.tmall.ultraviewpager.UltraViewPager;

public abstract class ItemListLeaderEditorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final UltraViewPager leaderPager;

  @NonNull
  public final VocTextView subtitleText;

  @NonNull
  public final VocTextView titleText;

  @NonNull
  public final LinearLayout headerLayout;

  public ItemListLeaderEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, LinearLayout headerLayout, VocTextView titleText,
      VocTextView subtitleText, UltraViewPager leaderPager) {
    // Assignment order here has no effect, because each field is set once from its own parameter.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.leaderPager = leaderPager;
  }

  @NonNull
  public static ItemListLeaderEditorBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with the default component and no parent, leaving the view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListLeaderEditorBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Uses the item_list_leader_editor resource with no parent and without attaching.
    return ViewDataBinding.<ItemListLeaderEditorBinding>inflateInternal(inflater, R.layout.item_list_leader_editor, null, false, component);
  }

  @NonNull
  public static ItemListLeaderEditorBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // The caller picks the parent and attach choice, and the default component is supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListLeaderEditorBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // Forwards both parent and attach flag unchanged with the layout id.
    return ViewDataBinding.<ItemListLeaderEditorBinding>inflateInternal(inflater, R.layout.item_list_leader_editor, root, attachToRoot, component);
  }

  public static ItemListLeaderEditorBinding bind(@NonNull final View view) {
    // Wraps an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListLeaderEditorBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Passes item_list_leader_editor as the layout id and casts the result to this type.
    return (ItemListLeaderEditorBinding)bind(component, view, R.layout.item_list_leader_editor);
  }
}
