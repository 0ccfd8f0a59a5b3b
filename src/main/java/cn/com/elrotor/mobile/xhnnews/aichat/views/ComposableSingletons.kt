package cn.com.elrotor.mobile.xhnnews.aichat.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

import cn.com.elrotor.mobile.xhnnews.aichat.history.AiChatHistoryViewModel

internal object ComposableSingletons {
    internal object AiChatHistoryListComposableKt {
        // Shared item content for the history list: renders one history entry
        @Suppress("UNCHECKED_CAST")
        internal val historyItemContent: Function3<AiChatHistoryViewModel, Composer, Int, Unit> = composableLambdaInstance(
            key = -432526460,
            tracked = false,
            block = @Composable { historyItem: AiChatHistoryViewModel ->
                AiChatHistoryListComposable(historyItem)
            }
        ) as Function3<AiChatHistoryViewModel, Composer, Int, Unit>
    }
}
