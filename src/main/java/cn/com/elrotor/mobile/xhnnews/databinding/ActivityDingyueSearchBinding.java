/*
 * Holds typed references to the views of the activity_dingyue_search layout: a back button, a top
 * bar, a search view and an indexable list. Every static factory ends in either bind on an
 * existing view tree or inflateInternal on the layout resource. Each passes the default binding
 * component when none is given and casts the result to this type.
 */
package cn.com.elrotor.mobile.xhnnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.xhnnews.R;

import me.yokeyword.indexablerv.IndexableLayout;

public abstract class ActivityDingyueSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final IndexableLayout dingyueSearchRecyclerView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final LinearLayout topBar;

  /**
   * The concrete binding calls this with views taken from its mapped bindings array; the local
   * field count is the number of observed fields for the layout.
   */
  public ActivityDingyueSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, IndexableLayout dingyueSearchRecyclerView, SearchView searchView,
      LinearLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.dingyueSearchRecyclerView = dingyueSearchRecyclerView;
    this.searchView = searchView;
    this.topBar = topBar;
  }

  /**
   * The view must be the root of a tree inflated from activity_dingyue_search, since bind is tied
   * to that layout id.
   */
  public static ActivityDingyueSearchBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDingyueSearchBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDingyueSearchBinding)bind(component, view, R.layout.activity_dingyue_search);
  }

  /**
   * Same as inflateViewWithComponent with the default component, so the new tree has no parent.
   */
  @NonNull
  public static ActivityDingyueSearchBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToParent is false, the parent only supplies layout parameters and the caller adds
   * the root itself.
   */
  @NonNull
  public static ActivityDingyueSearchBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDingyueSearchBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (ActivityDingyueSearchBinding)inflateInternal(inflater, R.layout.activity_dingyue_search, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDingyueSearchBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the root gets no layout parameters from a container until the
    // caller attaches it.
    return (ActivityDingyueSearchBinding)inflateInternal(inflater, R.layout.activity_dingyue_search, null, false, component);
  }
}
