/*
 * Provides the news-list card for EditorViewModel items, registered through AutoService as an
 * INewsListComposableService. The service's itemComposable hands each item to
 * MainEditorRecommendComposable, which delegates to EditorViewComposable. That composable draws a
 * background image, a header row whose "more" action depends on the item's isRelated and isPush
 * flags, and a horizontal pager that loops over the item's banner list. The pager state and a
 * coroutine scope are remembered per composition and passed, together with the item, to the
 * closure each page's LaunchedEffect runs.
 */
package com.evnedor.wxhn.newslist.home.views.maineditorrecommend

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import cn.com.elrotor.mobile.common.commonview.editorview.EditorViewModel
import com.google.auto.service.AutoService
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import cn.com.elrotor.composebase.autoservice.VocServiceLoader
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.mobile.common.commonview.editorview.recyclerview.EditorBannerItemViewModel
import cn.com.elrotor.mobile.common.services.newslist.INewsListFragmentService
import cn.com.elrotor.mobile.common.services.xhnnews.INewsService
import cn.com.elrotor.mobile.common.utils.FontSizeUtil
import cn.com.elrotor.mobile.common.views.PICTURE_SIZE
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import coil.compose.AsyncImage
import com.evnedor.wxhn.newslist.R

/**
 * AutoService generates the service-provider entry for INewsListComposableService, so this class
 * is found by service loading rather than constructed directly.
 */
@ExperimentalFoundationApi
@AutoService(INewsListComposableService::class)
class MainEditorRecommendComposable : INewsListComposableService<EditorViewModel> {
    /**
     * The key is the fully qualified class name of EditorViewModel, so moving or renaming that
     * class changes the key.
     */
    override val type: String
        get() = EditorViewModel::class.java.name
    /**
     * The class constructor takes no arguments, so this call with a named item argument resolves
     * to the top-level composable function, not to this class.
     */
    override val itemComposable: @Composable (EditorViewModel) -> Unit =
        { item ->
            MainEditorRecommendComposable(
                item = item
            )
        }

    override val isLifecycleAware: Boolean
        get() = false

    fun onItemClick(model: EditorViewModel) {
    }

    /**
     * Unspecified: the card draws its own background image.
     */
    override val backgroundColor: Color
        get() = Color.Unspecified
}

/**
 * Box stacks its children in order, so the background image is drawn first and the column is laid
 * over it.
 */
