package com.evnedor.wxhn.newslist.home.views.video

import android.annotation.SuppressLint
import android.content.Context

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo

@SuppressLint("ValidFragment")
class BenVideoContentDialog {
    companion object {
        fun show(context: Context, title: String, content: String) {
            val builder = XPopup.Builder(context)
            // Configure the builder's popup info directly before attaching it to the view
            val popupInfo: PopupInfo = builder.popupInfo
            popupInfo.J = true
            popupInfo.d = false
            val view: BasePopupView = BenVideoContentPopupView(context, title, content)
            // The view takes over the builder's popup info, so the two flags set just above must
            // be set before this assignment and before show runs.
            view.popupInfo = builder.popupInfo
            view.show()
        }
    }
}
