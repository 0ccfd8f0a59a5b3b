/*
 * Declares the typed view holder for the zhuanti_expandable_parent_item layout: a child
 * RecyclerView, a check-all container and its text view, plus a bindable Zhuanti_tag. The static
 * inflate and bindView overloads resolve to ViewDataBinding.inflateInternal or bind with this
 * layout's id. When no component is passed, they use DataBindingUtil's default component. The
 * subclass fills the view fields from its slot array and implements setZhuantiTag, and it also
 * holds the included title label binding.
 */
package cn.com.elrotor.mobile.xhnnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.common.db.tables.Zhuanti_tag;
import cn.com.elrotor.mobile.xhnnews.R;

public abstract class ZhuantiExpandableParentItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView activityZhuantiChildRecyclerview;

  @NonNull
  public final RelativeLayout layoutCheckAll;

  @NonNull
  public final VocTextView tvCheckAll;

  /**
   * Set only through setZhuantiTag; getZhuantiTag returns null until then.
   */
  @Bindable
  public Zhuanti_tag mZhuantiTag;

  public ZhuantiExpandableParentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView activityZhuantiChildRecyclerview,
      RelativeLayout layoutCheckAll, VocTextView tvCheckAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityZhuantiChildRecyclerview = activityZhuantiChildRecyclerview;
    this.layoutCheckAll = layoutCheckAll;
    this.tvCheckAll = tvCheckAll;
  }

  /**
   * The subclass's setVariable calls this when the variable id is BR.viewModel.
   */
  public abstract void setZhuantiTag(@Nullable Zhuanti_tag zhuantiTag);

  @Nullable
  public Zhuanti_tag getZhuantiTag() {
    return mZhuantiTag;
  }

  @NonNull
  public static ZhuantiExpandableParentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ZhuantiExpandableParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and, when attachToRoot is true, also becomes the parent the
    // inflated view is added to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZhuantiExpandableParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZhuantiExpandableParentItemBinding>inflateInternal(inflater, R.layout.zhuanti_expandable_parent_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ZhuantiExpandableParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ZhuantiExpandableParentItemBinding>inflateInternal(inflater, R.layout.zhuanti_expandable_parent_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ZhuantiExpandableParentItemBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZhuantiExpandableParentItemBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (ZhuantiExpandableParentItemBinding)bind(component, view, R.layout.zhuanti_expandable_parent_item);
  }
}
