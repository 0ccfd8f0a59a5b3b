package cn.com.elrotor.mobile.xhnnews.aichat.views

import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import cn.com.elrotor.mobile.xhnnews.aichat.history.AiChatHistoryViewModel
import com.google.auto.service.AutoService

@AutoService(INewsListComposableService::class)
class AiChatHistoryListComposable : INewsListComposableService<AiChatHistoryViewModel> {
    override val type: String
        get() {
            // The view model's fully qualified class name is the key this renderer is registered
            // under.
            return AiChatHistoryViewModel::class.java.name
        }
    override val stable: Boolean
        get() = false
    override val content = historyListItemLambda
    /**
     * Left empty because the content lambda works with the model directly.
     */
    override fun bindModel(model: AiChatHistoryViewModel) {
    }
    override val color: Long = Color.l()
}
