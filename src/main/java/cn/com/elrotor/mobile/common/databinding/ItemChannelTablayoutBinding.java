/*
 * Typed holder for the channel tab-strip item layout, exposing its single DslTabLayout. Its static
 * factories either inflate the layout or bind an existing view. Each overload without a component
 * argument fills in DataBindingUtil's default component and delegates to the matching deprecated
 * overload. That overload passes the item_channel_tablayout resource id to ViewDataBinding and
 * returns the typed binding.
 */
package cn.com.elrotor.mobile.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.common.R;

import com.angcyo.tablayout.DslTabLayout;

public abstract class ItemChannelTablayoutBinding extends ViewDataBinding {
  @NonNull
  public final DslTabLayout tabLayout;

  public ItemChannelTablayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DslTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final and assigned once here, from the view the subclass has cast out of its
    // bindings array.
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ItemChannelTablayoutBinding inflate(@NonNull final LayoutInflater inflater) {
    // Delegates with the default component. The two-argument overload inflates with a null parent
    // and attachToRoot false, so the returned view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChannelTablayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // The resource id selects the layout. Passing a null parent means the layout's root params are
    // not resolved against any parent.
    return ViewDataBinding.<ItemChannelTablayoutBinding>inflateInternal(inflater, R.layout.item_channel_tablayout, null, false, component);
  }

  @NonNull
  public static ItemChannelTablayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Same as the simple form, but the caller chooses the parent and whether the new view is
    // attached to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChannelTablayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ViewDataBinding.<ItemChannelTablayoutBinding>inflateInternal(inflater, R.layout.item_channel_tablayout, root, attachToRoot, component);
  }

  public static ItemChannelTablayoutBinding bind(@NonNull final View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChannelTablayoutBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The layout id tells the binding lookup which binding class to create for this view. The cast
    // narrows the returned ViewDataBinding.
    return (ItemChannelTablayoutBinding)bind(component, view, R.layout.item_channel_tablayout);
  }
}
