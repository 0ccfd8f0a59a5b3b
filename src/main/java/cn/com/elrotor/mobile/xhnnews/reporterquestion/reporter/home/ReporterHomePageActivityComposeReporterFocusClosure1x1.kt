/*
 * Follow-request callback that binds to a ReporterHomeDetailViewModel. On success it sets the view
 * model's isFavorite to true, so anything observing that state shows the reporter as followed. On
 * failure the flag is left as it was and a network-failure toast is shown.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.reporter.home

import cn.com.elrotor.mobile.base.widget.MyToast
import cn.com.elrotor.mobile.xhnnews.reporterquestion.reporter.focus.UpdateFollowCallBack
import cn.com.elrotor.mobile.xhnnews.reporterquestion.viewmodel.ReporterHomeDetailViewModel

/** 关注成功: the switch changes only when the server took it. */
class ReporterHomePageActivityComposeReporterFocusClosure1x1(val detailViewModel: ReporterHomeDetailViewModel) : UpdateFollowCallBack {
    override fun onSuccess() {
        detailViewModel.isFavorite.value = true
    }

    override fun onError() {
        MyToast.show("网络加载失败,请稍后重试")
    }
}
