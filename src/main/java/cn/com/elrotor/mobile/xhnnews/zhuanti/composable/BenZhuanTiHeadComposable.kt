/*
 * Draws the header of a topic page inside a Compose layout: a banner carousel or a single cover
 * image, then the title, a collapsible description, the tag chips and a bottom divider.
 * BenZhuanTiHeadComposable picks the top visual from the Zhuanti data and always renders
 * BenTextTitleAndExpand beneath it. The carousel shares its pager state with the indicator and
 * with a timed effect that keys on list scrolling, pager scrolling and the item's lifecycle
 * status. The tag chips get their scroll targets from ZhuantiUtil and hand them, with the caller's
 * LazyStaggeredGridState, to coroutine closures launched on tap.
 */
package cn.com.elrotor.mobile.xhnnews.zhuanti.composable

import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.dimen.sp
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.modifierext.clickableWithoutRipple
import cn.com.elrotor.composebase.mvvm.composablemodel.ComposableStatus
import cn.com.elrotor.mobile.common.db.tables.Zhuanti
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import cn.com.elrotor.mobile.xhnnews.R
import cn.com.elrotor.mobile.xhnnews.zhuanti.utils.ZhuantiUtil

import com.evnedor.wxhn.newslist.home.views.banner.BannerIndicator
import com.evnedor.wxhn.newslist.home.views.banner.BannerItemComposable

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Shows the banner when bannerList has entries and falls back to picurl only when there is none;
 * with neither, only the text part is drawn. The layoutState given here is the one that tag taps
 * later work on, so callers should pass the state of the list this header sits in.
 */
@Composable
fun BenZhuanTiHeadComposable(
    zhuanti: Zhuanti,
    layoutState: LazyStaggeredGridState = rememberLazyStaggeredGridState()
) {
    // This non-empty check is what keeps size above zero in BenZhuanTiBanner, where every page
    // index is taken modulo size.
    if (!zhuanti.bannerList.isNullOrEmpty()) {
        BenZhuanTiBanner(zhuanti)
    } else {
        if (!zhuanti.picurl.isNullOrEmpty()) {
            BenZhuanTiImg(zhuanti.picurl)
        }
    }
    BenTextTitleAndExpand(zhuanti, layoutState)
}

