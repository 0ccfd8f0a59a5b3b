/*
 * Abstract binding for activity_ben_mine_baoliao that exposes four views with no binding
 * variables: an image, a RecyclerView, a LinearLayout and a SmartRefreshLayout. Every inflate and
 * bind factory resolves to this one layout ID through ViewDataBinding, using the default binding
 * component when none is passed.
 */
package cn.com.elrotor.mobile.xhnmedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.xhnmedia.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityBenMineBaoliaoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The subclass passes views in this parameter order; _localFieldCount is the number of
   * observable fields the base class tracks.
   */
  public ActivityBenMineBaoliaoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, RecyclerView recyclerView, LinearLayout layout,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.recyclerView = recyclerView;
    this.layout = layout;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityBenMineBaoliaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, not attached, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBenMineBaoliaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and the view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBenMineBaoliaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every parent-aware inflate ends here; a null component is allowed.
    return ViewDataBinding.<ActivityBenMineBaoliaoBinding>inflateInternal(inflater, R.layout.activity_ben_mine_baoliao, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBenMineBaoliaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root gets no parent layout params until it is attached somewhere.
    return ViewDataBinding.<ActivityBenMineBaoliaoBinding>inflateInternal(inflater, R.layout.activity_ben_mine_baoliao, null, false, component);
  }

  public static ActivityBenMineBaoliaoBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBenMineBaoliaoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view coming from activity_ben_mine_baoliao.
    return (ActivityBenMineBaoliaoBinding)bind(component, view, R.layout.activity_ben_mine_baoliao);
  }
}
