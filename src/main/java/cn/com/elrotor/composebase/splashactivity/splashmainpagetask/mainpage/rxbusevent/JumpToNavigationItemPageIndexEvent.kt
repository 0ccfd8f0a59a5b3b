/*
 * Event pairing a tab id with a page index, which defaults to 0 when omitted.
 */
package cn.com.elrotor.composebase.splashactivity.splashmainpagetask.mainpage.rxbusevent

class JumpToNavigationItemPageIndexEvent(val tabId: String, val index: Int = 0)
