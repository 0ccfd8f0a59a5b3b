/*
 * Bundle keys shared by VocX5WebViewFragment.newInstance and onCreate.
 */
package cn.com.elrotor.mobile.common.x5webview

const val ARG_URL = "url"

const val ARG_CAN_NATIVE_REFRESH = "can_native_refresh"
