/*
 * Callable action-bar handler that hands the detail view model to the activity's reporterFocus
 * when invoked.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.reporter.home

import cn.com.elrotor.mobile.xhnnews.reporterquestion.viewmodel.ReporterHomeDetailViewModel

/** 交由 Activity 的 [ReporterHomePageActivityCompose.reporterFocus] 处理。 */
internal class ReporterHomePageActivityComposeMyBodyActionBarClosure1x1x1x2(val compose: ReporterHomePageActivityCompose, val model: ReporterHomeDetailViewModel) : () -> Unit {
    fun bindModel() = compose.reporterFocus(model)

    /**
     * No state is kept, so repeated taps call reporterFocus again.
     */
    override fun invoke() = bindModel()
}
