/*
 * Gives typed access to the two ImageViews of the item_sub_imageview layout, along with the static
 * calls that create it. Every inflate and bind overload ends in the library's inflateInternal or
 * bind with R.layout.item_sub_imageview. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(), and the single-argument inflate also passes a null parent
 * with attachToRoot false.
 */
package cn.com.elrotor.mobile.xhnmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.xhnmessage.R;

public abstract class ItemSubImageviewBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imBig;

  @NonNull
  public final ImageView imSmall;

  /**
   * The concrete subclass passes in the two image views it located from its binding slots, and
   * this constructor only stores them.
   */
  public ItemSubImageviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imBig, ImageView imSmall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imBig = imBig;
    this.imSmall = imSmall;
  }

  @NonNull
  public static ItemSubImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root view to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSubImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSubImageviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_sub_imageview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSubImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemSubImageviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_sub_imageview, null, false, component);
  }

  /**
   * Wraps a view of this layout that is already inflated instead of inflating a new one.
   */
  public static ItemSubImageviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubImageviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSubImageviewBinding)bind(component, view, R.layout.item_sub_imageview);
  }
}
