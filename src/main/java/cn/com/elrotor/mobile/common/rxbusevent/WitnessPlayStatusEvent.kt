/*
 * Wraps a single mutable Boolean status that has no default value.
 */
package cn.com.elrotor.mobile.common.rxbusevent

 class WitnessPlayStatusEvent(var status: Boolean)
