/*
 * Renders one news-list item that shows three broadcast pages in a horizontal pager under a row of
 * three tabs. The item is registered through AutoService as an INewsListComposableService whose
 * itemComposable hands each AiBroadcastComposableModel to the top-level AiBroadcastComposableV1
 * function. That function holds the selected tab in indexCur and the page in a three-page pager,
 * and takeActionV1 keeps the two in step: a tab click writes indexCur, which scrolls the pager,
 * and a settled page is written back into indexCur, which scrolls the tab row. Page 0 reads
 * recommendItems, page 1 reads broadcastItems and page 2 reads playlistItems from the model. Each
 * entry opens through its router; on pages 0 and 2, an entry with no router opens its link in
 * WebPageActivity instead.
 */
package com.evnedor.wxhn.newslist.home.views.aibroadcast

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.mvvm.composablemodel.BaseComposableModel
import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import com.google.auto.service.AutoService
import android.content.Intent
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.modifierext.vocClickable
import cn.com.elrotor.composebase.mvvm.composablemodel.ListScrollStatus
import cn.com.elrotor.mobile.base.util.Logcat
import cn.com.elrotor.mobile.common.services.IntentUtil
import cn.com.elrotor.mobile.common.x5webview.SchemeUtil
import cn.com.elrotor.mobile.common.x5webview.WebPageActivity
import com.evnedor.wxhn.newslist.R
import coil.ImageLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * AI播报信息流项
 */
@AutoService(INewsListComposableService::class)
class AiBroadcastComposableV1 : INewsListComposableService<AiBroadcastComposableModel> {
    /**
     * Passing one model argument resolves to the top-level composable function of the same name,
     * not to this class's no-argument constructor, so each list item renders through that
     * function.
     */
    override val itemComposable: @Composable (model: AiBroadcastComposableModel) -> Unit =
        { model -> AiBroadcastComposableV1(model) }

    // Item background color (0xFFF8F8F8)
    val color: Color = Color(0xFFF8F8F8)

    /**
     * The key is the fully qualified class name of AiBroadcastComposableModel, so items are
     * matched to this service by their model class.
     */
    override val type: String
        get() = AiBroadcastComposableModel::class.java.name

    /**
     * Returns the fixed light grey of the color field on every call.
     */
    override val backgroundColor: Color get() {
        return color
    }

    /**
     * The cast is unchecked, so an item that is null or is not an AiBroadcastComposableModel
     * throws here instead of being skipped.
     */
    fun prepare(item: Any?) {
        prepareModel(item as AiBroadcastComposableModel)
    }

    /**
     * Has an empty body, so prepare does nothing beyond the cast.
     */
    fun prepareModel(model: AiBroadcastComposableModel) {
    }

    fun hasDivider(): Boolean {
        return false
    }

    /**
     * Adds nothing to the interface's createView; it only forwards the model and context.
     */
    override fun createView(model: BaseComposableModel, context: Context): View {
        return super.createView(model, context)
    }

    /**
     * Forwards the model to the interface's composeItem.
     */
    @Composable
    fun RenderContent(model: BaseComposableModel) {
        super.composeItem(model)
    }
}

