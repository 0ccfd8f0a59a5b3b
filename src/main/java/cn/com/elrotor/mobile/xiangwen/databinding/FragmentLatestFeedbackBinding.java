/*
 * Declares the abstract data binding for the fragment_latest_feedback layout, whose only exposed
 * view is a RecyclerView stored by the constructor. The inflate overloads fall back to
 * DataBindingUtil's default component and call ViewDataBinding.inflateInternal with this layout
 * id. bind does the same lookup for a view that is already inflated.
 */
package cn.com.elrotor.mobile.xiangwen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.xiangwen.R;

public abstract class FragmentLatestFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public FragmentLatestFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentLatestFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLatestFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_latest_feedback, null, false, component);
  }

  @NonNull
  public static FragmentLatestFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLatestFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies LayoutParams, and the tree is added to it only when attachToParent is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_latest_feedback, parent, attachToParent, component);
  }

  public static FragmentLatestFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLatestFeedbackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for view belongs to fragment_latest_feedback.
    return (FragmentLatestFeedbackBinding)bind(component, view, R.layout.fragment_latest_feedback);
  }
}
