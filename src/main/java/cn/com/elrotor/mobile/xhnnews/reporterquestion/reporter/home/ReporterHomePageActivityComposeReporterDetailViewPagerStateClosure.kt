/*
 * Supplies a constant page count of two for the reporter detail pager.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.reporter.home

/** `HorizontalPager` 页数固定为 2。 */
internal object ReporterHomePageActivityComposeReporterDetailViewPagerStateClosure : () -> Int {
    fun pageCount(): Int = 2

    override fun invoke() = pageCount()
}
