/*
 * Click handler that asks the news service from SPIInstance to open a page for the model's
 * reporterId.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.reporter.home

import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.xhnnews.reporterquestion.viewmodel.ReporterHomeDetailViewModel

/** 通过 SPI 的新闻服务打开页面。 */
internal class ReporterHomePageActivityComposeReporterDetailViewClosure1x2x1x3(val model: ReporterHomeDetailViewModel) : () -> Unit {
    fun fetchNews() {
        // reporterId is read when the click happens.
        SPIInstance.newsService.openPage(id = model.reporterId)
    }

    override fun invoke() = fetchNews()
}
