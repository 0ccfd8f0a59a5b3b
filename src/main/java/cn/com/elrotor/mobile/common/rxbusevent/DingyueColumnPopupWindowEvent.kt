/*
 * A data class pairing a non-null class id and name, giving value equality.
 */
package cn.com.elrotor.mobile.common.rxbusevent

data class DingyueColumnPopupWindowEvent(val classId: String, val className: String)
