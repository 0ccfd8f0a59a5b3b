package cn.com.elrotor.mobile.xhnnews.reporterquestion.detail

import cn.com.elrotor.mobile.common.x5webview.SchemeUtil
import cn.com.elrotor.mobile.xhnnews.reporterquestion.viewmodel.QuestionDetailViewModel

// Opens the scheme of the linked news, if there is one.
internal class ReporterQuestionDetailActivityContentClosure1x1x5x1(
    private val viewModel: QuestionDetailViewModel
) : () -> Unit {

    /**
     * Passes null when there is no linked news; what that does depends on openScheme.
     */
    override fun invoke() {
        SchemeUtil.handleScheme(viewModel.newsData?.newsScheme)
    }
}
