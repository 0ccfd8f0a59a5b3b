package cn.com.elrotor.mobile.xhnmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import cn.com.elrotor.mobile.xhnmessage.tougao.itemview.TougaoViewModel;
import androidx.databinding.Bindable;

import cn.com.elrotor.mobile.xhnmessage.R;

public abstract class TougaoViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected TougaoViewModel mViewModel;

  public abstract void setViewModel(@Nullable TougaoViewModel viewModel);

  @Nullable
  public TougaoViewModel getViewModel() {
    return mViewModel;
  }

  protected TougaoViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView contentText, TextView timeText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @NonNull
  public static TougaoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<TougaoViewBinding>inflateInternal(inflater, R.layout.tougao_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TougaoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<TougaoViewBinding>inflateInternal(inflater, R.layout.tougao_view, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static TougaoViewBinding bind(@NonNull View view) {
    return (TougaoViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tougao_view);
  }
}
