/*
 * Registers a news-list renderer for JingXuanViewModel through AutoService and draws each item as
 * a header row, a horizontal pager of cards and a thin grey divider. The header shows a small icon
 * only when type is 0, then the bold title, then a "更多" link. A click on that link opens the
 * channel, the collection or the router target, in that order of preference. Each pager page is
 * drawn by a generated closure that receives the item, the data count, the pager state, the
 * context and the coroutine scope.
 */
package com.evnedor.wxhn.newslist.home.views.jingxuan

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import com.google.auto.service.AutoService
import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.composables.VocText
import androidx.compose.ui.unit.dp
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.theme.XhnTheme
import cn.com.elrotor.mobile.common.services.IntentUtil
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.common.x5webview.SchemeUtil
import coil.compose.AsyncImage
import com.evnedor.wxhn.newslist.R
import com.evnedor.wxhn.newslist.home.views.newsnormal.NewsCommonBottomComposableTop
import com.evnedor.wxhn.newslist.home.views.video.VideoColletionUtil

/**
 * The experimental opt-in is carried on the class because its content lambda calls the pager-based
 * composable below, which requires that opt-in.
 */
@ExperimentalFoundationApi
@AutoService(INewsListComposableService::class)
class JingXuanComposable : INewsListComposableService<JingXuanViewModel> {

    /* 获取用于渲染的可组件 */
    private val content: @Composable (JingXuanViewModel) -> Unit =
        { item -> JingXuanComposable(item) }
    override val backgroundColor: Color = Color.White
    /**
     * The getter returns the same lambda each time, since content is created once per service
     * instance.
     */
    override val itemComposable: @Composable (JingXuanViewModel) -> Unit get() {
        return content
    }

    /**
     * No per-item resources are held here, so there is nothing to release.
     */
    override fun onDestroy(data: JingXuanViewModel) {
    }

    override val type: String
        get() {
            // The type key is the fully qualified class name of JingXuanViewModel.
            return JingXuanViewModel::class.java.name
        }

    override val isLifecycleAware: Boolean
        get() = false
}

/**
 * 看点轮播
 */
@ExperimentalFoundationApi
@Composable
fun JingXuanComposable(item: JingXuanViewModel) {
    // The context is read during composition because the click handler runs outside composition
    // and cannot read LocalContext there.
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // The pager always reports 60000 pages, whatever the data size. The real number of cards
    // reaches the page closure only through count: with 5 items, the pager can still scroll far
    // past page 4.
    val count = item.data.size
    // The pager state is remembered across recompositions, so the current page survives redraws.
    // It starts at page 0 on first composition.
    val pagerState = rememberPagerState(
        initialPage = 0,
        pageCount = { 60000 },
    )
    XhnTheme {
        Column(modifier = Modifier.fillMaxWidth()) {
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = 10.dp)
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 13.dp, end = 13.dp, bottom = 10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Only type 0 gets the 7dp title icon; for any other type the title starts at
                    // the row's padding.
                    if (item.type == 0) {
                        AsyncImage(
                            model = R.mipmap.icon_title,
                            contentDescription = null,
                            modifier = Modifier
                                .padding(end = 3.dp)
                                .size(7.dp)
                        )
                    }
                    // The weighted box takes all the width left over, so the "更多" link keeps its
                    // natural size at the right edge.
                    val weight = Modifier.weight(1f)
                    Box(modifier = weight) {
                        // Inside with(item), the item is the implicit receiver for the title call,
                        // and the Box scope is passed explicitly as boxScope.
                        with(item) {
                            NewsCommonBottomComposableTop(
                                maxLines = 2,
                                color = Color.Black,
                                boxScope = this@Box,
                                fontWeight = FontWeight.Bold,
                            )
                        }
                    }
                    Row(
                        modifier = Modifier
                            .padding(start = 3.dp)
                            .clickable {
                                // A non-empty channel wins. If SchemeUtil does not handle it as a
                                // scheme, it is opened as a URL with the application context.
                                if (!TextUtils.isEmpty(item.channel)) {
                                    if (!SchemeUtil.handleScheme(item.channel)) {
                                        SPIInstance.umengService.openUrl(
                                            ComposeBaseApplication.application,
                                            item.channel
                                        )
                                    }
                                } else if (!TextUtils.isEmpty(item.collection_id)) {
                                    // This branch is reached only when channel is empty and
                                    // collection_id is not, for example channel "" with a
                                    // non-empty collection_id.
                                    VideoColletionUtil.openCollectionDetail(
                                        item.collection_id,
                                        item.collection_title,
                                        item.collection_url
                                    )
                                } else {
                                    // This is the fallback when both channel and collection_id are
                                    // empty. It routes with the context captured during
                                    // composition.
                                    IntentUtil.startRouter(context, item.router)
                                }
                            },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        VocText(
                            text = "更多",
                            fontSize = 12.sp,
                            color = Color(0XFF545454),
                        )
                        AsyncImage(
                            model = R.mipmap.icon_live_arrow,
                            contentDescription = null,
                            modifier = Modifier
                                .padding(start = 3.dp)
                                .width(4.dp)
                                .height(7.dp)
                        )
                    }
                }
                // With no data the pager is skipped, but the header and divider are still drawn
                // and the pager state is still created.
                if (item.data.isNotEmpty()) {
                    // The 21dp end padding shrinks each page so part of the following page shows
                    // beside the current one.
                    HorizontalPager(
                        state = pagerState,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 13.dp),
                        contentPadding = PaddingValues(end = 21.dp),
                        pageSpacing = 4.dp,
                        pageContent = { page ->
                            JingXuanComposableJingXuanComposableClosure1x1x1x2(
                                item,
                                count,
                                pagerState,
                                context,
                                coroutineScope
                            )(this, page)
                        }
                    )
                }
            }
            // A 3dp light-grey band separates this block from the next list item.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(3.dp)
                    .background(Color(0XFFF9FAF9)),
            )
        }
    }
}
