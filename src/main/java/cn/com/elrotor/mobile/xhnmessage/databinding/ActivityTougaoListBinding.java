/*
 * Declares the views of the activity_tougao_list layout and the static entry points that create a
 * binding for it. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component on to the overloads that take one. Those call inflateInternal or bind with
 * R.layout.activity_tougao_list. The constructor only stores the five views that
 * ActivityTougaoListBindingImpl looks up and hands in.
 */
package cn.com.elrotor.mobile.xhnmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.xhnmessage.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityTougaoListBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final VocTextView tvTitle;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks;
   * ActivityTougaoListBindingImpl passes 0.
   */
  public ActivityTougaoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, RecyclerView recyclerView, SmartRefreshLayout smartLayout,
      LinearLayout topBar, VocTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.recyclerView = recyclerView;
    this.smartLayout = smartLayout;
    this.topBar = topBar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityTougaoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that passes a null parent and attachToRoot false, so the returned
    // root view has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTougaoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTougaoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. The inflated view is added to
    // root only when attachToRoot is true.
    return ViewDataBinding.<ActivityTougaoListBinding>inflateInternal(inflater, R.layout.activity_tougao_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTougaoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTougaoListBinding>inflateInternal(inflater, R.layout.activity_tougao_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_tougao_list instead of creating a new one.
   */
  public static ActivityTougaoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTougaoListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTougaoListBinding)bind(component, view, R.layout.activity_tougao_list);
  }
}
