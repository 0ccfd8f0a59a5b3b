/*
 * Registers a news-list composable service for ThemeContentViewModel items and draws each one as a
 * topic card. The card is a fixed-size clickable image that opens the item's url. A bottom overlay
 * holds an optional comments column, a title row with the summary count and an optional horizontal
 * news row. The comments column has user scrolling turned off and is moved only by a coroutine
 * started once from a LaunchedEffect. The ScrollableState.autoScroll extension at the end animates
 * a float from 0 to 36 inside one scroll that blocks user input, and hands each frame to a
 * closure.
 */
package com.evnedor.wxhn.newslist.home.views.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import com.google.auto.service.AutoService
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.composables.VocTextView
import cn.com.elrotor.composebase.dimen.pxToDp
import cn.com.elrotor.composebase.dimen.pxToSp
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import com.evnedor.wxhn.newslist.R
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicReference

/**
 * AutoService generates a provider entry for INewsListComposableService, so a ServiceLoader lookup
 * of that interface can find this class without it being registered by hand.
 */
@AutoService(INewsListComposableService::class)
class ThemeContentComposable : INewsListComposableService<ThemeContentViewModel> {
    /**
     * The type string is the fully qualified class name of ThemeContentViewModel, so it ties this
     * service to that model class.
     */
    override val type: String
        get() = ThemeContentViewModel::class.java.name

    /**
     * Always false for this service.
     */
    override val isLifecycleAware: Boolean
        get() = false

    /**
     * Every read of this getter returns the one lambda stored in contentLambda instead of building
     * a new lambda.
     */
    override val itemComposable: @Composable (ThemeContentViewModel) -> Unit
        get() = contentLambda

    override fun onDestroy(model: ThemeContentViewModel) {

    }

    /**
     * Built once per service instance, so the item composable keeps the same identity across
     * reads.
     */
    private val contentLambda: @Composable (ThemeContentViewModel) -> Unit = { item ->
        ThemeContentComposable(item)
    }
    /**
     * Opaque colour, because the alpha byte is FF.
     */
    override val backgroundColor: Color = Color(0xFFFFF7F7)

}

/**
 * 话题内容卡片
 */
