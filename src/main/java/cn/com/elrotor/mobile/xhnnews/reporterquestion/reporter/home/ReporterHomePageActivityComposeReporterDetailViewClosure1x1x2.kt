/*
 * A shared Boolean callback that ignores its argument and does nothing.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.reporter.home

object ReporterHomePageActivityComposeReporterDetailViewClosure1x1x2 : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
    }
}
