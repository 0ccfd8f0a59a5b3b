package cn.com.elrotor.mobile.xhnmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.xhnmessage.R;
import cn.com.elrotor.mobile.xhnmessage.home.MessageTypeListViewModel;

public abstract class ActivityMessageTypeListv2Binding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageView closeId;

  @NonNull
  public final LinearLayout commentReply;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final VocTextView goToNotificationSettings;

  @NonNull
  public final VocTextView markAllMessageRead;

  @NonNull
  public final LinearLayout notificationLayout;

  @NonNull
  public final LinearLayout receivedZan;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final VocTextView tvTitle;

  @Bindable
  protected MessageTypeListViewModel mViewModel;

  protected ActivityMessageTypeListv2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnBack, ImageView closeId, LinearLayout commentReply,
      NestedScrollView content, VocTextView goToNotificationSettings,
      VocTextView markAllMessageRead, LinearLayout notificationLayout, LinearLayout receivedZan,
      RecyclerView recyclerview, LinearLayout topBar, VocTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.closeId = closeId;
    this.commentReply = commentReply;
    this.content = content;
    this.goToNotificationSettings = goToNotificationSettings;
    this.markAllMessageRead = markAllMessageRead;
    this.notificationLayout = notificationLayout;
    this.receivedZan = receivedZan;
    this.recyclerview = recyclerview;
    this.topBar = topBar;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable MessageTypeListViewModel viewModel);

  @Nullable
  public MessageTypeListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMessageTypeListv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityMessageTypeListv2Binding>inflateInternal(inflater, R.layout.activity_message_type_listv2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMessageTypeListv2Binding bind(@NonNull View view) {
    return (ActivityMessageTypeListv2Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_message_type_listv2);
  }
}
