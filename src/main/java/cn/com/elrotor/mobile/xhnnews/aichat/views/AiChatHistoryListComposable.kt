/*
 * Registers a list-item service for AiChatHistoryViewModel entries and defines a history row
 * showing the question text with a delete icon. The service class is discovered through
 * AutoService and exposes its itemComposable and a white background. The row composable hands
 * clicks to AiChatHistoryManager. A tap on the row passes the item's reply to getAskContent, and a
 * tap on the icon passes the whole item to removeAsk.
 */
package cn.com.elrotor.mobile.xhnnews.aichat.views

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.modifierext.noAnimateClick
import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import cn.com.elrotor.mobile.xhnnews.R
import cn.com.elrotor.mobile.xhnnews.aichat.history.AiChatHistoryManager
import cn.com.elrotor.mobile.xhnnews.aichat.history.AiChatHistoryViewModel
import com.google.auto.service.AutoService

/**
 * AutoService writes a ServiceLoader entry for INewsListComposableService, so this class must keep
 * a public no-argument constructor to be loaded.
 */
@AutoService(INewsListComposableService::class)
class AiChatHistoryListComposable : INewsListComposableService<AiChatHistoryViewModel> {
    override val type: String
        get() {
            // Evaluated on each read, this yields the fully qualified name
            // cn.com.elrotor.mobile.xhnnews.aichat.history.AiChatHistoryViewModel.
            return AiChatHistoryViewModel::class.java.name
        }
    override val isLifecycleAware: Boolean
        get() = false
    override val itemComposable: @Composable (AiChatHistoryViewModel) -> Unit = ComposableSingletons.AiChatHistoryListComposableKt.historyItemContent
    override fun onDestroy(item: AiChatHistoryViewModel) {
    }
    override val backgroundColor: Color = Color.White
}

/**
 * 历史提问列表项：点击整行重新提问，点击右侧图标删除该条记录
 */
@Composable
fun AiChatHistoryListComposable(viewModel: AiChatHistoryViewModel) {
    Row(modifier = Modifier
        .padding(horizontal = 13.dp, vertical = 12.5.dp)
        .noAnimateClick { AiChatHistoryManager.getAskContent(viewModel.reply) },
        verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) leaves room for the 15 dp icon at the end, and questions longer than two
        // lines are cut with an ellipsis.
        VocText(
            text = viewModel.question,
            modifier = Modifier.weight(1f),
            color = Color.Black,
            fontSize = sp(15),
            lineHeight = sp(17),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
        VocAsyncImage(model = R.mipmap.ic_ai_chat_delete_ask, modifier = Modifier
            .padding(start = 8.dp)
            .size(15.dp)
            .noAnimateClick {
                // Removal goes through AiChatHistoryManager with the whole item, not only its
                // question or reply.
                AiChatHistoryManager.removeAsk(viewModel)
            })
    }
}
