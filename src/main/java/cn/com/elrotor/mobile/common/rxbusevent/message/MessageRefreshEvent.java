/*
 * Event without data; receiving an instance is the whole signal.
 */
package cn.com.elrotor.mobile.common.rxbusevent.message;

/**
 * 消息页面刷新
 */
public class MessageRefreshEvent {

	public MessageRefreshEvent() {
		
	}

}
