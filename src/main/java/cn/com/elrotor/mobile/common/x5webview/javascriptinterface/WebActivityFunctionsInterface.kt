/*
 * Declares the page controls a web activity offers: its title, pull-to-refresh, swipe-back, status
 * bar colour and style, and hiding the title bar.
 */
package cn.com.elrotor.mobile.common.x5webview.javascriptinterface

interface WebActivityFunctionsInterface {
    fun setTitle(title: String?)
    fun setPullToRefreshEnabled(enable: String?)
    fun setSwipeBackEnabled(enable: String?)
    fun setStatusBarColor(color: String?)
    fun setStatusBarStyle(needStatusBar : Boolean, isLight: Boolean, isHideNav: Boolean)
    fun hideTitleBar()
}
