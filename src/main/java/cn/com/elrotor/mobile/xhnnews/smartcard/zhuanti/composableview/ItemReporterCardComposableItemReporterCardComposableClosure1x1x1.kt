/*
 * A no-argument callback that, when invoked, asks the reporter service to open the reporter list
 * screen.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.composableview

import cn.com.elrotor.mobile.common.services.SPIInstance

object ItemReporterCardComposableItemReporterCardComposableClosure1x1x1 :()->Unit{
    override fun invoke() {
        SPIInstance.reporterService.startReporterListActivity()
    }
}
