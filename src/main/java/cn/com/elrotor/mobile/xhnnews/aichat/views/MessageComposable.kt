/*
 * Renders one chat message: the user's own text as a right-aligned gradient bubble, and an AI
 * reply as a white card. MessageComposable picks the branch from isMine. AiMessageItem stacks a
 * collapsible thinking block, a reply body chosen by messageType, a grey note and follow-up
 * question chips. The note and the chips appear only once isComplete() holds. All content is read
 * from the view model's .value holders. Tapping a follow-up chip posts its text on RxBus, and an
 * unsupported message type asks the caller to stop the message through stopMessage.
 */
package cn.com.elrotor.mobile.xhnnews.aichat.views

import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.dimen.xSp
import cn.com.elrotor.composebase.modifierext.colorFromHex
import cn.com.elrotor.composebase.modifierext.noAnimateClick
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.composebase.theme.fontFamily
import cn.com.elrotor.mobile.common.basicdata.appconfig.AppConfigInstance
import cn.com.elrotor.mobile.common.rxbusevent.AiChatMessageEvent
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import cn.com.elrotor.mobile.xhnnews.R
import cn.com.elrotor.mobile.xhnnews.aichat.markdowntext.MarkdownText
import cn.com.elrotor.mobile.xhnnews.aichat.viewmodel.AiChatMessageType
import cn.com.elrotor.mobile.xhnnews.aichat.viewmodel.AiChatMessageViewModel
import cn.com.elrotor.mobile.xhnnews.aichat.viewmodel.AnswerStatus

@Composable
fun MessageComposable(data: AiChatMessageViewModel, stopMessage: () -> Unit) {
    if (data.isMine) {
        // 我发的信息
        MineMessageItem(data)
    } else {
        // AI回复
        AiMessageItem(data) { stopMessage() }
    }
}

/**
 * 我发的信息
 */
@Composable
fun MineMessageItem(data: AiChatMessageViewModel) {
    // The Row fills the width so that Arrangement.End can push the bubble to the right edge.
    Row(
        Modifier
            .padding(bottom = 13.x)
            .fillMaxWidth(),

        horizontalArrangement = Arrangement.End
    ) {
        // The user's text is read from answer. clip comes before background so the gradient
        // follows the rounded shape, whose small 3.x top-end corner marks the sender's side.
        VocText(
            text = data.answer.value,
            color = Color.White,
            fontSize = 14.xSp,
            lineHeight = 17.xSp,
            modifier = Modifier
                .clip(RoundedCornerShape(12.x, 3.x, 12.x, 12.x))
                .background(
                    Brush.linearGradient(
                        colors = listOf(
                            "#10CBFF".colorFromHex(),
                            "#0099FF".colorFromHex()
                        )
                    )
                )
                .padding(vertical = 11.x, horizontal = 13.x)
        )
    }
}

/**
 * AI回复
 */
@Composable
fun AiMessageItem(data: AiChatMessageViewModel, stopMessage: () -> Unit) {
    Column(
        modifier = Modifier.padding(bottom = 13.x),
        horizontalAlignment = Alignment.Start,
    ) {
        // The small 3.x corner here is top-start, mirroring the user bubble. Clipping before
        // background keeps the white fill inside the rounded shape.
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(3.x, 12.x, 12.x, 12.x))
                .background(Color.White),
            horizontalAlignment = Alignment.Start,
        ) {
            // The thinking header is drawn only when there is thinking text, so replies without a
            // reasoning phase start directly with the body.
            if (data.thinkingContent.value.isNotEmpty()) {
                // 思考内容
                AiThinkContentComposable(data)
            }

            // This spacer is drawn even without a thinking block and then acts as the card's top
            // padding.
            Spacer(modifier = Modifier.height(13.x))

            // While isThinking() holds, the body and its bottom spacer are left out, so the card
            // shows only the thinking block.
            if (!data.isThinking()) {
                // 正常回复
                when (data.messageType) {
                    AiChatMessageType.MarkdownText -> {
                        val linkTextStyles = TextStyle(
                            color = Color.Black,
                            fontSize = 14.xSp,
                            lineHeight = 17.xSp
                        )
                        // If answer is empty and status is INIT, a placeholder built from the
                        // configured agent name is shown. For example, with agentName "A" the text
                        // is "A正在努力思考中...". For any other status an empty answer renders as an
                        // empty string.
                        MarkdownText(
                            markdown = data.answer.value.ifEmpty {
                                if (data.status.value == AnswerStatus.INIT) {
                                    // This fallback name is used when the app config, its agent or
                                    // the agent name is null.
                                    val agentName = AppConfigInstance.appConfigData?.agent?.agentName ?: "小辣萌"
                                    "${agentName}正在努力思考中..."
                                } else {
                                    ""
                                }
                            },
                            modifier = Modifier.padding(horizontal = 13.x),
                            linkColor = "#3F82EE".colorFromHex(),
                            fontResource = fontFamily,
                            textStyle = linkTextStyles,
                            onLinkClick = { link ->
                                if (data.isComplete()) {
                                    // Links open only after the reply is complete, so taps on
                                    // links while the answer is still being produced are ignored.
                                    SPIInstance.umengService.openUrl(
                                        ComposeBaseApplication.context,
                                        link
                                    )
                                }
                            },
                        )
                    }

                    AiChatMessageType.AI_ZI_XUN -> {
                        // 资讯卡片
                        AiNewsComposable(data)
                    }

                    AiChatMessageType.AI_EVENT -> {
                        // 活动卡片
                        AiEventsComposable(data)
                    }

                    else -> {
                        val linkTextStyles = TextStyle(
                            color = Color.Black,
                            fontSize = 14.xSp,
                            lineHeight = 17.xSp
                        )
                        // For an unknown messageType, a fixed upgrade notice is rendered. The
                        // LaunchedEffect keyed on data then calls stopMessage once when this
                        // message enters composition. It does not call it again on recomposition;
                        // it runs again only if a different data object is passed in.
                        MarkdownText(
                            markdown = "当前版本不支持，请更新到最新版客户端",
                            modifier = Modifier.padding(horizontal = 12.x, vertical = 11.x),
                            fontResource = fontFamily,
                            textStyle = linkTextStyles,
                        )

                        // 不支持的消息类型，停止消息
                        LaunchedEffect(data) { stopMessage() }
                    }
                }
                Spacer(modifier = Modifier.height(13.x))
            }
        }
        // 备注
        val note = data.note.value
        // The note needs to be non-null, non-empty and the reply complete. A failed or
        // still-running reply shows no note.
        if (!note.isNullOrEmpty() && data.isComplete()) {
            Spacer(modifier = Modifier.height(9.x))
            VocText(
                text = note,
                color = "#ABABAB".colorFromHex(),
                fontSize = 11.xSp,
                lineHeight = 15.xSp,
                modifier = Modifier.padding(start = 12.x),
            )
        }

        // 更多提问列表
        if (data.moreAskList.isNotEmpty() && data.isComplete()) {
            // Each follow-up question becomes its own chip stacked in the outer Column. The 8.x
            // top padding inside each chip separates them.
            for (i in 0 until data.moreAskList.size) {
                AiMoreAskComposable(data.moreAskList[i])
            }
        }
    }
}

