/*
 * Declares the data-binding class for item_zhengwu_huifu_list: six view fields from the layout
 * plus a bindable MyWenZhengFollowViewModel. setViewModel is abstract; the implementation records
 * the model and schedules a rebind. Every inflate overload routes into
 * ViewDataBinding.inflateInternal with this layout, and bind routes into ViewDataBinding.bind. The
 * concrete instance is therefore chosen by the data-binding library from the layout ID.
 */
package cn.com.elrotor.mobile.zhengwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.zhengwu.R;
import cn.com.elrotor.mobile.zhengwu.views.MyWenZhengFollowViewModel;

public abstract class ItemZhengwuHuifuListBinding extends ViewDataBinding {
  /**
   * Set through setViewModel and returned by getViewModel; it is null until a model is supplied.
   */
  @Bindable
  public MyWenZhengFollowViewModel mViewModel;

  @NonNull
  public final LinearLayout fragmentFoundReadAdapterItemInfo;

  @NonNull
  public final ImageView picImg;

  @NonNull
  public final VocTextView zhengwuHuifuName;

  @NonNull
  public final VocTextView zhengwuHuifuUpdateTimeTv;

  @NonNull
  public final VocTextView zhengwuHuifuUpdateTimeTv1;

  @NonNull
  public final VocTextView zhengwuHuifuUsualWord;

  /**
   * _localFieldCount sizes the base class's tracking of observable fields; the implementation
   * passes 0.
   */
  public ItemZhengwuHuifuListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fragmentFoundReadAdapterItemInfo, ImageView picImg,
      VocTextView zhengwuHuifuName, VocTextView zhengwuHuifuUpdateTimeTv,
      VocTextView zhengwuHuifuUpdateTimeTv1, VocTextView zhengwuHuifuUsualWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentFoundReadAdapterItemInfo = fragmentFoundReadAdapterItemInfo;
    this.picImg = picImg;
    this.zhengwuHuifuName = zhengwuHuifuName;
    this.zhengwuHuifuUpdateTimeTv = zhengwuHuifuUpdateTimeTv;
    this.zhengwuHuifuUpdateTimeTv1 = zhengwuHuifuUpdateTimeTv1;
    this.zhengwuHuifuUsualWord = zhengwuHuifuUsualWord;
  }

  public abstract void setViewModel(@Nullable MyWenZhengFollowViewModel viewModel);

  @Nullable
  public MyWenZhengFollowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemZhengwuHuifuListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default DataBindingUtil component and no parent, so the result is not
    // attached to any view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemZhengwuHuifuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZhengwuHuifuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and creates its binding. root and attachToRoot behave
    // as in LayoutInflater.inflate.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_zhengwu_huifu_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemZhengwuHuifuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_zhengwu_huifu_list, null, false, component);
  }

  public static ItemZhengwuHuifuListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemZhengwuHuifuListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an item_zhengwu_huifu_list layout. The layout ID
    // passed here tells ViewDataBinding.bind which binding to create.
    return (ItemZhengwuHuifuListBinding)bind(component, view, R.layout.item_zhengwu_huifu_list);
  }
}
