/*
 * A click callback bound to one reporter's data. Invoking it opens that reporter's screen through
 * the reporter service, passing the stored uid.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.composableview

import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.bean.SmartCardReporterData

class ItemReporterCardComposableReporterCardClosure1x1x1(private val data: SmartCardReporterData):()->Unit{
    fun reportData(){
        SPIInstance.reporterService.startReporterActivity(data.uid)
    }

    override fun invoke() {
        reportData()
    }
}
