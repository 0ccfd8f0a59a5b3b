/*
 * A no-argument callback that hands its stored view model to the compose object's reporterFocus
 * each time it is invoked.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.reporter.home

import cn.com.elrotor.mobile.xhnnews.reporterquestion.viewmodel.ReporterHomeDetailViewModel

class ReporterHomePageActivityComposeReporterDetailViewClosure1x1x4x1x1x1x1x1x2(
    private val compose: ReporterHomePageActivityCompose,
    private val model: ReporterHomeDetailViewModel
) : () -> Unit {
    override fun invoke() {
        compose.reporterFocus(model)
    }

}
