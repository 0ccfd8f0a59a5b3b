package cn.com.elrotor.mobile.xhnmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import cn.com.elrotor.mobile.xhnmessage.sysmessage.itemview.SYSMessageViewModel;
import androidx.databinding.Bindable;

import cn.com.elrotor.mobile.xhnmessage.R;

public abstract class SysMessageViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView flagTv;

  @NonNull
  public final CardView messageCardView;

  @NonNull
  public final TextView titleTv;

  @Bindable
  protected SYSMessageViewModel mViewModel;

  public abstract void setViewModel(@Nullable SYSMessageViewModel viewModel);

  @Nullable
  public SYSMessageViewModel getViewModel() {
    return mViewModel;
  }

  protected SysMessageViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView contentTv, TextView flagTv, CardView messageCardView, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentTv;
    this.flagTv = flagTv;
    this.messageCardView = messageCardView;
    this.titleTv = titleTv;
  }

  @NonNull
  public static SysMessageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<SysMessageViewBinding>inflateInternal(inflater, R.layout.sys_message_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SysMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<SysMessageViewBinding>inflateInternal(inflater, R.layout.sys_message_view, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SysMessageViewBinding bind(@NonNull View view) {
    return (SysMessageViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.sys_message_view);
  }
}
