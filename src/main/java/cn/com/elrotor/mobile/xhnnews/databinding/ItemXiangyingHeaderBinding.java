/*
 * Holds handles to three views of the header item layout: a RelativeLayout, an UltraViewPager and
 * an indicator view, each set once by the constructor. The inflate overloads create the tree from
 * item_xiangying_header and return its binding, supplying the default component when none is
 * passed. The bind overloads attach a binding to a tree that already exists.
 */
package cn.com.elrotor.mobile.xhnnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.xhnnews.R;
import cn.com.elrotor.mobile.xhnnews.xiangying.ui.XiangYingIndicatorView;

import com.tmall.ultraviewpager.UltraViewPager;

public abstract class ItemXiangyingHeaderBinding extends ViewDataBinding {
  @NonNull
  public final XiangYingIndicatorView indicatorView;

  @NonNull
  public final RelativeLayout lboLayout;

  @NonNull
  public final UltraViewPager ultraViewPager;

  /**
   * Values are stored in parameter order. A subclass must therefore pass the indicator, layout and
   * pager in exactly that order, since the field types alone do not show which of the views was
   * meant.
   */
  public ItemXiangyingHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XiangYingIndicatorView indicatorView, RelativeLayout lboLayout,
      UltraViewPager ultraViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorView = indicatorView;
    this.lboLayout = lboLayout;
    this.ultraViewPager = ultraViewPager;
  }

  @NonNull
  public static ItemXiangyingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemXiangyingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemXiangyingHeaderBinding>inflateInternal(inflater, R.layout.item_xiangying_header, null, false, component);
  }

  @NonNull
  public static ItemXiangyingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemXiangyingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemXiangyingHeaderBinding>inflateInternal(inflater, R.layout.item_xiangying_header, root, attachToRoot, component);
  }

  /**
   * Builds a binding over a view already inflated from item_xiangying_header instead of inflating
   * again.
   */
  public static ItemXiangyingHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemXiangyingHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemXiangyingHeaderBinding)bind(component, view, R.layout.item_xiangying_header);
  }
}
