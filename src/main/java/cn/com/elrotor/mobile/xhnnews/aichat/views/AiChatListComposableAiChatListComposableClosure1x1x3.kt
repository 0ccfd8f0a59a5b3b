/*
 * Shows the card question-and-answer block as one lazy list item, built from the model's card
 * list.
 */
package cn.com.elrotor.mobile.xhnnews.aichat.views

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget

import cn.com.elrotor.mobile.xhnnews.aichat.bean.AiChatAgentBean
import cn.com.elrotor.mobile.xhnnews.aichat.model.AiChatComposeModel

/**
 * 卡片问答条目内容。
 */
internal class AiChatListComposableAiChatListComposableClosure1x1x3(
    private val model: AiChatComposeModel
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(p1: LazyItemScope) {
        // Clicks go to handleQaItemClick along with the same model that supplied cardQaList.
        CardQaComposable(
            model.cardQaList,
        ) { handleQaItemClick(this, model) }
    }
}
