/*
 * Carries no fields; only its type conveys anything to whoever receives it.
 */
package cn.com.elrotor.mobile.common.basicdata.hotsearch;

public class HotSearchListUpdateEvent {
}
