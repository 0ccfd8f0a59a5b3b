/*
 * Declares the typed surface of the message_type_view binding: the root LinearLayout, one text
 * view and the MessageTypeViewModel variable, plus static inflate and bind calls. Every overload
 * ends in inflateInternal or bind with R.layout.message_type_view, and
 * DataBindingUtil.getDefaultComponent() is used when no component is passed. The subclass
 * implements setViewModel and fills the views from the model's observable fields.
 */
package cn.com.elrotor.mobile.xhnmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.xhnmessage.R;
import cn.com.elrotor.mobile.xhnmessage.home.itemview.MessageTypeViewModel;

public abstract class MessageTypeViewBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final VocTextView textView;

  @Bindable
  public MessageTypeViewModel mViewModel;

  /**
   * rootLayout and textView arrive already located by the subclass, from its binding slots 0 and
   * 5.
   */
  public MessageTypeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, VocTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.textView = textView;
  }

  @Nullable
  public MessageTypeViewModel getViewModel() {
    // Returns the model last passed to setViewModel, or null if none has been set.
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable MessageTypeViewModel viewModel);

  @NonNull
  public static MessageTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MessageTypeViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.message_type_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MessageTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MessageTypeViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.message_type_view, null, false, component);
  }

  public static MessageTypeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageTypeViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (MessageTypeViewBinding)bind(component, view, R.layout.message_type_view);
  }
}
