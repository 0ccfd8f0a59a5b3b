/*
 * Once the needed permission is granted, shows a bottom menu whose choices depend on the requested
 * media type, passes the selection to the client's listener for that type and file name, and
 * settles the client's pending upload state when the menu closes.
 */
package cn.com.elrotor.mobile.common.x5webview.chromeclient

import cn.com.elrotor.mobile.base.widget.CommonDialog
import cn.com.elrotor.mobile.common.permission.DeclarationPermissionManager
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

/**
 * 描述：选择拍照回调
 */
class X5WebViewChromeClientShowCameraDialogClosure(
    private val type: Int,
    private val client: X5WebViewChromeClient,
    private val fileName: String,
) : DeclarationPermissionManager.PermissionClickCallBack() {
    override fun onGranted() {
        // Type 1 offers take photo, pick and cancel; type 2 offers record video, pick and cancel;
        // type 3 offers only pick and cancel; any other value yields null, so no menu is shown.
        val actions: Array<String>? = when (type) {
            1 -> {
                arrayOf("拍照", "选取", "取消")
            }

            2 -> {
                arrayOf("拍视频", "选取", "取消")
            }

            3 -> {
                arrayOf("选取", "取消")
            }

            else -> null
        }

        if (actions != null) {
            val context = client.getWebView().context
            CommonDialog.showBottomMenuDialog(context, actions, client.mOnSelectListener(type, fileName), object : SimpleCallback(){
                override fun beforeDismiss(popupView: BasePopupView) {
                    // Runs on every dismissal, and uploadPending is cleared whether or not the
                    // selection was canceled.
                    if (client.isSelectionCanceled) {
                        client.cancelUpload()
                    }
                    client.uploadPending = false
                }
            })
        }
    }

}
