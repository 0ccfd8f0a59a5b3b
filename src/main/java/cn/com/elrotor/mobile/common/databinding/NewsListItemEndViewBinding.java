/*
 * Typed holder for the news list end-view layout, which has a single text view and one bindable
 * EndViewModel variable. The concrete subclass implements setViewModel by storing the model in
 * mViewModel and scheduling a rebind. getViewModel reads that field back, so it returns null until
 * a model is set. The static inflate and bind overloads all resolve to
 * R.layout.news_list_item_end_view, and the short ones use DataBindingUtil's default component.
 */
package cn.com.elrotor.mobile.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.common.R;
import cn.com.elrotor.mobile.common.commonview.endview.EndViewModel;

public abstract class NewsListItemEndViewBinding extends ViewDataBinding {
  @NonNull
  public final VocTextView textView;

  @Bindable
  public EndViewModel mViewModel;

  public NewsListItemEndViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VocTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The text view is both the only bound view and the layout root.
    this.textView = textView;
  }

  /**
   * Implementations must store into mViewModel, since getViewModel reads only that field.
   */
  public abstract void setViewModel(@Nullable EndViewModel viewModel);

  @Nullable
  public EndViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NewsListItemEndViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsListItemEndViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the no-parent overload below, with the same layout id.
    return ViewDataBinding.<NewsListItemEndViewBinding>inflateInternal(inflater, R.layout.news_list_item_end_view, root, attachToRoot, component);
  }

  @NonNull
  public static NewsListItemEndViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsListItemEndViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewsListItemEndViewBinding>inflateInternal(inflater, R.layout.news_list_item_end_view, null, false, component);
  }

  public static NewsListItemEndViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsListItemEndViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from this layout to a new binding instance.
    return (NewsListItemEndViewBinding)bind(component, view, R.layout.news_list_item_end_view);
  }
}
