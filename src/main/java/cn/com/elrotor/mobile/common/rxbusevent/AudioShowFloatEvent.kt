/*
 * An empty class holding no data; only its type distinguishes it.
 */
package cn.com.elrotor.mobile.common.rxbusevent

class AudioShowFloatEvent
