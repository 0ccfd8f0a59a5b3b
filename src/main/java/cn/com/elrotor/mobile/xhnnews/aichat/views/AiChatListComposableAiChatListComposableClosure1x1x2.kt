/*
 * Shows the recommended question-and-answer block as one lazy list item. Its list and visibility
 * come from the shared chat model, and refresh requests and item clicks go back to that model.
 */
package cn.com.elrotor.mobile.xhnnews.aichat.views

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget

import cn.com.elrotor.mobile.xhnnews.aichat.model.AiChatComposeModel

/**
 * 推荐问答条目内容。
 */
internal class AiChatListComposableAiChatListComposableClosure1x1x2(
    private val model: AiChatComposeModel
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(p1: LazyItemScope) {
        // A tapped item is passed to handleQaItemClick together with the same model the list came
        // from.
        RecommendQaComposable(
            model.recommendQaList,
            model.visibleRecommendQa,
            { model.refreshRecommendList() },
            { handleQaItemClick(it, model) },
        )
    }
}