@Composable
fun ThemeContentComposable(
    item: ThemeContentViewModel,
) {
    // Captured here, during composition, and passed to the news row's item content.
    val context = LocalContext.current

    // Coroutines launched from this scope are cancelled when this composable leaves the
    // composition.
    val scope = rememberCoroutineScope()

    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        // Adds 13 px of horizontal inset and 8 px of vertical inset around the card, converted
        // through pxToDp.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = pxToDp(13), vertical = pxToDp(8)
                )
        ) {

            // The fixed 294 by 306 px size is set first, so the later fillMaxSize cannot grow the
            // card beyond those bounds. Because clickable comes before background and clip, the
            // click area covers the whole box.
            Box(
                modifier = Modifier
                    .height(pxToDp(306))
                    .width(pxToDp(294))
                    .clickable {
                        // Opens item.url with the application instance rather than the
                        // composition's context.
                        SPIInstance.uMengShare.openUrl(
                            ComposeBaseApplication.instance,
                            item.url
                        )
                    }
                    .fillMaxSize()
                    .background(color = Color(0xFFffffff))
                    .clip(RoundedCornerShape(pxToDp(3)))

            ) {
                // The picture fills the card and scales to its width. It is composed first, so
                // every later child draws on top of it.
                VocAsyncImage(
                    item.picture,
                    null,
                    modifier = Modifier
                        .fillMaxSize(),
                    contentScale = ContentScale.FillWidth
                )

                // Pinned to the bottom of the card, so the comments, title and news rows overlay
                // the lower part of the picture.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = pxToDp(9))
                        .align(Alignment.BottomCenter)
                ) {
                    // Both the comments list and its scrolling effect are composed only when
                    // comments are present.
                    if (item.comments.isNotEmpty()) {
                        // The list and the scrolling coroutine share this one state, so
                        // programmatic scrolls move this list.
                        val commentsState = rememberLazyListState()
                        // Clipped to a fixed height of 62 px with 4 px gaps, and userScrollEnabled
                        // is false, so only code can move it.
                        LazyColumn(
                            modifier = Modifier
                                .padding(horizontal = pxToDp(9))
                                .height(pxToDp(62)),
                            state = commentsState,
                            verticalArrangement = Arrangement.spacedBy(pxToDp(4)),
                            userScrollEnabled = false
                        ) {
                            // 条目数取 Int.MAX_VALUE，近似无限列表
                            items(
                                Int.MAX_VALUE,
                                itemContent = ThemeContentComposableThemeContentComposableClosure1x1x2x1x1x1(
                                    item,
                                    commentsState
                                )
                            )
                        }
                        // Keyed on Unit, so it launches once when it enters the composition and
                        // not again on recomposition. The job runs in the remembered scope, so its
                        // lifetime follows that scope rather than the effect.
                        LaunchedEffect(Unit) {
                            scope.launch(
                                block = ThemeContentComposableThemeContentComposableClosure1x1x2x1x2x1(commentsState)
                            )
                        }
                    }
                    // Uses 9 px side padding, 4 px top padding and 10 px bottom padding around the
                    // title and count.
                    Row(
                        modifier = Modifier
                            .padding(
                                start = pxToDp(9),
                                end = pxToDp(9),
                                top = pxToDp(4),
                                bottom = pxToDp(10)
                            ),
                        verticalAlignment = Alignment.CenterVertically
                    )
                    {
                        // Weight 1f gives the title the width that is left over, which keeps the
                        // count and arrow visible. A null title shows as empty, cut to two lines
                        // with an ellipsis.
                        VocTextView(
                            modifier = Modifier
                                .weight(1f),
                            text = item.title ?: "",
                            color = Color.White,
                            fontSize = pxToSp(15),
                            fontWeight = FontWeight.Bold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                        )
                        Row(
                            modifier = Modifier
                                .padding(start = pxToDp(2)),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The count is drawn at 80 percent white, since alpha cc is 204 out of
                            // 255.
                            VocTextView(
                                text = item.summary + "篇",
                                color = Color(0xccffffff),
                                fontSize = pxToSp(10)
                            )
                            // A fixed 4 by 8 px arrow image loaded from a mipmap resource.
                            VocAsyncImage(
                                R.mipmap.ic_theme_arrow,
                                null,
                                Modifier
                                    .padding(start = pxToDp(3))
                                    .size(
                                        pxToDp(4),
                                        pxToDp(8)
                                    )
                            )
                        }
                    }
                    // The horizontal row appears only when newsList has entries. With key null,
                    // items are identified by position, and the content-type selector is given a
                    // lambda that returns null.
                    if (item.newsList.isNotEmpty()) {
                        LazyRow(
                            state = rememberLazyListState(),
                            contentPadding = PaddingValues(horizontal = pxToDp(9)),
                            horizontalArrangement = Arrangement.spacedBy(pxToDp(7))
                        ) {
                            // 从数组中读取数据
                            items(
                                count = item.newsList.size,
                                key = null,
                                contentType = ThemeContentComposableThemeContentComposableInvokeInlinedItemsDefaultClosure1x1x2x1x4x3(
                                    { _: Any? -> null },
                                    item.newsList
                                ),
                                itemContent = ThemeContentComposableThemeContentComposableInvokeInlinedItemsDefaultClosure1x1x2x1x4x4(
                                    item.newsList,
                                    context
                                )
                            )
                        }
                    }
                }
            }

        }

        // 底部分隔条
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(pxToDp(3))
                .background(
                    Color(0xFFF9FAF9)
                )
        )
    }
}

/**
 * Suspends until the whole animation ends or the caller is cancelled. By default it runs for 600
 * ms with linear easing from 0f to 36f, and each frame is passed to the closure along with the
 * ScrollScope.
 */
suspend fun ScrollableState.autoScroll(
    animationSpec: AnimationSpec<Float> = tween(600, easing = LinearEasing),
) {
    // Starts at 0f, the same value the animation starts from, and is shared with the closure for
    // the frames that follow.
    val previousValue = AtomicReference<Float?>(0f)
    // With PreventUserInput priority, user drags cannot interrupt this scroll while it is running.
    scroll(MutatePriority.PreventUserInput) {
        animate(
            0f,
            36f,
            animationSpec = animationSpec,
            block = ThemeContentComposableAutoScrollClosure2x1(previousValue, this)
        )
    }
}
