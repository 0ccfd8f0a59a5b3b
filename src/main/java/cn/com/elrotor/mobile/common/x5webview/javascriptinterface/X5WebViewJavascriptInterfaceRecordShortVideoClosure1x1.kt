/*
 * Permission callback that, once granted, starts short video recording through the JavaScript
 * interface with the given file name.
 */
package cn.com.elrotor.mobile.common.x5webview.javascriptinterface

import cn.com.elrotor.mobile.common.permission.DeclarationPermissionManager

/**
 * 权限申请成功回调
 */
class X5WebViewJavascriptInterfaceRecordShortVideoClosure1x1(
    private val javascriptInterface: X5WebViewJavascriptInterface,
    private val fileName: String
) : DeclarationPermissionManager.PermissionClickCallBack() {
    override fun onGranted() {
        javascriptInterface.startRecordShortVideo(fileName)
    }
}
