/*
 * Typed holder for the leader-editor item layout. It exposes a divider-style View, a RecyclerView
 * and a nested ViewTitleLabelBinding for the included title layout. The static factories follow
 * one pattern: overloads without a component use the default component and delegate. The
 * deprecated ones call ViewDataBinding with R.layout.item_leader_editor and return the typed
 * binding.
 */
package cn.com.elrotor.mobile.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.common.R;

public abstract class ItemLeaderEditorBinding extends ViewDataBinding {
  @NonNull
  public final View listSubLine;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A child binding rather than a view. The subclass registers it as contained and forwards
   * invalidation, lifecycle and execution to it.
   */
  @NonNull
  public final ViewTitleLabelBinding titleLabel;

  public ItemLeaderEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View listSubLine, RecyclerView recyclerView, ViewTitleLabelBinding titleLabel) {
    // The base constructor receives the observed-field count. The subclass passes 1 so the
    // included binding can be observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.listSubLine = listSubLine;
    this.recyclerView = recyclerView;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static ItemLeaderEditorBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with the default component and no parent, returning a detached view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLeaderEditorBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Uses the item_leader_editor resource with no parent and no attachment.
    return ViewDataBinding.<ItemLeaderEditorBinding>inflateInternal(inflater, R.layout.item_leader_editor, null, false, component);
  }

  @NonNull
  public static ItemLeaderEditorBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // The caller supplies the parent and the attach choice, and the default component fills the
    // last argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLeaderEditorBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // Forwards parent and attach choice unchanged to ViewDataBinding's inflation.
    return ViewDataBinding.<ItemLeaderEditorBinding>inflateInternal(inflater, R.layout.item_leader_editor, root, attachToRoot, component);
  }

  public static ItemLeaderEditorBinding bind(@NonNull final View view) {
    // Binds an existing view through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLeaderEditorBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Supplies item_leader_editor as the layout id and narrows the returned binding by cast.
    return (ItemLeaderEditorBinding)bind(component, view, R.layout.item_leader_editor);
  }
}
