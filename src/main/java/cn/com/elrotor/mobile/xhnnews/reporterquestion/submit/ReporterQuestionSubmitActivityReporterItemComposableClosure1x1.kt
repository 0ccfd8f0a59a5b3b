/*
 * Click handler for a reporter list entry: it saves the entry's id on the activity and does
 * nothing when the id is null.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.submit

import cn.com.elrotor.mobile.xhnnews.reporterquestion.bean.ReporterListBean

class ReporterQuestionSubmitActivityReporterItemComposableClosure1x1(
    private val item: ReporterListBean.ReporterListItem,
    private val activity: ReporterQuestionSubmitActivity
) : () -> Unit {
    override fun invoke() {
        onItemClick()
    }

    fun onItemClick() {
        item.id?.let {
            activity.saveReporterId(it)
        }
    }
}
