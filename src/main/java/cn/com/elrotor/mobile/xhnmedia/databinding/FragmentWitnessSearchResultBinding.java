/*
 * Exposes the three views of the witness search-result layout, a TipsContainer, a
 * SmartRefreshLayout and a RecyclerView, and offers the static calls that produce this binding.
 * Inflate overloads end in ViewDataBinding.inflateInternal with fragment_witness_search_result,
 * and bind overloads end in ViewDataBinding.bind with the same id. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent(). The constructor stores the views
 * FragmentWitnessSearchResultBindingImpl casts out of its mapped array.
 */
package cn.com.elrotor.mobile.xhnmedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.base.tips.TipsContainer;
import cn.com.elrotor.mobile.xhnmedia.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentWitnessSearchResultBinding extends ViewDataBinding {
  /**
   * Holds the layout's root, because FragmentWitnessSearchResultBindingImpl passes bindings[0]
   * here.
   */
  @NonNull
  public final TipsContainer tipsContainer;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final RecyclerView witnessRecyclerView;

  /**
   * Views are taken by position and the Impl passes them in this order, so any reordering here
   * must be matched there.
   */
  public FragmentWitnessSearchResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TipsContainer tipsContainer, SmartRefreshLayout smartLayout,
      RecyclerView witnessRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipsContainer = tipsContainer;
    this.smartLayout = smartLayout;
    this.witnessRecyclerView = witnessRecyclerView;
  }

  @NonNull
  public static FragmentWitnessSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWitnessSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller places the returned root, whose
    // layout_ attributes produce no layout params.
    return ViewDataBinding.<FragmentWitnessSearchResultBinding>inflateInternal(inflater, R.layout.fragment_witness_search_result, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentWitnessSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWitnessSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Adds the tree to root only when attachToRoot is true. A non-null root still supplies the
    // layout params.
    return ViewDataBinding.<FragmentWitnessSearchResultBinding>inflateInternal(inflater, R.layout.fragment_witness_search_result, root, attachToRoot, bindingComponent);
  }

  public static FragmentWitnessSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWitnessSearchResultBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from fragment_witness_search_result.
    return (FragmentWitnessSearchResultBinding)bind(bindingComponent, view, R.layout.fragment_witness_search_result);
  }
}
