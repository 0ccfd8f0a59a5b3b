/*
 * Registers a news-list item renderer through AutoService and draws a one-row headline ticker for
 * a GcdtViewModel. The service class uses the view model's class name as its type key and hands
 * each item to the top-level GcdtComposable function. That function keeps a rotating index in
 * remembered state, advances it from a coroutine loop, and shows an optional image followed by the
 * current title. Both clicks open routes through IntentUtil.
 */
package com.evnedor.wxhn.newslist.home.views.gcdt

import androidx.compose.foundation.ExperimentalFoundationApi
import android.text.TextUtils
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.mobile.common.services.IntentUtil
import cn.com.elrotor.mobile.common.views.PICTURE_SIZE
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import kotlinx.coroutines.delay
import androidx.compose.runtime.Composable
import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import com.google.auto.service.AutoService

@ExperimentalFoundationApi
@AutoService(INewsListComposableService::class)
class GcdtComposable : INewsListComposableService<GcdtViewModel> {
    override fun onDestroy(viewModel: GcdtViewModel) {
    }

    /**
     * Resolves to the top-level function, since the class constructor takes no arguments.
     */
    override val itemComposable: @Composable (itemModel: GcdtViewModel) -> Unit = { item ->
        GcdtComposable(item)
    }
    override val backgroundColor: Color = androidx.compose.ui.graphics.Color.White

    override val type: String
        get() {
            // The key is the fully qualified class name, so it follows the view model class rather
            // than a hand-written string.
            return GcdtViewModel::class.java.name
        }

    override val isLifecycleAware: Boolean
        get() = false
}

/**
 * 核心要闻：左侧图片，右侧标题每 3 秒滚动到下一条；点标题打开该新闻，点图片打开“更多”
 */
@Composable
fun GcdtComposable(item: GcdtViewModel) {
    val context = LocalContext.current
    // Keyed on item, so a new item starts again at the first title.
    var index by remember(item) { mutableIntStateOf(0) }
    // The loop rechecks the size on each pass, so rotation stops once the list has one title or
    // none; with 3 titles the index goes 0, 1, 2, 0.
    LaunchedEffect(item) {
        while (item.items.size > 1) {
            delay(3000)
            index = (index + 1) % item.items.size
        }
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 13.x, vertical = 10.x),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null or empty URL drops both the image and its spacer, so the title gets the whole
        // row.
        if (!TextUtils.isEmpty(item.imageUrl)) {
            // Clicking does nothing when moreRouter is null.
            VocAsyncImage(
                model = item.imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .width(60.x)
                    .height(22.x)
                    .clickable { item.moreRouter?.let { IntentUtil.startRouter(context, it) } },
                contentScale = ContentScale.Fit,
                pictureSize = PICTURE_SIZE.SMALL
            )
            Spacer(modifier = Modifier.width(10.x))
        }
        if (item.items.isNotEmpty()) {
            // The clamp covers a list that shrank since the last tick: index 4 with 3 titles shows
            // title 2. It is only reached with a non-empty list, so the range is valid.
            AnimatedContent(targetState = index.coerceIn(0, item.items.size - 1), label = "gcdt") { i ->
                val child = item.items[i]
                VocText(
                    child.title ?: "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // The route opens first, and the read history is saved after it.
                            IntentUtil.startRouter(context, child.router)
                            child.saveReadHistory()
                        },
                    color = Color(0xFF131516),
                    fontSize = 15.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }
}
