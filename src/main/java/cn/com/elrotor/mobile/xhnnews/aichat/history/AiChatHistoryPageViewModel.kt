/*
 * Connects the generic news-list view model to AiChatHistoryPageModel and passes itself as the
 * model's listener, so loaded pages flow back into the list.
 */
package cn.com.elrotor.mobile.xhnnews.aichat.history

import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.newslist.basenewslist.BaseNewsListViewModel

/**
 * AI 对话历史列表 viewmodel
 */
class AiChatHistoryPageViewModel : BaseNewsListViewModel(null) {

    override fun createModel(): AiChatHistoryPageModel =
        AiChatHistoryPageModel(
            this as IBaseModelListener<List<AiChatHistoryViewModel?>?>
        )

    fun onEmptyState() {
        // 空数据时不做额外处理
    }

    override fun onScrollStopped() {
    }
}