@Composable
fun BenZhuanTiImg(imgUrl: String) {
    // The minimum height matches the banner height, so the layout does not collapse while the
    // image is still loading.
    VocAsyncImage(
        imgUrl, modifier = Modifier
            .defaultMinSize(minHeight = x(81))
            .fillMaxWidth(),
        contentScale = ContentScale.FillWidth
    )
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun BenZhuanTiBanner(item: Zhuanti) {
    // size must be at least 1; with zero, the modulo in initialPage and in every page lookup would
    // throw. Example: with 4 banners, Int.MAX_VALUE / 2 is 1073741823, which leaves remainder 3,
    // so the pager starts on page 1073741820 and shows banner 0.
    val size = item.bannerList.size
    // 创建协程
    val scope = rememberCoroutineScope()
    // The pager reports Int.MAX_VALUE pages and starts in their middle, on a multiple of size, so
    // it can be swiped either way without reaching an end; each page maps back to a real banner by
    // page % size, e.g. with 3 banners page 7 shows banner 1.
    val pagerState = rememberPagerState(initialPage = Int.MAX_VALUE / 2 - (Int.MAX_VALUE / 2) % size, pageCount = { Int.MAX_VALUE })
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(x(81))
    ) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxSize(),
        ) {
            // 广告轮播的其中一帧
            val bannerItem = item.bannerList[it % size]
            // bannerList entries are nullable, so this asserts each shown entry is present. The
            // absolute page index, not the wrapped one, is passed together with the pager state.
            BannerItemComposable(
                modifier = Modifier
                    .fillMaxSize(),
                data = bannerItem!!,
                pagerState = pagerState,
                page = it,
                composableStatus = bannerItem.getComposableStatus()
            )
        }
        // The indicator gets the real banner count rather than the pager's page count, so it shows
        // one dot per banner.
        BannerIndicator(
            pagerState = pagerState,
            pagerCount = size,
            modifier = Modifier
                .padding(start = x(13), bottom = x(7))
                .height(x(12))
                .align(Alignment.BottomStart)
                .clip(RoundedCornerShape(x(6)))
                .padding(vertical = x(4)),
            dotSpacing = x(4)
        )
    }
    // 只在页面处于ON_RESUMED时计时，无miniUrl的停留3.5秒，否则停留6秒
    LaunchedEffect(
        item.isListScrollInProgress().value,
        pagerState.isScrollInProgress,
        item.getComposableStatus().value
    ) {
        // While the status is anything other than ON_RESUMED, the effect returns without waiting.
        // A later status change restarts it because the status is one of its keys.
        if (item.getComposableStatus().value != ComposableStatus.ON_RESUMED) {
            return@LaunchedEffect
        }
        // The current page is wrapped the same way as in the pager, so the dwell time follows the
        // banner that is actually on screen. The effect restarts, cancelling a pending delay,
        // whenever list scrolling, pager scrolling or the status changes, so a manual swipe resets
        // the timer.
        if (item.bannerList[pagerState.currentPage % size].miniUrl.isNullOrEmpty()) {
            delay(3500L)
        } else {
            delay(6000L)
        }
        // The closure runs on the composition's scope rather than inside the effect. It is
        // therefore not cancelled when the effect's keys change after the delay.
        scope.launch(block = BenZhuanTiHeadComposableBenZhuanTiBannerClosure2x1(item, pagerState))
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun BenTextTitleAndExpand(
    zhuanti: Zhuanti,
    layoutState: LazyStaggeredGridState = rememberLazyStaggeredGridState()
) {

    // The title must be non-null. It is drawn whether or not a description or tags exist.
    VocText(
        text = zhuanti.title!!,
        modifier = Modifier
            .padding(start = x(13), top = x(13), end = x(13))
            .padding(top = x(3)),
        color = Color.Black,
        fontSize = sp(17),
        fontWeight = FontWeight.Bold,
    )
    // 简介
    val isExpanded = remember { mutableStateOf(false) }

    // The colour animates whenever isExpanded flips, moving between the theme's primary and
    // surface colours.
    val bgColor by animateColorAsState(
        if (isExpanded.value) {
            MaterialTheme.colorScheme.primary
        } else {
            MaterialTheme.colorScheme.surface
        },
        label = "",
    )

    // 无简介的时候，导语也不显示，所以最外面做了if判断
    if (!zhuanti.descriptions.isNullOrEmpty()) {
        // Stacks three layers: the bordered description box, the guide label row painted over the
        // box's top edge, and a short gray line anchored to the top end.
        Box(
            modifier = Modifier
                .padding(start = x(12))
                .fillMaxWidth()
        ) {
            // The border begins 12 units below the top, and text starts a further 20 units inside
            // it. This leaves room for the label row, whose white background covers the border
            // line where the two overlap.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = x(12), end = x(10))
                    .border(
                        width = 0.5.dp,
                        color = Color.LightGray
                    )
                    .padding(top = x(20))
            ) {
                Surface(
                    modifier = Modifier
                        .background(color = Color.Transparent),
                    shape = MaterialTheme.shapes.medium,
                    shadowElevation = 0.dp
                ) {
                    // Collapsed, the text shows at most 3 lines with an ellipsis; expanded, the
                    // limit is Int.MAX_VALUE. animateContentSize smooths the height change between
                    // the two.
                    VocText(
                        text = zhuanti.descriptions!!,
                        color = Color.Gray,
                        textOverflow = TextOverflow.Ellipsis,
                        modifier = Modifier
                            .background(Color.Transparent)
                            .fillMaxWidth()
                            .animateContentSize()
                            .padding(x(4))
                            .padding(bottom = x(5))
                            .clickableWithoutRipple(remember {
                                // The click handler is built once per composition through remember
                                // and receives the isExpanded state object itself, not its current
                                // value.
                                BenZhuanTiHeadComposableBenTextTitleAndExpandClosure1x1x1x1x1(isExpanded)
                            }),
                        maxLines = if (!isExpanded.value) {
                            3
                        } else {
                            Int.MAX_VALUE
                        },
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }

            }
            // 导读标签
            Row(
                modifier = Modifier
                    .padding(start = x(15), top = x(1))
                    .fillMaxWidth()
                    .background(Color.White),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                VocAsyncImage(
                    imgUrl = R.mipmap.ic_reading_guide,
                    modifier = Modifier
                        .size(x(10)),
                    contentScale = ContentScale.Fit,
                )

                VocText(
                    text = "\u5bfc\u8bfb",
                    modifier = Modifier.padding(x(2)).padding(top = x(2)),
                    fontSize = sp(12),
                    color = Color.Black,
                    fontWeight = FontWeight.Bold
                )
            }
            // Draws a gray segment 4 units wide and 0.5dp tall, 21 units from the top and 8 from
            // the right edge.
            Spacer(
                modifier = Modifier
                    .padding(end = x(8), top = x(21))
                    .width(x(4))
                    .height(0.5.dp)
                    .background(Color.LightGray)
                    .align(Alignment.TopEnd)
            )

        }
    }

    // 标签
    if (!zhuanti.tagList.isNullOrEmpty()) {

        // 第二个参数表示是否只有一个标签
        val tagOffsets = AtomicReference<ArrayList<Int>?>(ArrayList())
        // The positions are recomputed on every recomposition rather than remembered. The second
        // argument is true only when the list holds a single tag, and the result may be null.
        tagOffsets.set(ZhuantiUtil.getTagPositions(zhuanti, zhuanti.tagList.size <= 1))
        val scope = rememberCoroutineScope()
        // Chips wrap onto new lines as width runs out. Each chip passes its own index, so the
        // tapped position is used against tagOffsets.
        FlowRow(
            modifier = Modifier
                .padding(
                    start = x(9),
                    top = x(13),
                    end = x(9)
                )
        ) {
            zhuanti.tagList.forEachIndexed { index, tag ->
                VocText(
                    text = tag.name!!,
                    fontSize = sp(13),
                    color = Color.Black,
                    modifier = Modifier
                        .padding(horizontal = x(4), vertical = x(3))
                        .background(
                            Color(0xFFF6F6F6),
                            shape = RoundedCornerShape(x(1))
                        )
                        .padding(horizontal = x(8), vertical = x(4))
                        .clickableWithoutRipple {
                            // Each tap starts a new coroutine holding the grid state, the chip's
                            // index and the shared offset reference. Rapid taps can therefore run
                            // several of these at once.
                            scope.launch(
                                block = BenZhuanTiHeadComposableBenTextTitleAndExpandClosure2x1x1x1(
                                    layoutState,
                                    index,
                                    tagOffsets
                                )
                            )
                        }
                )
            }
        }
    }
    // This bottom gap is always drawn, even when the description and tags are absent.
    Spacer(
        modifier = Modifier
            .height(x(10))
            .fillMaxWidth()
            .background(Color(0xFFF9FAF9))
    )
}
