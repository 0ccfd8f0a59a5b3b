/*
 * Empty marker type with no fields or members.
 */
package cn.com.elrotor.mobile.common.x5webview.javascriptinterface

class DisableNativeRefreshEvent
