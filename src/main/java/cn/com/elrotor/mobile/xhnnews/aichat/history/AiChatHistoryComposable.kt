/*
 * Wraps the AI chat screen in a modal side drawer that lists past conversations, unless chat
 * history is turned off. AiChatHistoryComposable owns the drawer state wiring: it handles Back,
 * registers bus handlers for removing asks and loading a message list, and loads history the first
 * time the drawer opens with an empty list. AiChatHistoryModalNavigationDrawer draws the sheet's
 * content. It shares the same AiChatHistoryPageViewModel, so whatever the refresh puts into
 * dataList decides whether the list or AiChatHistoryEmptyComposable is shown.
 */
package cn.com.elrotor.mobile.xhnnews.aichat.history

import cn.com.elrotor.composebase.modifierext.colorFromHex
import cn.com.elrotor.composebase.modifierext.noAnimateClick
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.viewmodel.compose.viewModel
import cn.com.elrotor.composebase.composables.VocText
import androidx.compose.ui.unit.dp
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.newslist.commonlist.CommonListComposable
import cn.com.elrotor.composebase.rxbus.ObserveRxBusEvents
import cn.com.elrotor.mobile.common.beans.Agent
import cn.com.elrotor.mobile.common.utils.Tools
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import cn.com.elrotor.mobile.xhnnews.R
import cn.com.elrotor.mobile.xhnnews.aichat.event.AiChatLoadMessageListEvent
import cn.com.elrotor.mobile.xhnnews.aichat.event.AiChatRemoveAllAskEvent
import cn.com.elrotor.mobile.xhnnews.aichat.event.AiChatRemoveAskEvent
import kotlinx.coroutines.launch

/**
 * 1. 初始化历史对话数据
 * 2. 绑定历史对话事件
 */
@Composable
fun AiChatHistoryComposable(
    drawerState: DrawerState,
    agent: Agent?,
    chatContent: @Composable () -> Unit
) {
    // When history is disabled this returns early, so no view model, drawer, Back handling, bus
    // handlers or initial load are set up, and the chat content is drawn on its own.
    if (Tools.isChatHistoryDisabled()) {
        // 不使用历史对话时直接显示聊天内容
        chatContent()
        return
    }
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so the drawer
    // sheet, the bus handlers and the load effect all see one shared dataList across
    // recompositions.
    val viewModel = viewModel<AiChatHistoryPageViewModel>()
    // Coroutines launched from this scope are cancelled when this composable leaves the
    // composition.
    val scope = rememberCoroutineScope()
    // Back is intercepted only while the drawer is open; when it is closed, the press passes to
    // other handlers. The block runs in scope because the handler callback itself is not a
    // coroutine.
    BackHandler(drawerState.isOpen) {
        scope.launch(block = AiChatHistoryComposableAiChatHistoryComposableClosure1x1(drawerState))
    }

    // Both the sheet and the chat content are driven by the same drawerState, so the Back handler,
    // the bus handler and the sheet's buttons all act on one drawer.
    ModalNavigationDrawer(drawerContent = {
        AiChatHistoryModalNavigationDrawer(agent, drawerState, viewModel)
    }, drawerState = drawerState) {
        chatContent()
    }

    // Each handler is stored under its event class. The two removal events get the view model,
    // while the load-message event gets only scope and drawerState.
    ObserveRxBusEvents {
        // 监听删除某一条 ask 事件
        handlers[AiChatRemoveAskEvent::class.java] =
            AiChatHistoryComposableAiChatHistoryComposableInvokeInlinedOnClosure4x1(viewModel)
        // 监听删除所有的问答
        handlers[AiChatRemoveAllAskEvent::class.java] =
            AiChatHistoryComposableAiChatHistoryComposableInvokeInlinedOnClosure4x2(viewModel)
        // 监听加载消息列表
        handlers[AiChatLoadMessageListEvent::class.java] =
            AiChatHistoryComposableAiChatHistoryComposableInvokeInlinedOnClosure4x3(scope, drawerState)
    }

    // 初始化历史消息数据
    LaunchedEffect(key1 = drawerState.isOpen) {
        // 抽屉打开且没有数据时加载
        if (drawerState.isOpen && viewModel.dataList.isEmpty()) {
            // The effect is keyed on isOpen, so it reruns whenever the drawer opens or closes. For
            // example, opening with an empty list triggers a refresh, closing does nothing, and
            // reopening once items exist skips the reload.
            viewModel.refresh()
        }
    }

}