/**
 * Builds the tab list on every recomposition and lays out the tab row above the pager, followed by
 * a thin grey rule. It then calls takeActionV1 with the shared list, pager and selection state.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AiBroadcastComposableV1(
    item: AiBroadcastComposableModel
) {
    // The tab row, the indexCur selection and the pager all start at index 1. The first frame
    // therefore shows the middle tab in red and page 1 (hor24ComposeV1) without needing a sync
    // scroll.
    val listState = rememberLazyListState(initialFirstVisibleItemIndex = 1)
    val indexCur = remember {
        mutableStateOf(1)
    }
    // The pageCount lambda fixes three pages, matching the three branches of the when below; any
    // other index would render nothing, because that when has no else.
    val pagerState = rememberPagerState(initialPage = 1, pageCount = { 3 })
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    val imageLoader = ImageLoader.Builder(context)
        .components {
            add(AnimatedPngDecoder.Factory())
        }
        .build()
    // titles and icons are parallel lists read at the same index by repeat(3) below. Each must
    // hold at least three entries, or building the tabs throws IndexOutOfBoundsException.
    val titles = listOf(
        "热点追踪", "24h快讯", "要闻推送"
    )
    val icons = listOf(
        R.mipmap.ic_ai_redianzhuizhong,
        R.mipmap.ic_ai_24,
        R.mipmap.ic_ai_zhubiantuijian
    )

    // One tab per broadcast page
    class tabModel {
        var title: String = ""
        var icon: Int = 0
        var index: Int = 0
    }

    // Rebuilt on every recomposition. Tab index n corresponds to pager page n, which is what lets
    // takeActionV1 use one integer for both.
    val tabs = ArrayList<tabModel>()
    repeat(3) { index ->
        val model = tabModel()
        model.title = titles[index]
        model.icon = icons[index]
        model.index = index
        tabs.add(model)
    }
    // Reading indexCur.value here makes this block recompose whenever the selected tab changes.
    val color = when (indexCur.value) {
        0 -> Color(0xFFFFF5F3)
        1 -> Color(0xFFFFF5F3)
        else -> Color(0xFFFFF5F3)
    }

    // Both stops are copies of the same color, so the gradient paints a flat fill.
    val gradient = Brush.verticalGradient(
        listOf(color.copy(), color.copy())
    )
    Column {
        Box(
            Modifier
                .padding(top = 13.x)
                .padding(horizontal = 13.x)
        ) {
            Column(
                Modifier
                    .background(
                        gradient,
                        RoundedCornerShape(0.x)
                    )
                    .shadow(
                        elevation = 2.x,
                        shape = RoundedCornerShape(1.x),
                        ambientColor = color,
                        spotColor = color
                    )
            ) {
                if (tabs.isNotEmpty()) {
                    // Because userScrollEnabled is false, the row moves only through
                    // listState.scrollToItem in takeActionV1, so its scroll position always
                    // follows the selected page.
                    LazyRow(
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(top = 18.x),
                        state = listState,
                        contentPadding = PaddingValues(start = 5.x, end = 5.x),
                        horizontalArrangement = Arrangement.spacedBy(10.x),
                        userScrollEnabled = false
                    ) {
                        items(tabs) { tab ->
                            val tabColor =
                                if (indexCur.value == tab.index) Color.Red else Color.Black
                            // A click only sets indexCur. For example, clicking tab 2 sets
                            // indexCur to 2; the indexCur effect in takeActionV1 then jumps the
                            // pager to page 2, and the page effect scrolls this row to item 2.
                            Row(
                                modifier = Modifier.clickable { indexCur.value = tab.index },
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Image(
                                    painter = painterResource(tab.icon),
                                    contentDescription = null
                                )
                                VocText(
                                    text = tab.title,
                                    color = tabColor
                                )
                            }
                        }
                    }
                    Spacer(
                        Modifier
                            .height(11.x)
                            .fillMaxWidth()
                            .background(Color.Transparent)
                    )

                    // The minimum height keeps the page area at least 45.x tall even when a page
                    // measures smaller.
                    Column(Modifier.defaultMinSize(minHeight = 45.x)) {
                        // Page index selects the content: 0 shows recommendItems, 1 shows
                        // broadcastItems and 2 shows playlistItems.
                        HorizontalPager(
                            state = pagerState
                        ) {
                            when (it) {
                                0 -> morningNewsComposeV1(item)
                                1 -> hor24ComposeV1(item)
                                2 -> eveningNewsComposeV1(item)
                            }
                        }
                    }
                }
            }
        }
        // Padding comes before background in the chain, so the 0.8.dp grey line is drawn inset
        // 13.x from both sides and 13.x below the panel.
        Spacer(modifier = Modifier
            .padding(top = 13.x)
            .padding(horizontal = 13.x)
            .fillMaxWidth()
            .height(0.8.dp)
            .background(Color(0xFFECECEC)))
    }

    // Emits no layout, only the two effects that tie the tab row, indexCur and the pager together.
    // It must receive the same state objects that the layout above uses.
    takeActionV1(
        pagerState = pagerState,
        listState = listState,
        indexCur = indexCur,
        coroutineScope = coroutineScope
    )
}

/**
 * Renders page 2 from playlistItems. A null or empty list shows a white placeholder box labeled
 * with the tab title. Otherwise each entry gets a tappable bullet line with its author, followed
 * by a dashed rule and a centered "view all" row.
 */
