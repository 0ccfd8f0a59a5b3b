/*
 * Event carrying one message string, stored as it is passed to the constructor.
 */
package cn.com.elrotor.mobile.common.rxbusevent.message;

public class PushMessageEvent {

	public String message;
	
	public PushMessageEvent(String msg){
		message=msg;
	}

}
