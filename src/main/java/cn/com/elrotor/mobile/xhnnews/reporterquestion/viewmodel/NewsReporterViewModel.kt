/*
 * Mutable data holder for one load of the submit screen: page settings plus the type and reporter
 * lists that SubmitReporterViewModel copies into its state. pageSize defaults to 9.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.viewmodel

import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.xhnnews.reporterquestion.bean.NewsReporterBean
import cn.com.elrotor.mobile.xhnnews.reporterquestion.bean.ReporterListBean

class NewsReporterViewModel : BaseViewModel() {
    var page: Int = 1
    var pageSize: Int = 9

    var types = ArrayList<NewsReporterBean.NewsReporterTypeData>()
    var reporters = ArrayList<ReporterListBean.ReporterListItem>()
}
