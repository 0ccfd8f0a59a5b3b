package cn.com.elrotor.mobile.xhnnews.aichat.views

import androidx.compose.runtime.Composable

import cn.com.elrotor.mobile.xhnnews.aichat.history.AiChatHistoryViewModel

internal object ComposableSingletons {
    internal object AiChatHistoryListComposableKt {
        // Shared item content for the history list: renders one history entry
        internal val historyItemContent: @Composable (AiChatHistoryViewModel) -> Unit = { historyItem: AiChatHistoryViewModel ->
                AiChatHistoryListComposable(historyItem)
            }
    }
}
