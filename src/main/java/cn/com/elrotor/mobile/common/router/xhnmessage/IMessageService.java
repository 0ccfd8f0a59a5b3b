/*
 * ARouter provider contract for showing unread messages. It binds a context and two TextViews and
 * offers calls to refresh the badge and hide the unread hint.
 */
package cn.com.elrotor.mobile.common.router.xhnmessage;

import android.content.Context;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IMessageService extends IProvider {

    /**
     * 前台引导页未读消息
     * @param messageTv 消息文本
     */
    void bindViews(Context context, TextView messageTv, TextView messageCountTv);

    /**
     * 获取未读消息
     */
    void refreshBadge();

    /**
     * 隐藏未读提示
     */
    void hideUnread();
}
