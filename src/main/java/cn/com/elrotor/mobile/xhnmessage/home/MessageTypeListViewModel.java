package cn.com.elrotor.mobile.xhnmessage.home;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener;
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel;
import cn.com.elrotor.composebase.mvvm.model.PagingResult;
import cn.com.elrotor.composebase.network.beans.VocBaseResponse;
import cn.com.elrotor.mobile.base.widget.MyToast;
import cn.com.elrotor.mobile.common.basicdata.message.UnReadNumInstance;
import cn.com.elrotor.mobile.common.services.IMessageService;
import cn.com.elrotor.mobile.xhnmessage.home.itemview.MessageTypeViewModel;
import cn.com.elrotor.mobile.xhnmessage.home.utils.UpdateMessageTypeReadStatusModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心：收到的赞（类型 1）、评论回复（类型 2）两行，其余类型成列表；标记已读。
 */
public class MessageTypeListViewModel implements IBaseModelListener<MessageTypeListBean.Data> {
    public MessageTypeViewModel messageTypeViewModel = new MessageTypeViewModel();
    public MessageTypeViewModel secondMessageTypeViewModel = new MessageTypeViewModel();
    public MutableLiveData<List<MessageTypeViewModel>> otherTypes = new MutableLiveData<>();

    private final IBaseModelListener<VocBaseResponse> readListener = new IBaseModelListener<VocBaseResponse>() {
        @Override
        public void onLoadFinish(@Nullable MvvmBaseModel<?, ?> model, @Nullable VocBaseResponse data, PagingResult... pageResult) {
            UnReadNumInstance.getInstance().refresh();
        }

        @Override
        public void onLoadFail(@Nullable MvvmBaseModel<?, ?> model, @Nullable VocBaseResponse errorBean, PagingResult... pageResult) {
        }
    };

    public void load() {
        new MessageTypeListModel(this).refresh();
    }

    /** 一条消息已读 */
    public void markTypeRead(String messageId) {
        new UpdateMessageTypeReadStatusModel(readListener).markReadById(messageId);
    }

    /** 看完某一类型的消息：该类型不再计未读 */
    public void markTypeUnread(String messageTypeId) {
        new UpdateMessageTypeReadStatusModel(readListener).markReadByType(messageTypeId);
    }

    /** 全部已读，然后重新取各类型未读数 */
    public void markAllRead() {
        new UpdateMessageTypeReadStatusModel(new IBaseModelListener<VocBaseResponse>() {
            @Override
            public void onLoadFinish(@Nullable MvvmBaseModel<?, ?> model, @Nullable VocBaseResponse data, PagingResult... pageResult) {
                UnReadNumInstance.getInstance().refresh();
                load();
            }

            @Override
            public void onLoadFail(@Nullable MvvmBaseModel<?, ?> model, @Nullable VocBaseResponse errorBean, PagingResult... pageResult) {
                MyToast.INSTANCE.show(ComposeBaseApplication.instance, errorBean == null ? null : errorBean.message);
            }
        }).markAllRead();
    }

    @Override
    public void onLoadFinish(@Nullable MvvmBaseModel<?, ?> model, @Nullable MessageTypeListBean.Data data, PagingResult... pageResult) {
        List<MessageTypeViewModel> others = new ArrayList<>();
        if (data != null) {
            for (MessageTypeListBean.MessageType type : data.getList()) {
                MessageTypeViewModel item;
                if (IMessageService.MESSAGE_TYPE_1.equals(type.getMessageTypeId())) {
                    item = messageTypeViewModel;
                } else if (IMessageService.MESSAGE_TYPE_2.equals(type.getMessageTypeId())) {
                    item = secondMessageTypeViewModel;
                } else {
                    item = new MessageTypeViewModel();
                    others.add(item);
                }
                item.messageTypeId = type.getMessageTypeId();
                item.title.set(type.getMessageTypeName());
                item.categoryId.set(type.getMessageTypeName());
                item.icon.set(type.getIcon());
                item.subtitle.set(type.getLastMessageTitle());
                item.summary.set(type.getLastMessageTime() > 0
                        ? cn.com.elrotor.mobile.common.utils.DateUtil.formatListTime(type.getLastMessageTime()) : null);
                item.unreadCount.set(type.getCountNum() > 0 ? String.valueOf(type.getCountNum()) : null);
            }
        }
        otherTypes.postValue(others);
    }

    @Override
    public void onLoadFail(@Nullable MvvmBaseModel<?, ?> model, @Nullable VocBaseResponse errorBean, PagingResult... pageResult) {
        MyToast.INSTANCE.show(ComposeBaseApplication.instance, errorBean == null ? null : errorBean.message);
    }
}
