package cn.com.elrotor.mobile.xhnmessage.home.itemview;

import androidx.databinding.ObservableField;

/**
 * 消息中心的一种消息类型：名称、图标、最新一条、未读数。
 */
public class MessageTypeViewModel {
    public String messageTypeId;
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> icon = new ObservableField<>();
    public ObservableField<String> subtitle = new ObservableField<>();
    public ObservableField<String> summary = new ObservableField<>();
    public ObservableField<String> categoryId = new ObservableField<>();
    // 无未读时为 null（角标隐藏）
    public ObservableField<String> unreadCount = new ObservableField<>();
}
