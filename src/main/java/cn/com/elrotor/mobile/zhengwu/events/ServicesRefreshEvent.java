/*
 * Marker event with no fields; posting an instance of the type is the whole signal.
 */
package cn.com.elrotor.mobile.zhengwu.events;

public class ServicesRefreshEvent {

}
