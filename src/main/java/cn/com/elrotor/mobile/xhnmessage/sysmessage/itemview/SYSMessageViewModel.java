/*
 * Holds one system message as ORMLite-persisted fields and defines equality over a subset of them.
 * Two messages are equal when flag, content, id, jump link and title all match. Picture, type,
 * tag, app parameter and time are ignored by equals.
 */
package cn.com.elrotor.mobile.xhnmessage.sysmessage.itemview;

import cn.com.elrotor.mobile.common.customview.BaseViewModel;

import com.j256.ormlite.field.DatabaseField;

import java.util.Objects;

public class SYSMessageViewModel extends BaseViewModel {
    @DatabaseField
    public String flag;
    @DatabaseField
    public String messagePic;
    @DatabaseField
    public String messageContent;
    @DatabaseField
    public int messageId;
    @DatabaseField
    public int messageTypeId;
    @DatabaseField
    public String messageTypeName;
    @DatabaseField
    public String messageTagName;
    @DatabaseField
    public String tagTypeId;
    @DatabaseField
    public String jumpUrl;
    @DatabaseField
    public String title;
    @DatabaseField
    public String appParam;
    @DatabaseField
    public String createTime;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The check needs an exact class match rather than instanceof, so a subclass instance
        // never equals a base instance.
        if (o == null || getClass() != o.getClass()) return false;
        SYSMessageViewModel that = (SYSMessageViewModel) o;
        if (!Objects.equals(this.flag, that.flag)) {
            return false;
        }
        if (!Objects.equals(this.messageContent, that.messageContent)) {
            return false;
        }
        // messageId is an int, so Objects.equals boxes both sides before comparing them.
        if (!Objects.equals(this.messageId, that.messageId)) {
            return false;
        }
        if(!Objects.equals(this.jumpUrl, that.jumpUrl)){
            return  false;
        }
        return Objects.equals(this.title, that.title);
    }
}
