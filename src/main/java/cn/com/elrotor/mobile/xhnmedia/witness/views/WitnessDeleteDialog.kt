package cn.com.elrotor.mobile.xhnmedia.witness.views

import android.app.AlertDialog
import android.content.Context

/**
 * 删除自己的目击者视频前的确认框，确认后执行 [onConfirm]
 */
class WitnessDeleteDialog(context: Context, onConfirm: () -> Unit) : AlertDialog(context) {
    init {
        setMessage("确定删除该视频吗？")
        setButton(BUTTON_POSITIVE, "删除") { _, _ -> onConfirm() }
        setButton(BUTTON_NEGATIVE, "取消") { dialog, _ -> dialog.dismiss() }
    }
}
