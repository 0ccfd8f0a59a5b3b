/*
 * Attach-style popup with share and collect buttons. Each tap is passed on to the MenuCallBack
 * held in callBack, if one is set, and then the popup is dismissed.
 */
package cn.com.elrotor.mobile.xiangwen.common.menuview

import android.content.Context
import android.view.View
import cn.com.elrotor.mobile.xiangwen.R
import com.lxj.xpopup.core.AttachPopupView

class MenuPopupView(context: Context) : AttachPopupView(context) {

    /**
     * Stays null until setComplaintMenuCallBack runs, and until then a tap only closes the popup.
     */
    private var callBack: ComplaintMenuView.MenuCallBack? = null

    override fun getImplLayoutId(): Int {
        return R.layout.complaint_menu_pop_layout
    }

    override fun onCreate() {
        findViewById<View>(R.id.btnShare)?.setOnClickListener {
            callBack?.onShareClick()
            dismiss()
        }
        findViewById<View>(R.id.btnCollect)?.setOnClickListener {
            callBack?.onCollectClick()
            dismiss()
        }
    }

    fun setComplaintMenuCallBack(callBack: ComplaintMenuView.MenuCallBack){
        this.callBack = callBack
    }
}
