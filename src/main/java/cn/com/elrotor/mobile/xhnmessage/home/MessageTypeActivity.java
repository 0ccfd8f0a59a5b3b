package cn.com.elrotor.mobile.xhnmessage.home;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity;
import cn.com.elrotor.mobile.common.services.IMessageService;
import cn.com.elrotor.composebase.autoservice.VocServiceLoader;
import cn.com.elrotor.mobile.xhnmessage.R;
import cn.com.elrotor.mobile.xhnmessage.databinding.ActivityMessageTypeListv2Binding;
import cn.com.elrotor.mobile.xhnmessage.databinding.MessageTypeViewBinding;
import cn.com.elrotor.mobile.xhnmessage.home.itemview.MessageTypeViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心：各类消息及未读数，点一类进入其列表；全部已读；未开通知时提示去开启。
 */
public class MessageTypeActivity extends BaseSlideBackActivity {
    private ActivityMessageTypeListv2Binding binding;
    private final MessageTypeListViewModel viewModel = new MessageTypeListViewModel();
    private final TypeAdapter adapter = new TypeAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message_type_listv2);
        binding.setViewModel(viewModel);
        binding.btnBack.setOnClickListener(v -> finish());
        binding.markAllMessageRead.setOnClickListener(v -> viewModel.markAllRead());
        binding.receivedZan.setOnClickListener(v -> open(viewModel.messageTypeViewModel, IMessageService.MESSAGE_TYPE_1));
        binding.commentReply.setOnClickListener(v -> open(viewModel.secondMessageTypeViewModel, IMessageService.MESSAGE_TYPE_2));
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerview.setAdapter(adapter);
        viewModel.otherTypes.observe(this, adapter::setItems);
        binding.closeId.setOnClickListener(v -> binding.notificationLayout.setVisibility(View.GONE));
        binding.goToNotificationSettings.setOnClickListener(v -> startActivity(
                new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName())));
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.notificationLayout.setVisibility(
                NotificationManagerCompat.from(this).areNotificationsEnabled() ? View.GONE : View.VISIBLE);
        viewModel.load();
    }

    private void open(MessageTypeViewModel type, String defaultTypeId) {
        String typeId = type.messageTypeId != null ? type.messageTypeId : defaultTypeId;
        VocServiceLoader.load(IMessageService.class).jumpToMessage(typeId, null, type.title.get(), "1", false);
    }

    private class TypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<MessageTypeViewModel> items = new ArrayList<>();

        void setItems(List<MessageTypeViewModel> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            MessageTypeViewBinding item = MessageTypeViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new RecyclerView.ViewHolder(item.getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            MessageTypeViewModel type = items.get(position);
            MessageTypeViewBinding item = DataBindingUtil.getBinding(holder.itemView);
            item.setViewModel(type);
            item.executePendingBindings();
            holder.itemView.setOnClickListener(v -> open(type, type.messageTypeId));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
