/*
 * Opens the captured ServiceData's url through a service taken from SPIInstance, passing the
 * ComposeBaseApplication instance as the context argument.
 */
package cn.com.elrotor.mobile.xhnsearch.search

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.xhnsearch.api.beans.ServiceData

internal class SearchActivityV2AddRecommendServicesViewClosure2x1x1x1x1x1x1x1(private val data: ServiceData) : () -> Unit {
    override fun invoke() {
        SPIInstance.umengService.openUrl(ComposeBaseApplication.instance, data.url)
    }
}