/**
 * Lays out a 256dp white sheet from top to bottom: the agent header with a close icon, the
 * new-chat button, the history header, and then either the list or the empty state.
 */
@Composable
fun AiChatHistoryModalNavigationDrawer(
    agent: Agent?,
    drawerState: DrawerState,
    viewModel: AiChatHistoryPageViewModel
) {
    val scope = rememberCoroutineScope()
    ModalDrawerSheet(
        modifier = Modifier.width(256.dp),
        drawerContainerColor = Color.White
    ) {
        Spacer(Modifier.height(15.dp))
        Row(modifier = Modifier
            .padding(
                start = 13.dp, end = 17.dp
            ),
            verticalAlignment = Alignment.CenterVertically) {
            // If agent is null, an empty string is passed as both the avatar model and the name.
            VocAsyncImage(
                model = agent?.agentAvator ?: "", modifier = Modifier.size(
                    27.dp
                )
            )
            Spacer(modifier = Modifier.size(3.dp))
            VocText(
                text = agent?.agentName ?: "",
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 19.sp
            )
            // A weighted spacer takes all leftover row width, which pushes the close icon to the
            // right edge.
            Spacer(modifier = Modifier.weight(1f))
            // 关闭图标
            VocAsyncImage(
                model = R.mipmap.ic_ai_chat_close, modifier = Modifier
                    .size(13.dp)
                    .noAnimateClick(
                        AiChatHistoryComposableAiChatHistoryModalNavigationDrawerClosure1x1x1(scope, drawerState)
                    ))
        }
        // The button below is 256 − 2×48 = 160dp wide and 32dp tall. Its 16dp corner radius is
        // half its height, so the ends are fully round.
        Spacer(modifier = Modifier.height(22.dp))
        // 新对话按钮
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 48.dp)
                .height(32.dp)
                .background(
                    brush = Brush.linearGradient(
                        listOf(
                            Color(0xFF1CC1F8), Color(0xFF1A92F3)
                        )
                    ), shape = RoundedCornerShape(16.dp)
                )
                .noAnimateClick(
                    AiChatHistoryComposableAiChatHistoryModalNavigationDrawerClosure1x2(scope, drawerState)
                ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            VocAsyncImage(model = R.mipmap.ic_ai_chat_new_ask_white,
                modifier = Modifier.size(15.dp))
            Spacer(Modifier.size(5.dp))
            VocText(
                text = "新对话", fontSize = 14.sp, color = Color.White, lineHeight = 17.sp
            )
        }

        Spacer(Modifier.height(16.dp))

        // 历史对话
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 13.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            VocText(
                text = "历史对话", fontSize = 12.sp, color = "#838383".colorFromHex(), lineHeight = 15.sp
            )
            // As in the header row, the weighted spacer pushes the clear control to the right end.
            Spacer(modifier = Modifier.weight(1f))

            // 清空
            Row(
                Modifier
                    .noAnimateClick { },
                verticalAlignment = Alignment.CenterVertically
            ) {
                VocAsyncImage(
                    model = R.mipmap.ic_chat_delete, modifier = Modifier
                        .padding(end = 3.dp)
                        .size(11.dp)
                )
                VocText(
                    text = "清空", fontSize = 12.sp, color = "#838383".colorFromHex(), lineHeight = 15.sp
                )
            }
        }

        // The list appears only once dataList has items. Until then, including while the first
        // refresh is still pending, the empty state is shown.
        if (viewModel.dataList.isNotEmpty()) {
            CommonListComposable(viewModel)
        } else {
            // The sheet's ColumnScope is passed so that the empty view can call weight, which only
            // exists inside a ColumnScope.
            AiChatHistoryEmptyComposable(scope = this)
        }
    }
}

/**
 * 空
 */
@Composable
fun AiChatHistoryEmptyComposable(scope: ColumnScope) {
    Column(
        modifier = with(scope) {
            // Applying weight(1f) within the caller's scope lets this column fill the sheet height
            // left below the header rows. The 100dp top padding moves the image down inside that
            // space.
            Modifier
                .padding(top = 100.dp)
                .fillMaxWidth()
                .weight(1f)
        }, horizontalAlignment = Alignment.CenterHorizontally
    ) {
        VocAsyncImage(
            model = R.mipmap.ic_ai_chat_history_empty, modifier = Modifier
                .padding(bottom = 10.dp)
                .size(width = 78.dp, height = 67.dp)
        )
        VocText(
            text = "暂无对话", fontSize = 14.sp, color = "#818181".colorFromHex(), lineHeight = 17.sp
        )
    }
}
