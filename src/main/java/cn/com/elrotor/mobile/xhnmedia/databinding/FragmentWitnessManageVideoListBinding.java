/*
 * Gives typed access to the views of the witness-manage video list layout and offers the static
 * calls that create this binding. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with fragment_witness_manage_video_list, and every bind overload ends in ViewDataBinding.bind
 * with the same id. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the views it is handed, so
 * FragmentWitnessManageVideoListBindingImpl decides which mapped view reaches which field.
 */
package cn.com.elrotor.mobile.xhnmedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.base.widget.VocButton;
import cn.com.elrotor.mobile.xhnmedia.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentWitnessManageVideoListBinding extends ViewDataBinding {
  @NonNull
  public final VocButton btnDelete;

  @NonNull
  public final CheckBox cbAllWitnessManage;

  @NonNull
  public final LinearLayout witnessManageListLayout;

  @NonNull
  public final FrameLayout flWitnessManageListContent;

  @NonNull
  public final LinearLayout witnessManageListContent;

  @NonNull
  public final RecyclerView witnessManageRecyclerView;

  @NonNull
  public final SmartRefreshLayout witnessManageSmartLayout;

  /**
   * Parameters are matched by position, and FragmentWitnessManageVideoListBindingImpl passes its
   * casts in this order. Reordering them here without reordering there assigns views to the wrong
   * fields, and two LinearLayout parameters swapped by mistake would still compile.
   */
  public FragmentWitnessManageVideoListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VocButton btnDelete, CheckBox cbAllWitnessManage,
      LinearLayout witnessManageListLayout, FrameLayout flWitnessManageListContent,
      LinearLayout witnessManageListContent, RecyclerView witnessManageRecyclerView,
      SmartRefreshLayout witnessManageSmartLayout) {
    // Passes the local field count on unchanged. The Impl gives 0, so no observables are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.cbAllWitnessManage = cbAllWitnessManage;
    this.witnessManageListLayout = witnessManageListLayout;
    this.flWitnessManageListContent = flWitnessManageListContent;
    this.witnessManageListContent = witnessManageListContent;
    this.witnessManageRecyclerView = witnessManageRecyclerView;
    this.witnessManageSmartLayout = witnessManageSmartLayout;
  }

  @NonNull
  public static FragmentWitnessManageVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWitnessManageVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the returned root is detached and its layout_
    // attributes are not turned into layout params.
    return ViewDataBinding.<FragmentWitnessManageVideoListBinding>inflateInternal(inflater, R.layout.fragment_witness_manage_video_list, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentWitnessManageVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWitnessManageVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The tree is added to root only when attachToRoot is true. A non-null root still supplies the
    // layout params either way.
    return ViewDataBinding.<FragmentWitnessManageVideoListBinding>inflateInternal(inflater, R.layout.fragment_witness_manage_video_list, root, attachToRoot, bindingComponent);
  }

  public static FragmentWitnessManageVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWitnessManageVideoListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from fragment_witness_manage_video_list, the layout
    // id handed to the library here.
    return (FragmentWitnessManageVideoListBinding)bind(bindingComponent, view, R.layout.fragment_witness_manage_video_list);
  }
}
