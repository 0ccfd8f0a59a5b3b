/*
 * Builds the header of a topic page in Compose: a banner carousel or a single picture, then the
 * title, a collapsible intro text, clickable tags and a bottom gap. ZhuanTiHeadComposable picks
 * the picture part and always adds TextTitleAndExpand below it. The expanded flag is remembered
 * state that is passed to a click closure, and each tag click launches a closure with the caller's
 * LazyListState and the tag's index. ZhuanTiBanner runs a nearly endless HorizontalPager whose
 * pages map onto the banners by modulo. A LaunchedEffect keyed on scroll and lifecycle flags
 * waits, then launches the auto-advance step.
 */
package cn.com.elrotor.mobile.xhnnews.zhuanti.composable

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.modifierext.noAnimateClick
import cn.com.elrotor.composebase.mvvm.composablemodel.ComposableStatus
import cn.com.elrotor.mobile.common.db.tables.Zhuanti
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import cn.com.elrotor.mobile.xhnnews.R

import com.evnedor.wxhn.newslist.home.views.banner.BannerIndicator
import com.evnedor.wxhn.newslist.home.views.banner.BannerItemComposable

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A non-empty bannerList wins over picurl; when both are null or empty, no picture part is drawn
 * and only the text section follows. Without a caller-supplied listState, a fresh state is
 * remembered that no list shares, so tag clicks get a state tied to nothing on screen.
 */
@Composable
fun ZhuanTiHeadComposable(zhuanti: Zhuanti, listState: LazyListState = rememberLazyListState()) {
    if (!zhuanti.bannerList.isNullOrEmpty())
        ZhuanTiBanner(item = zhuanti)
    else {
        if (!zhuanti.picurl.isNullOrEmpty()) {
            ZhuanTiImg(
                imgUrl = zhuanti.picurl!!,
            )
        }
    }
    TextTitleAndExpand(zhuanti = zhuanti, listState = listState)
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TextTitleAndExpand(
    zhuanti: Zhuanti,
    listState: LazyListState = rememberLazyListState()
) {
    VocText(
        text = zhuanti.title,
        color = Color.Black,
        fontSize = sp(17),
        fontWeight = FontWeight.Bold,
        modifier = Modifier
            .padding(top = x(13), start = x(13), end = x(13))
            .padding(top = x(3))
    )
    // The MutableState object itself is kept, not just its value, because the click closure below
    // is given the state so it can change it.
    val expandedState = remember { mutableStateOf(false) }
    val expanded by expandedState
    val arrowColor by animateColorAsState(
        if (expanded) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.tertiary,
        label = ""
    )
    // The whole intro block, including its label and border, is skipped when descriptions is null
    // or empty.
    if (!zhuanti.descriptions.isNullOrEmpty()) {
        Box(
            modifier = Modifier
                .padding(start = x(12))
                .fillMaxWidth()
        ) {
            // Padding order matters: the outer top and end padding places the border, and the
            // inner top padding of 20 pushes the text below the label row that overlaps the
            // border's top edge.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = x(12), end = x(10))
                    .border(
                        width = 0.5.dp,
                        color = Color.LightGray
                    )
                    .padding(top = x(20)),
            ) {
                Surface(
                    shape = MaterialTheme.shapes.medium,
                    shadowElevation = 0.dp,
                ) {
                    // When collapsed, text is cut at 3 lines with an ellipsis, and expanding lifts
                    // the cap to Int.MAX_VALUE. animateContentSize animates the height change
                    // between the two.
                    VocText(
                        text = zhuanti.descriptions,
                        color = Color.Gray,
                        maxLines = if (expanded) Int.MAX_VALUE else 3,
                        overflow = TextOverflow.Ellipsis,
                        style = MaterialTheme.typography.labelSmall,
                        modifier = Modifier
                            .fillMaxWidth()
                            .animateContentSize()
                            .padding(x(4))
                            // toggles the expanded state
                            .noAnimateClick(remember {
                                // remember keeps one closure instance across recompositions, and
                                // it holds expandedState rather than a copied Boolean.
                                ZhuanTiHeadComposableTextTitleAndExpandClosure1x1x1x1x1(expandedState)
                            }),
                    )
                }
            }
            // label drawn over the top-left part of the border
            Row(
                modifier = Modifier
                    .padding(top = x(1), start = x(15))
                    .fillMaxWidth()
                    .background(color = Color.White),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // R.mipmap.ic_reading_guide is shown as a 10-unit icon scaled with Fit, next to
                // the bold label text.
                VocAsyncImage(
                    model = R.mipmap.ic_reading_guide,
                    modifier = Modifier
                        .size(x(10)), contentScale = ContentScale.Fit
                )
                VocText(
                    text = "导读",
                    modifier = Modifier
                        .padding(x(2))
                        .padding(top = x(2)),
                    fontSize = sp(12),
                    fontWeight = FontWeight.Bold,
                    color = Color.Black,
                )
            }
            // A short 0.5dp light-gray stroke, 4 wide, aligned to the top-end corner with top 21
            // and end 8 offsets.
            Spacer(
                modifier = Modifier
                    .padding(top = x(21), end = x(8))
                    .width(x(4))
                    .height(0.5.dp)
                    .background(color = Color.LightGray)
                    .align(Alignment.TopEnd)
            )
        }
    }
    // The tag row is omitted for a null or empty tagList; the scope is only remembered when tags
    // exist.
    if (!zhuanti.tagList.isNullOrEmpty()) {
        val coroutineScope = rememberCoroutineScope()
        FlowRow(
            modifier = Modifier
                .padding(start = x(9), end = x(9), top = x(13)),
        ) {
            // Each chip shows the tag's tagId. Its click passes listState and the tag's position
            // in tagList to the launched closure, so the index follows list order, not the id.
            zhuanti.tagList.forEachIndexed { index, item ->
                VocText(
                    text = item.tagId,
                    modifier = Modifier
                        .padding(horizontal = x(4), vertical = x(3))
                        .background(
                            color = Color(0xfff6f6f6),
                            shape = RoundedCornerShape(x(1))
                        )
                        .padding(horizontal = x(8) , vertical = x(4))
                        .noAnimateClick(onClick = {
                            coroutineScope.launch(
                                block = ZhuanTiHeadComposableTextTitleAndExpandClosure2x1x1x1(listState, index)
                            )
                        }),
                    fontSize = sp(13),
                    color = Color.Black,
                )
            }
        }
    }
    // Always drawn, even without intro or tags, as a 10-high full-width band closing the header.
    Spacer(
        Modifier
            .height(x(10))
            .fillMaxWidth()
            .background(color = Color(0xFFF9FAF9))
    )
}

