/*
 * Holds one message row as public fields that ORMLite maps to database columns. Equality looks
 * only at flag, messageContent, messageId, jumpUrl and title, so two rows that differ only in
 * other fields, such as status or createTime, compare equal.
 */
package cn.com.elrotor.mobile.xhnmessage.tougao.itemview;

import cn.com.elrotor.mobile.common.customview.BaseViewModel;

import com.j256.ormlite.field.DatabaseField;

import java.util.Objects;

public class TougaoViewModel  extends BaseViewModel {

    @DatabaseField
    public String appParam;

    @DatabaseField
    public int messageTypeId;

    @DatabaseField
    public String createTime;

    @DatabaseField
    public String jumpUrl;

    @DatabaseField
    public String status;

    @DatabaseField
    public String title;

    @DatabaseField
    public String messageContent;

    @DatabaseField
    public String messagePic;

    @DatabaseField
    public int  messageId;

    @DatabaseField
    public String tagTypeId;

    @DatabaseField
    public String messageTypeName;

    @DatabaseField
    public String flag;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class must match, so an instance of a subclass is never equal to a
        // TougaoViewModel.
        if (o == null || getClass() != o.getClass()) return false;
        TougaoViewModel that = (TougaoViewModel) o;
        if(!Objects.equals(this.flag, that.flag)) return false;
        if(!Objects.equals(this.messageContent, that.messageContent)) return false;
        // messageId is an int; both sides are boxed, so this compares the numbers, e.g. 42 and 42
        // are equal.
        if(!Objects.equals(this.messageId,that.messageId)) return false;
        // Like the other fields this comparison accepts a null jumpUrl.
        if(!Objects.equals(this.jumpUrl, that.jumpUrl))return  false;
        return  Objects.equals(title, that.title);
    }
}
