/*
 * Registered through AutoService as the IQuestionService implementation, it opens the question
 * detail screen for a question id.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion

import android.content.Intent
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.common.services.IQuestionService
import cn.com.elrotor.mobile.xhnnews.reporterquestion.detail.ReporterQuestionDetailActivity
import com.google.auto.service.AutoService

/**
 * 提问详情页（ReporterQuestionDetailActivity 读 askId）
 */
@AutoService(IQuestionService::class)
class QuestionService : IQuestionService {
    override fun openQuestionDetail(id: String) {
        val app = ComposeBaseApplication.instance!!
        // Started from the application context, which requires FLAG_ACTIVITY_NEW_TASK.
        app.startActivity(
            Intent(app, ReporterQuestionDetailActivity::class.java)
                .putExtra("askId", id).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    /**
     * Shows the same detail screen.
     */
    override fun viewQuestionSpacePageDetail(id: String) = openQuestionDetail(id)
}
