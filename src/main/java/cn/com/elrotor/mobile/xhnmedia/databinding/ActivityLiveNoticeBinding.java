/*
 * An abstract binding for activity_live_notice that holds its root LinearLayout, its RecyclerView
 * and its SmartRefreshLayout. The static inflate and bind helpers pass this layout id and the
 * default DataBindingComponent to ViewDataBinding, and DataBinderMapperImpl registers
 * ActivityLiveNoticeBindingImpl as the class built for that id.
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
 * Binding for R.layout.activity_live_notice (the data binding compiler's class; the first commit lacks it).
 */
public abstract class ActivityLiveNoticeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLl;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Subclasses pass the views in this order, and each is stored once in a final field.
   */
  public ActivityLiveNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLl, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLl = rootLl;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static ActivityLiveNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityLiveNoticeBinding>inflateInternal(inflater, R.layout.activity_live_notice, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root is allowed; with attachToRoot false, the root only supplies layout parameters and
   * the view is not added to it.
   */
  @NonNull
  public static ActivityLiveNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityLiveNoticeBinding>inflateInternal(inflater, R.layout.activity_live_notice, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes a view inflated from activity_live_notice, and the mapper throws for a root
   * whose tag names another layout.
   */
  public static ActivityLiveNoticeBinding bind(@NonNull View view) {
    return (ActivityLiveNoticeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_live_notice);
  }
}
