/*
 * Renders a news card from a message whose answer holds a JSON array. Gson parses the answer into
 * news items, an optional bold title is shown, and each item's title becomes a clickable line that
 * opens its url through the umeng service.
 */
package cn.com.elrotor.mobile.xhnnews.aichat.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.dimen.xSp
import cn.com.elrotor.composebase.modifierext.colorFromHex
import cn.com.elrotor.composebase.modifierext.noAnimateClick
import cn.com.elrotor.composebase.utils.GsonUtils
import cn.com.elrotor.mobile.common.api.zimeitihao.XhnRmtNewsItem
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.xhnnews.aichat.viewmodel.AiChatMessageViewModel
import com.google.gson.reflect.TypeToken

/**
 * 资讯卡片：回答为一组新闻（JSON 数组，字段同新闻列表项），点一条打开它的地址
 */
@Composable
fun AiNewsComposable(data: AiChatMessageViewModel) {
    // Any parse exception becomes null, so bad JSON draws no card instead of crashing.
    val news: List<XhnRmtNewsItem>? = try {
        GsonUtils.fromJson(data.answer.value, object : TypeToken<List<XhnRmtNewsItem>>() {}.type)
    } catch (e: Exception) {
        null
    }
    // Returns before emitting anything, so a failed parse leaves no empty box behind.
    news ?: return
    // Padding comes before background, so the 13.x margin stays outside the white area.
    Column(modifier = Modifier.padding(start = 13.x, top = 13.x, end = 13.x).background(Color.White)) {
        // The title row is drawn only for a non-empty title.
        if (data.answerTitle.value.isNotEmpty()) {
            VocText(text = data.answerTitle.value, fontSize = 15.xSp, fontWeight = FontWeight.Bold, modifier = Modifier.padding(bottom = 7.x))
        }
        // A null title shows as empty text; the click passes item.url as it is, with the
        // application context.
        news.forEach { item ->
            VocText(
                text = item.title ?: "",
                color = "#1F2524".colorFromHex(),
                fontSize = 14.xSp,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.fillMaxWidth().padding(bottom = 10.x)
                    .noAnimateClick { SPIInstance.umengService.openUrl(ComposeBaseApplication.appContext, item.url) },
            )
        }
    }
}
