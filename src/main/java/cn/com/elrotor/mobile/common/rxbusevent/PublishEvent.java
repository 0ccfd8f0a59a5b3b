/*
 * Event carrying a publish success flag. The no-argument constructor leaves it false until
 * setPublish is called, while the boolean constructor sets it directly.
 */
package cn.com.elrotor.mobile.common.rxbusevent;

/**
 * 新闻发布成功
 */

public class PublishEvent {
    public PublishEvent() {
    }

    public boolean getPublish() {
        return publish;
    }

    public void setPublish(boolean publish) {
        this.publish = publish;
    }

    public boolean publish;

    public PublishEvent(boolean isSuccess) {
        this.publish = isSuccess;
    }

}
