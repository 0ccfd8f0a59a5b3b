/*
 * An abstract binding for activity_video_living with three public final views: the root
 * LinearLayout, the RecyclerView and the SmartRefreshLayout, all set by the constructor. Its
 * static inflate and bind helpers pass this layout id and the default DataBindingComponent, and
 * DataBinderMapperImpl registers ActivityVideoLivingBindingImpl as the concrete class.
 */
package cn.com.elrotor.mobile.xhnmedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import cn.com.elrotor.mobile.xhnmedia.R;

/**
 * Binding for R.layout.activity_video_living (the data binding compiler's class; the first commit lacks it).
 */
public abstract class ActivityVideoLivingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLl;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Views are assigned by position, so the concrete class must pass them in this order.
   */
  public ActivityVideoLivingBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLl, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLl = rootLl;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static ActivityVideoLivingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; use the three-argument form when a parent
    // should supply layout parameters.
    return ViewDataBinding.<ActivityVideoLivingBinding>inflateInternal(inflater, R.layout.activity_video_living, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoLivingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityVideoLivingBinding>inflateInternal(inflater, R.layout.activity_video_living, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVideoLivingBinding bind(@NonNull View view) {
    // Binding an existing view works only when its root tag is the one DataBinderMapperImpl
    // expects for activity_video_living, and any other tag throws.
    return (ActivityVideoLivingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_video_living);
  }
}
