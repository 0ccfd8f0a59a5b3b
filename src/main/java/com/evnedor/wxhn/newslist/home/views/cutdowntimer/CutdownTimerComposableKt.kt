/*
 * Renders a tappable countdown card: a bold title, an optional picture, a red line giving the
 * whole days left until item.countdownTime, and the news title. Tapping the card passes
 * item.router to IntentUtil.startRouter.
 */
@file:JvmName("CutdownTimerComposableKt")

package com.evnedor.wxhn.newslist.home.views.cutdowntimer

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.mobile.common.services.IntentUtil
import cn.com.elrotor.mobile.common.views.VocAsyncImage

/**
 * 倒计时：标题、图片、距结束时间（countdownTime，秒）还有几天、新闻标题；点击打开新闻
 */
@Composable
fun CutdownTimerComposable(item: CutdownTimerComposableModel) {
    val context = LocalContext.current
    // countdownTime is in seconds and is compared with the current epoch seconds. The difference
    // is floored at zero and then integer-divided by 86400, so 200000 seconds ahead gives 2, and a
    // null or past time gives 0. The value is recomputed only on recomposition; nothing here
    // ticks.
    val days = ((item.countdownTime ?: 0L) - System.currentTimeMillis() / 1000).coerceAtLeast(0L) / (24 * 3600)
    Column(
        Modifier.fillMaxWidth().clickable { IntentUtil.startRouter(context, item.router) }.padding(horizontal = x(13), vertical = x(10))
    ) {
        VocText(item.title ?: "", color = Color.Black, fontSize = sp(16), fontWeight = FontWeight.Bold)
        // A null or empty URL leaves out the image slot.
        if (!item.picture_url.isNullOrEmpty()) {
            VocAsyncImage(model = item.picture_url, modifier = Modifier.fillMaxWidth().height(x(120)).padding(top = x(8)))
        }
        VocText("还有${days}天", modifier = Modifier.padding(top = x(8)), color = Color(0xFFD81E06), fontSize = sp(20), fontWeight = FontWeight.Bold)
        VocText(item.newsTitle ?: "", modifier = Modifier.padding(top = x(4)), color = Color(0xFF131516), fontSize = sp(14))
    }
}
