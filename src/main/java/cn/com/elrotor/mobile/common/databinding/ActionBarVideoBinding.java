/*
 * Binds the action_bar_video layout and holds its one ImageView as videoImage. The inflate
 * overloads and bind overloads each resolve to the data binding library with
 * R.layout.action_bar_video, and the overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent().
 */
package cn.com.elrotor.mobile.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.common.R;

public abstract class ActionBarVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView videoImage;

  /**
   * Only the generated implementation calls this, passing the image view it mapped. The local
   * field count stays 0.
   */
  public ActionBarVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView videoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoImage = videoImage;
  }

  @NonNull
  public static ActionBarVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates through the overload below with a null parent, so the tree is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActionBarVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the result is added to root. With false, root only sizes the
    // inflated root through its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActionBarVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root_, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActionBarVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.action_bar_video, root_, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActionBarVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The returned tree has no parent, and the caller places it.
    return (ActionBarVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.action_bar_video, null, false, bindingComponent);
  }

  public static ActionBarVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionBarVideoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Reuses an already inflated view tree, casting the looked-up binding to this type.
    return (ActionBarVideoBinding)bind(bindingComponent, view, R.layout.action_bar_video);
  }
}
