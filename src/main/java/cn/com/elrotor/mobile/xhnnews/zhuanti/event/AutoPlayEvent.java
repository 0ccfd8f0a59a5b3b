/*
 * Empty event type with no fields; only its class carries meaning.
 */
package cn.com.elrotor.mobile.xhnnews.zhuanti.event;

public class AutoPlayEvent {
}
