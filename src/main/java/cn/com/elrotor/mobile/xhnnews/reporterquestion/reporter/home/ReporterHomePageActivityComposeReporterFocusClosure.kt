/*
 * Toggles whether the user follows the reporter in the detail view model, but only for a logged-in
 * user. If the reporter is not yet followed it adds a follow, and otherwise it removes one, each
 * through AddFocusUtil with the reporter id and a callback built from the view model.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.reporter.home

import cn.com.elrotor.mobile.common.utils.CommonTools
import cn.com.elrotor.mobile.xhnnews.reporterquestion.reporter.focus.AddFocusUtil
import cn.com.elrotor.mobile.xhnnews.reporterquestion.viewmodel.ReporterHomeDetailViewModel

import kotlinx.coroutines.CoroutineScope

class ReporterHomePageActivityComposeReporterFocusClosure(
    val detailViewModel: ReporterHomeDetailViewModel
) {

    suspend fun invoke(scope: CoroutineScope) {
        // When checkLogin returns false, no request is sent and isFavorite is left unchanged.
        if (CommonTools.checkLogin()) {
            if (!detailViewModel.isFavorite.value) {
                // 添加关注
                AddFocusUtil.addFollow(
                    detailViewModel.id,
                    ReporterHomePageActivityComposeReporterFocusClosure1x1(detailViewModel)
                )
            } else {
                // 取消关注
                AddFocusUtil.unFollow(
                    detailViewModel.id,
                    ReporterHomePageActivityComposeReporterFocusClosure1x2(detailViewModel)
                )
            }
        }
    }
}