@Composable
fun eveningNewsComposeV1(item: AiBroadcastComposableModel) {
    val context = LocalContext.current
    val list = item.playlistItems
    // isNullOrEmpty smart-casts list to non-null, so the else branch can iterate it directly.
    if (list.isNullOrEmpty()) {
        Box(
            Modifier
                .padding(13.x)
                .height(110.x)
                .fillMaxWidth()
                .background(Color.White)
        ) {
            VocText(text = "要闻推送", modifier = Modifier.align(Alignment.Center))
        }
    } else {
        Column(
            modifier = Modifier.padding(horizontal = 13.x)
        ) {
            // Entries share a fixed 140.x height whatever their count. Unlike hor24ComposeV1,
            // every entry in the list is laid out, with no five-item cap.
            Column(
                Modifier
                    .height(140.x)
                    .fillMaxWidth()
            ) {
                list.forEach {
                    Column(
                        Modifier.vocClickable {
                            // The router takes precedence. Only when router is null is the entry's
                            // link passed to WebPageActivity under the "url" extra key.
                            val routerModel = it.router
                            if (routerModel != null) {
                                IntentUtil.startRouter(context, routerModel)
                            } else {
                                val intent = Intent(context, WebPageActivity::class.java)
                                intent.putExtra("url", it.link)
                                context.startActivity(intent)
                            }
                        }
                    ) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Spacer(
                                Modifier
                                    .size(4.x)
                                    .background(Color(0xFFEBC1C1), RoundedCornerShape(2.x))
                            )
                            VocText(
                                text = it.author.toString(),
                                modifier = Modifier.padding(
                                    start = 7.x,
                                    top = 5.x,
                                    bottom = 6.x
                                ),
                                color = Color(0xFF333333),
                                fontSize = 14.sp,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }
                    }
                }
            }
            // Dash lengths are in pixels: 10 on, then 10 off, starting at phase 0. On a
            // 300-pixel-wide canvas the line at y = 0 shows 15 dashes, beginning at x = 0, 20, …,
            // 280.
            val pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)
            // Dashed divider above the "view all" row
            Canvas(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 11.x)
                    .height(1.dp)
            ) {
                drawLine(
                    color = Color(0xFFD2D2D2),
                    start = Offset(0f, 0f),
                    end = Offset(size.width, 0f),
                    pathEffect = pathEffect
                )
            }
            Row(
                Modifier
                    .padding(vertical = 9.x)
                    .clickable { },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Equal-weight spacers on both sides center the label and arrow in the full row
                // width.
                Spacer(Modifier.weight(1f))
                VocText(
                    text = "查看全部",
                    modifier = Modifier
                        .padding(end = 3.x)
                        .align(Alignment.CenterVertically),
                    color = Color(0xFFE32516),
                    fontSize = 12.sp
                )
                Image(
                    painter = painterResource(R.mipmap.ic_arrow_right_red),
                    contentDescription = null,
                    modifier = Modifier
                        .size(3.x, 6.x)
                        .align(Alignment.CenterVertically)
                )
                Spacer(Modifier.weight(1f))
            }
        }
    }
}