@ExperimentalFoundationApi
@Composable
fun EditorViewComposable(item: EditorViewModel) {
    // The context is used both by the editor-list call in the header and by the click closure of
    // each page.
    val context = LocalContext.current
    // Remembered across recompositions and handed to the effect closure, so work it launches is
    // not tied to one LaunchedEffect restart.
    val coroutineScope = rememberCoroutineScope()
    val items = item.items
    // Used as the modulus for page indices; it is zero only when items is empty, and then the
    // pager branch is skipped, so the modulus never divides by zero.
    val size = items.size

    Box(modifier = Modifier.fillMaxWidth()) {
        // FillBounds stretches the image to full width and a fixed height, which may differ from
        // the height of the column drawn over it.
        AsyncImage(
            model = R.mipmap.bg_list_zbtj,
            contentDescription = null, contentScale = ContentScale.FillBounds,
            modifier = Modifier.fillMaxWidth().height(x(207))
        )
        // The column's height comes from its content, not from the background image.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = x(10),
                    bottom = x(10)
                ),
            verticalArrangement = Arrangement.Top
        ) {
            Row(
                modifier = Modifier.padding(
                    start = x(13),
                    end = x(13),
                    bottom = x(10)
                ).fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                AsyncImage(
                    model = R.mipmap.icon_zbtj_point,
                    contentDescription = null,
                    modifier = Modifier.padding(end = x(3))
                        .size(x(12))
                )
                // weight(1f) lets the title take all leftover width, which pushes the "more" row
                // to the end of the header.
                VocText(
                    text = "\u4e3b\u7f16\u63a8\u8350",
                    color = Color(0xFFB97748),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.weight(1f)
                )
                Row(
                    modifier = Modifier.clickable {
                        // The service is loaded again on every click, not once per composition.
                        val service = VocServiceLoader.load(INewsListFragmentService::class.java)
                        // isRelated is checked before isPush, so an item with both flags set opens
                        // the topic view with huatiId and never the push list.
                        if (item.isRelated) {
                            service.openHuati("\u4e3b\u7f16\u63a8\u8350", item.huatiId)
                        } else if (item.isPush) {
                            service.openPushList("\u4e3b\u7f16\u63a8\u8350")
                        } else {
                            // Only this branch needs the Android context; the other two calls take
                            // just the label.
                            VocServiceLoader.load(INewsService::class.java)
                                .openEditorList(context, "\u4e3b\u7f16\u63a8\u8350")
                        }
                    },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    VocText(
                        text = "\u66f4\u591a",
                        color = Color(0xFFB97748),
                        fontSize = 12.sp,
                    )
                    AsyncImage(
                        model = R.mipmap.icon_zbtj_arrow,
                        contentDescription = null,
                        modifier = Modifier.padding(start = x(3))
                            .width(x(4))
                            .height(x(7))
                    )
                }
            }
            // With no banner items the card shows only the header over the background.
            if (items.isNotEmpty()) {
                // Unbounded page count; pages wrap around the item list
                val pagerState = rememberPagerState { Int.MAX_VALUE }
                // The initial page defaults to 0, so looping works only forward; with 3 items,
                // pages 0, 3 and 6 show items[0] and page 5 shows items[2].
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxWidth().padding(start = x(13)),
                    contentPadding = PaddingValues(end = x(21)),
                    pageSpacing = x(4),
                ) { index ->
                    val model = items[index % size] as EditorBannerItemViewModel
                    // A new click closure is built with the context and this page's model on each
                    // composition, so a click always acts on the model the page currently shows.
                    Box(
                        modifier = Modifier.fillMaxWidth()
                            .clickable(
                                onClick = MainEditorRecommendComposableEditorViewComposableClosure1x1x2x1(context, model)
                            )
                            .height(x(159))
                            .clip(
                                RoundedCornerShape(
                                    x(2)
                                )
                            )
                    ) {
                        // Crop fills the whole card area, trimming the image where its aspect
                        // ratio differs from the box.
                        VocAsyncImage(
                            model = model.ypic,
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxSize(),
                            contentScale = ContentScale.Crop,
                            isLocal = true,
                            pictureSize = PICTURE_SIZE.BIG
                        )
                        // FontSizeUtil.textSize must already hold a value, because the !! throws
                        // on null. The title is reduced to plain text with toString(), so any
                        // styling in styledTitle is lost.
                        VocText(
                            text = model.styledTitle.toString(),
                            modifier = Modifier.fillMaxWidth()
                                .background(
                                    Brush.verticalGradient(
                                        colors = listOf(
                                            Color(0x00000000),
                                            Color(0x99000000)
                                        )
                                    )
                                )
                                .height(x(60))
                                .padding(horizontal = x(12), vertical = x(7))
                                .wrapContentHeight(Alignment.Bottom)
                                .align(Alignment.BottomCenter),
                            color = Color.White,
                            fontSize = sp(14, FontSizeUtil.textSize.value!!.toInt()),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2
                        )
                    }

                    // This effect sits inside the page lambda, so each composed page launches its
                    // own copy. It restarts whenever pagerState.currentPage or item.composableStatus.value
                    // changes.
                    LaunchedEffect(
                        Unit,
                        pagerState.currentPage,
                        item.composableStatus.value,
                        MainEditorRecommendComposableEditorViewComposableClosure1x1x2x3(coroutineScope, item, pagerState)
                    )
                }
            }
        }
    }
}

/**
 * The ExperimentalFoundationApi opt-in is repeated here because this function calls
 * EditorViewComposable, which requires it.
 */
@Composable
@ExperimentalFoundationApi
fun MainEditorRecommendComposable(item: EditorViewModel) {
    EditorViewComposable(item = item)
}