/**
 * 思考内容
 */
@Composable
fun AiThinkContentComposable(data: AiChatMessageViewModel) {
    // A tap anywhere in this block, header or body, flips thinkingContentVisible and so expands or
    // collapses the thinking text.
    Column(
        modifier = Modifier
            .padding(start = 13.x, top = 13.x, end = 13.x)
            .noAnimateClick { data.thinkingContentVisible.value = !data.thinkingContentVisible.value },
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth()
        ) {
            // The when expression maps each AnswerStatus to a header. INIT and THINKING show
            // "思考中...". For ANSWERING and COMPLETED, thinkingDuration in milliseconds is divided
            // by 1000.0 and formatted to one decimal, so 12345 becomes "12.3" and the header reads
            // "已深度思考（用时 12.3 秒）". A null duration gives "回答已完成". FAILED shows "已深度思考" regardless
            // of duration.
            val title = when (data.status.value) {
                AnswerStatus.INIT, AnswerStatus.THINKING -> "思考中..."
                AnswerStatus.ANSWERING, AnswerStatus.COMPLETED -> {
                    data.thinkingDuration.value?.let {
                        "已深度思考（用时 ${String.format("%.1f", it / 1000.0)} 秒）"
                    } ?: "回答已完成"
                }

                AnswerStatus.FAILED -> "已深度思考"
            }
            VocText(
                text = title,
                color = "#6D6E71".colorFromHex(),
                fontSize = 14.xSp,
                lineHeight = 17.xSp
            )
            // The arrow follows the same flag as the body below: up while expanded, down while
            // collapsed.
            VocAsyncImage(
                if (data.thinkingContentVisible.value) R.mipmap.ic_aichat_arrow_up else R.mipmap.ic_aichat_arrow_down,
                modifier = Modifier
                    .padding(start = 3.x)
                    .size(10.x)
            )
        }
        // The thinking text and the spacer above it exist only while expanded, so collapsing
        // removes them from the layout.
        if (data.thinkingContentVisible.value) {
            Spacer(modifier = Modifier.height(13.x))
            VocText(
                text = data.thinkingContent.value,
                color = "#6D6E71".colorFromHex(),
                fontSize = 12.xSp,
                lineHeight = 18.xSp
            )
        }
    }
}

/**
 * 更多提问
 */
@Composable
fun AiMoreAskComposable(message: String) {
    // The outer top padding sits outside the border and spaces chips apart. The inner padding sits
    // inside the CircleShape outline. A tap posts an AiChatMessageEvent carrying this chip's
    // message on the RxBus instance.
    Box(
        modifier = Modifier
            .padding(top = 8.x)
            .border(width = 0.5.dp, color = "#BBC1C6".colorFromHex(), shape = CircleShape)
            .padding(horizontal = 13.x, vertical = 7.x)
            .noAnimateClick { RxBus.getInstance().post(AiChatMessageEvent(message)) },
        contentAlignment = Alignment.Center
    ) {
        VocText(
            text = message,
            color = Color.Black,
            fontSize = 12.xSp
        )
    }
}
