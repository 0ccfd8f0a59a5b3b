package cn.com.elrotor.mobile.xhnnews.reporterquestion.views

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.common.api.zimeitihao.EntranceItemData
import cn.com.elrotor.mobile.common.services.SPIInstance

/**
 * 点击入口时打开对应的链接
 * */
internal class OpenEntranceAction(val data: EntranceItemData) : () -> Unit {
    /**
     * Opens the entry's scheme using the application context, so the call does not need an
     * activity from the composition.
     */
    fun openEntrance() {
        SPIInstance.schemeService.openScheme(ComposeBaseApplication.application, data.scheme)
    }

    override fun invoke() {
        openEntrance()
    }
}
