/*
 * Event payload: a tab id, a target route and an index that defaults to 0.
 */
package cn.com.elrotor.composebase.splashactivity.rxbusevent

class JumpToNavigationItemEvent(val tabId: String, val targetRoute: String, val index: Int = 0)