/**
 * defaultMinSize reserves 81 units of height before the image loads, and FillWidth scales the
 * picture to the full width.
 */
@Composable
fun ZhuanTiImg(imgUrl: String) {
    VocAsyncImage(
        model = imgUrl,
        modifier = Modifier
            .defaultMinSize(minHeight = x(81))
            .fillMaxWidth(),
        contentScale = ContentScale.FillWidth
    )
}


/**
 * Callers must pass a non-empty bannerList, because bannerCount is used as a divisor in the
 * initial page and in every page lookup; ZhuanTiHeadComposable only calls it in that case.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ZhuanTiBanner(item: Zhuanti) {
    val bannerCount = item.bannerList.size
    // This remembered scope is separate from the LaunchedEffect's own scope. A restart of the
    // effect cancels its pending delay, but not an advance step already launched here.
    val coroutineScope = rememberCoroutineScope()
    // pages wrap around the banners via index % bannerCount
    val pagerState = rememberPagerState(initialPage = Int.MAX_VALUE / 2 - (Int.MAX_VALUE / 2) % bannerCount) {
        Int.MAX_VALUE
    }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(x(81))
    ) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxSize()
        ) { index ->
            val zhuantiBanner = item.bannerList[index % bannerCount]
            Box(modifier = Modifier.fillMaxSize()) {
                // The absolute pager index is passed along with pagerState, not the wrapped banner
                // index.
                BannerItemComposable(
                    zhuantiBanner,
                    pagerState,
                    index,
                    zhuantiBanner.composableStatus
                )
            }
        }
        // pageCount is the real banner count, not the pager's page count, so the dots match the
        // banners.
        BannerIndicator(
            pagerState = pagerState,
            pageCount = bannerCount,
            dotWidth = x(4),
            modifier = Modifier
                .padding(start = x(13), bottom = x(7))
                .height(x(12))
                .align(Alignment.BottomStart)
                .padding(x(6))
                .padding(vertical = x(4)),
        )
    }

    // auto-advance: banners without a miniUrl wait 3.5s, others 6s
    LaunchedEffect(
        key1 = item.isListScrollInProgress.value,
        key2 = pagerState.isScrollInProgress,
        item.composableStatus.value,
        block = {
            if (item.composableStatus.value != ComposableStatus.ON_RESUMED)
                return@LaunchedEffect
            val url = item.bannerList[pagerState.currentPage % bannerCount].miniUrl
            if (url.isNullOrEmpty()) {
                // A change to any of the three keys cancels this block, including the running
                // delay, so the countdown starts over from zero. The block returns at once unless
                // the status is ON_RESUMED.
                delay(3500)
            } else {
                delay(6000)
            }
            coroutineScope.launch(block = ZhuanTiHeadComposableZhuanTiBannerClosure2x1(item, pagerState))
        })
}
