/*
 * Builds the chat list: optional header items from the model, then one keyed item per message, and
 * it scrolls when refreshCounter changes. handleQaItemClick sends a QA title as a new question.
 */
package cn.com.elrotor.mobile.xhnnews.aichat.views

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import cn.com.elrotor.mobile.xhnnews.aichat.bean.AiChatAgentBean
import cn.com.elrotor.mobile.xhnnews.aichat.model.AiChatComposeModel

/**
 * 对话区：智能体问候、推荐提问（换一换）、卡片提问，然后是消息列表；回答流式到达时保持滚到底部。
 */
@Composable
fun AiChatListComposable(modifier: Modifier, viewModel: AiChatComposeModel) {
    // Shared with the scroll closure so it moves this list.
    val state = rememberLazyListState()
    val scope = rememberCoroutineScope()
    LazyColumn(modifier = modifier, state = state) {
        // The greeting item appears only while the agent value is non-null.
        viewModel.agent.value?.let { agent -> item { AiAgentComposable(agent) } }
        if (viewModel.visibleRecommendQa.isNotEmpty()) {
            item { AiChatListComposableAiChatListComposableClosure1x1x2(viewModel)(this) }
        }
        if (viewModel.cardQaList.isNotEmpty()) {
            item { AiChatListComposableAiChatListComposableClosure1x1x3(viewModel)(this) }
        }
        // Item keys come from a shared closure object; the cancel callback passes false to
        // cancelStreaming.
        items(viewModel.messages, key = AiChatListComposableAiChatListComposableClosure1x1x4) { message ->
            MessageComposable(message) { viewModel.cancelStreaming(false) }
        }
    }
    // Reruns each time refreshCounter changes; with no messages there is nothing to scroll to.
    LaunchedEffect(viewModel.refreshCounter) {
        if (viewModel.messages.isNotEmpty()) AiChatListComposableAiChatListComposableClosure1x3x1(scope, state).invoke()
    }
}

/** 点推荐 / 卡片提问：把提问标题当作问题发出 */
internal fun handleQaItemClick(item: AiChatAgentBean.QaItem, model: AiChatComposeModel) {
    // Null or empty titles send nothing.
    item.qaTitle?.takeIf { it.isNotEmpty() }?.let { model.sendMessage(it) }
}
