/*
 * Draws a 25 dp search bar row that opens a search screen when tapped, chosen by channel flags
 * read from ComposeBaseApplication. The row holds a search icon, then either a vertically paging
 * list of hot-search entries or a fixed hint text, then an optional right-side view picked by a
 * string resource. The pager advances itself every five seconds through a LaunchedEffect keyed on
 * the current page, because user scrolling is disabled. Colors and the icon URL come from
 * remembered theme values that are parsed on every recomposition.
 */
package cn.com.elrotor.mobile.common.actionbar.composables

import android.text.TextUtils
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.dp
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.mobile.common.R
import cn.com.elrotor.mobile.common.basicdata.hotsearch.HotSearchInstance
import cn.com.elrotor.mobile.common.services.SPIInstance
import coil.compose.AsyncImage
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.max

/**搜索栏*/
@ExperimentalFoundationApi
@Composable
fun SearchLayoutComposable() {
    // Remembered once per composition; the pager takes both its page count and each page's text
    // from this list.
    val searchLayoutHotSearchList = remember { derivedStateOf { arrayListOf<String>() } }
    // Theme colors are hex strings: the '#' is stripped, the rest is parsed base 16, and
    // 0xFF000000 is OR-ed in to force full opacity, so "#FFFFFF" becomes 0xFFFFFFFF, opaque white.
    val themeTextColor = remember { derivedStateOf { "#FFFFFF" } }
    val themeSearchBackgroundColor = remember { derivedStateOf { "#FFFFFF" } }
    // When this value is blank, the icon below falls back to the bundled drawable; otherwise it is
    // loaded as an image model.
    val themeSearchUrl = remember { derivedStateOf { "" } }
    Row(
        modifier = Modifier
            .height(25.dp)
            .fillMaxWidth()
            .clickable(onClick = {
                if (ComposeBaseApplication.isChannelNine) {
                    // Channel nine always uses the V2 search, whatever the resource flag below
                    // says.
                    SPIInstance.searchService.openSearchV2(ComposeBaseApplication.instance)
                } else {
                    // Outside channel nine, a boolean resource picks between the BSP search,
                    // opened with argument 0, and the plain search.
                    if (ComposeBaseApplication.instance!!.resources.getBoolean(R.bool.isBenShiPin)) {
                        SPIInstance.searchService.openSearchBSP(ComposeBaseApplication.instance, 0)
                    } else {
                        SPIInstance.searchService.openSearch(ComposeBaseApplication.instance)
                    }
                }
            })
            .background(
                brush = Brush.horizontalGradient(
                    listOf(
                        Color(themeSearchBackgroundColor.value!!.substringAfter("#").toLong(16).or(0xFF000000)),
                        Color(themeSearchBackgroundColor.value!!.substringAfter("#").toLong(16).or(0xFF000000))
                    )
                ),
                shape = RoundedCornerShape(0.dp),
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.width(8.dp))
        AsyncImage(
            model = if (themeSearchUrl.value == "") {
                R.drawable.search_text_svg
            } else themeSearchUrl.value,
            modifier = Modifier
                .width(11.dp)
                .height(13.dp),
            contentDescription = stringResource(R.string.search_text),
        )
        Spacer(modifier = Modifier.width(4.dp))
        // Visibility is checked against HotSearchInstance.hotSearchList, while page count and page
        // text come from searchLayoutHotSearchList.
        if (HotSearchInstance.hotSearchList.size > 0 && ComposeBaseApplication.isChannelNine) {
            // The count lambda is read by the pager state, so a change in the list size updates
            // the number of pages.
            val pagerState = rememberPagerState(pageCount = { searchLayoutHotSearchList.value.size })
            // User scrolling is off, so only the timed effect below changes the page.
            VerticalPager(
                state = pagerState,
                modifier = Modifier
                    .weight(1f, fill = true),
                userScrollEnabled = false
            ) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    // Entries containing the frequent-channel prefix are drawn semi-bold and, when
                    // tapped, open the V2 search with an empty keyword; any other entry is passed
                    // as the keyword.
                    VocText(
                        text = searchLayoutHotSearchList.value[it],
                        color = Color(
                            themeTextColor.value.substringAfter(
                                "#"
                            ).toLong(16).or(0xFF000000)
                        ),
                        fontSize = 12.sp,
                        fontWeight = if (searchLayoutHotSearchList.value[it].contains("常去频道·")) FontWeight.SemiBold else FontWeight.Normal,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(
                                onClick = {
                                    SPIInstance.searchService.openSearchV2(
                                        ComposeBaseApplication.instance,
                                        keyword = if (searchLayoutHotSearchList.value[it].contains("常去频道·"))
                                            ""
                                        else searchLayoutHotSearchList.value[it]
                                    )
                                }
                            )
                    )
                }
            }
            val coroutineScope = rememberCoroutineScope()
            // 停留5秒后滚动到下一页，页码变化后重新计时
            LaunchedEffect(pagerState.currentPage) {
                // Keyed on currentPage, so each page change cancels this wait and starts a new
                // five-second wait.
                delay(5000)
                // The next page wraps around: with 3 pages, page 2 gives (2 + 1) % 3 = 0.
                // max(pageCount, 1) keeps the divisor at 1 or more when there are no pages.
                coroutineScope.launch {
                    //滚动到下一页
                    pagerState.animateScrollToPage(((pagerState.currentPage) + 1) % (max(pagerState.pageCount, 1)))
                }
            }
            Spacer(modifier = Modifier.width(10.dp))
        } else {
            // Fallback when there are no hot-search entries or the channel is not nine: a single
            // hint string that takes the remaining width.
            VocText(
                text = stringResource(R.string.top_search_text),
                color = Color(themeTextColor.value!!.substringAfter("#").toLong(16).or(0xFF000000)),
                fontSize = 12.sp,
                modifier = Modifier
                    .padding(0.dp)
                    .weight(1f, fill = true),
                overflow = TextOverflow.Ellipsis,
            )
        }
        // The right-side view is chosen by a string resource; only "video" draws anything, and an
        // empty or unknown value leaves the slot empty.
        val rightStyle = ComposeBaseApplication.instance!!.resources.getString(R.string.right_view)
        if (!TextUtils.isEmpty(rightStyle)) {
            when (rightStyle) {
                "video" -> {
                    ActionBarVideoComposable()
                }
            }
        }
        Spacer(modifier = Modifier.width(8.dp))
    }
}
/**
 * Holds the same text as the literal that the pager items check to choose semi-bold weight and an
 * empty search keyword.
 */
const val frequentChannelPrefix = "常去频道·"