/**
 * Renders page 1 from at most the first five broadcastItems, followed by a dashed rule and a "view
 * all" row. It also runs a timed effect that advances its own pager state by one page whenever the
 * list is not scrolling.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun hor24ComposeV1(item: AiBroadcastComposableModel) {
    val list = item.broadcastItems
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // This state is not attached to any pager in this function; only the timed effect below reads
    // and scrolls it.
    val pagerState = rememberPagerState(pageCount = { 0 })

    Column(
        modifier = Modifier.padding(horizontal = 13.x)
    ) {
        // Indices 0 to 4 are bounds-checked against list.size, so min(size, 5) rows are drawn.
        // With three items, rows 0 to 2 appear and indices 3 and 4 are skipped, leaving the rest
        // of the 140.x box empty.
        Column(Modifier.height(140.x)) {
            (0..4).forEach { index ->
                if (index < list.size) {
                    val itemDetail = list[index]
                    Column(
                        Modifier
                            .fillMaxWidth()
                            .vocClickable {
                                // The router is passed directly; unlike the other two pages, this
                                // page has no WebPageActivity fallback.
                                IntentUtil.startRouter(context, itemDetail.router)
                            },
                        verticalArrangement = Arrangement.Bottom
                    ) {
                        Column(
                            Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.Center
                        ) {
                            Row(
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Spacer(
                                    Modifier
                                        .size(4.x)
                                        .background(Color(0xFFEBC1C1), RoundedCornerShape(2.x))
                                )
                                VocText(
                                    text = itemDetail.author.toString(),
                                    modifier = Modifier.padding(
                                        start = 7.x,
                                        top = 5.x,
                                        bottom = 6.x
                                    ),
                                    color = Color(0xFF000000),
                                    fontSize = 14.sp,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1
                                )
                            }
                        }
                    }
                }
            }
        }
        val pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)
        // Dashed divider above the "view all" row
        Canvas(
            Modifier
                .fillMaxWidth()
                .padding(top = 11.x)
                .height(1.dp)
        ) {
            drawLine(
                color = Color(0xFFD2D2D2),
                start = Offset(0f, 0f),
                end = Offset(size.width, 0f),
                pathEffect = pathEffect
            )
        }
        Row(
            Modifier.padding(vertical = 9.x),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(Modifier.weight(1f))
            // Only the wrapped label and arrow form this inner clickable area; the outer spacers
            // stay outside it.
            Row(
                Modifier
                    .wrapContentSize()
                    .clickable { },
                verticalAlignment = Alignment.CenterVertically
            ) {
                VocText(
                    text = "查看全部",
                    modifier = Modifier
                        .padding(end = 3.x)
                        .align(Alignment.CenterVertically),
                    color = Color(0xFFE32516),
                    fontSize = 12.sp
                )
                Image(
                    painter = painterResource(R.mipmap.ic_arrow_right_red),
                    contentDescription = null,
                    modifier = Modifier
                        .size(3.x, 6.x)
                        .align(Alignment.CenterVertically)
                )
            }
            Spacer(Modifier.weight(1f))
        }
    }

    // Advance the page after a pause unless the list is being scrolled
    LaunchedEffect(pagerState.currentPage, item.isListScrollInProgress.value) {
        // The effect is keyed on currentPage and the scroll status, so any change to either
        // cancels this pending delay. The 3500 ms wait then restarts from zero, for example each
        // time scrolling starts or stops.
        delay(3500)
        // Any status other than SCROLLING allows the advance.
        if (item.isListScrollInProgress.value != ListScrollStatus.SCROLLING) {
            // The scope comes from rememberCoroutineScope, so this scroll is not cancelled if the
            // effect restarts while it runs.
            coroutineScope.launch {
                pagerState.scrollToPage(pagerState.currentPage + 1)
            }
        }
    }
}

/**
 * Renders page 0 from recommendItems with the same placeholder, entry and dashed-rule layout as
 * page 2. Here the "view all" row forwards morningNewsMoreLink to SchemeUtil.
 */
