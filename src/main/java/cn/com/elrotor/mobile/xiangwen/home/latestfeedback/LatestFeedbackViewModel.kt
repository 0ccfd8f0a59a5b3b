package cn.com.elrotor.mobile.xiangwen.home.latestfeedback

import cn.com.elrotor.composebase.mvvm.composablemodel.MvvmBaseComposableModel
import cn.com.elrotor.mobile.common.customview.BaseViewModel

/**
 * Supplies the model for the latest-feedback list; this view model receives the model's
 * results.
 */
class LatestFeedbackViewModel: MvvmBaseComposableModel<BaseViewModel>(null) {
    override fun createModel(): LatestFeedbackModel {
        return LatestFeedbackModel(this)
    }
}
