/*
 * Shows a centered popup telling the user a task is done and how many points it earned. The close
 * button only dismisses it. The exchange button opens url through the SPI service and then
 * dismisses.
 */
package cn.com.elrotor.mobile.common.basicdata.usergrow.pointconfig

import android.content.Context
import android.view.View
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.base.widget.VocTextView
import cn.com.elrotor.mobile.common.R
import cn.com.elrotor.mobile.common.services.SPIInstance
import com.lxj.xpopup.core.CenterPopupView

class NewRegisterGiftDialog(context: Context, val url: String,val taskName: String,val pointsNumber: String) : CenterPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        val view = popupContentView
        view.findViewById<View>(R.id.close)!!.setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.exchange)!!
            .setOnClickListener {
                val service = SPIInstance.umengService
                service.openUrl(ComposeBaseApplication.instance, url)
                dismiss()
            }

        // For example, taskName "注册" shows "完成注册任务".
        view.findViewById<VocTextView>(R.id.task_name)!!.text = "完成${taskName}任务"
        view.findViewById<VocTextView>(R.id.point_number)!!.text = pointsNumber
    }

    override fun getImplLayoutId(): Int {
        return R.layout.new_register_task_dialog
    }
}
