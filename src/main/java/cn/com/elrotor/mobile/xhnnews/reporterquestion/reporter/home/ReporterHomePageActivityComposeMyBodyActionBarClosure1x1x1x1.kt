/*
 * Callable action-bar handler that finishes the owning activity each time it is invoked.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.reporter.home

/** 关闭当前页面。 */
internal class ReporterHomePageActivityComposeMyBodyActionBarClosure1x1x1x1(val compose: ReporterHomePageActivityCompose) : () -> Unit {
    fun closeScreen() = compose.finish()

    override fun invoke() = closeScreen()
}