@Composable
fun morningNewsComposeV1(item: AiBroadcastComposableModel) {
    val context = LocalContext.current
    val list = item.recommendItems
    if (list.isNullOrEmpty()) {
        Box(
            Modifier
                .padding(13.x)
                .height(110.x)
                .fillMaxWidth()
                .background(Color.White)
        ) {
            VocText(text = "热点追踪", modifier = Modifier.align(Alignment.Center))
        }
    } else {
        Column(
            modifier = Modifier.padding(horizontal = 13.x)
        ) {
            Column(
                Modifier
                    .height(140.x)
                    .fillMaxWidth()
            ) {
                // Uses the plain clickable modifier, where page 2 uses vocClickable; the click
                // logic is otherwise the same: router first, web page as fallback.
                list.forEach {
                    Column(
                        Modifier.clickable(onClick = {
                            val routerModel = it.router
                            if (routerModel != null) {
                                IntentUtil.startRouter(context, routerModel)
                            } else {
                                val intent = Intent(context, WebPageActivity::class.java)
                                intent.putExtra("url", it.link)
                                context.startActivity(intent)
                            }
                        })
                    ) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Spacer(
                                Modifier
                                    .size(4.x)
                                    .background(Color(0xFFEBC1C1), RoundedCornerShape(2.x))
                            )
                            VocText(
                                text = it.author.toString(),
                                modifier = Modifier.padding(
                                    start = 7.x,
                                    top = 5.x,
                                    bottom = 6.x
                                ),
                                color = Color(0xFF000000),
                                fontSize = 14.sp,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }
                    }
                }
            }
            val pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)
            // Dashed divider above the "view all" row
            Canvas(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 11.x)
                    .height(1.dp)
            ) {
                drawLine(
                    color = Color(0xFFD2D2D2),
                    start = Offset(0f, 0f),
                    end = Offset(size.width, 0f),
                    pathEffect = pathEffect
                )
            }
            // This is the only "view all" row whose click does work: it hands
            // item.morningNewsMoreLink to SchemeUtil.handleScheme.
            Row(
                Modifier
                    .padding(vertical = 9.x)
                    .vocClickable {
                        SchemeUtil.handleScheme(item.morningNewsMoreLink)
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(Modifier.weight(1f))
                VocText(
                    text = "查看全部",
                    modifier = Modifier
                        .padding(end = 3.x)
                        .align(Alignment.CenterVertically),
                    color = Color(0xFFE32516),
                    fontSize = 12.sp
                )
                Image(
                    painter = painterResource(R.mipmap.ic_arrow_right_red),
                    contentDescription = null,
                    modifier = Modifier
                        .size(3.x, 6.x)
                        .align(Alignment.CenterVertically)
                )
                Spacer(Modifier.weight(1f))
            }
        }
    }
}

/**
 * Keeps pager and tab selection in step with two effects. The first, keyed on the page, copies the
 * target page into indexCur and jumps the tab row there. The second, keyed on indexCur, jumps the
 * pager. When one effect writes, the other finds its side already matching; for example, swiping
 * to page 0 sets indexCur to 0, and the second effect's scrollToPage(0) lands where the pager
 * already is.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun takeActionV1(
    pagerState: PagerState,
    listState: LazyListState,
    indexCur: MutableState<Int>,
    coroutineScope: CoroutineScope
) {
    // The effect restarts whenever the settled page changes. indexCur is written only when it
    // differs from targetPage, so a page change caused by a tab click (indexCur already correct)
    // is not written back. On first composition both values are 1 and nothing is written.
    LaunchedEffect(pagerState.currentPage) {
        if (indexCur.value != pagerState.targetPage) {
            indexCur.value = pagerState.targetPage
            Logcat.D(
                "PagerSync",
                "pagerState.currentPage = ${pagerState.currentPage}_____pagerState.targetPage = ${pagerState.targetPage}"
            )
        }
        // The tab row is scrolled even when indexCur was already correct, so the row follows every
        // page change.
        coroutineScope.launch {
            listState.scrollToItem(indexCur.value)
        }
    }
    // Jumps the pager without animation to the selected index. When the write came from the page
    // effect above, this lands on the page the pager already shows.
    LaunchedEffect(indexCur.value) {
        coroutineScope.launch {
            pagerState.scrollToPage(indexCur.value)
        }
    }
}
