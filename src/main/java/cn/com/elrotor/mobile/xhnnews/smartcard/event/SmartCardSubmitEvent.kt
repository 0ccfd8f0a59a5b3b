/*
 * Marker event with no fields; only its type signals a submission.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.event

class SmartCardSubmitEvent
