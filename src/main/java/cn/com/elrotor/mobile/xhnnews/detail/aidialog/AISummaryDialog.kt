/*
 * Opens the AI summary bottom sheet for one news item, set to be destroyed when dismissed and
 * shown over a shadowed background.
 */
package cn.com.elrotor.mobile.xhnnews.detail.aidialog

import android.content.Context

import com.lxj.xpopup.XPopup

object AISummaryDialog {
    /**
     *显示AI摘要弹窗
     */
    fun show(context: Context, newsId: String) {
        XPopup.Builder(context).apply {
            popupInfo.isDestroyOnDismiss = true
            popupInfo.hasShadowBg = true
            AiSummaryPopView(context, newsId).also {
                it.popupInfo = popupInfo
                it.show()
            }
        }
    }
}
