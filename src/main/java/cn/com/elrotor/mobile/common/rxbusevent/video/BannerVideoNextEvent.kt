/*
 * Empty event class with no fields, so only its type carries meaning.
 */
package cn.com.elrotor.mobile.common.rxbusevent.video

class BannerVideoNextEvent
