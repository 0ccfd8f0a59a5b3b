/*
 * Wraps one read-only integer state; no range is enforced on it.
 */
package cn.com.elrotor.mobile.common.rxbusevent

class AudioPlayStateEvent(val state: Int)
