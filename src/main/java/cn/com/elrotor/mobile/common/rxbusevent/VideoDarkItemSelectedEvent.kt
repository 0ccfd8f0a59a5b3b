/*
 * A data class with one Boolean flag, giving value equality and copy.
 */
package cn.com.elrotor.mobile.common.rxbusevent

data class VideoDarkItemSelectedEvent(val isDark: Boolean)
