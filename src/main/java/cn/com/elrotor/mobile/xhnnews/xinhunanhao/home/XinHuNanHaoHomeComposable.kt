/*
 * Builds a home screen with a row of chip buttons above a horizontal pager. The pages are a
 * recommended news list, a followed-accounts page and, when channelName is "143", a members page.
 * Each chip click launches an animated scroll on one shared PagerState, and every chip reads that
 * state's currentPage to pick its colours. The recommended page gets a derived ComposableStatus
 * from pageRefreshAction, which combines the activity lifecycle, the outer isSelected flag and the
 * pager's current page. Tab-row helpers and tabTextColor likewise style a label by comparing its
 * index with pagerState.currentPage.
 */
package cn.com.elrotor.mobile.xhnnews.xinhunanhao.home

import cn.com.elrotor.composebase.modifierext.colorFromHex
import cn.com.elrotor.composebase.modifierext.noAnimateClick
import android.annotation.SuppressLint
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.Lifecycle
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.composablemodel.ComposableStatus
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.composebase.composables.VocText
import androidx.compose.ui.unit.dp
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.newslist.basenewslist.NewsListParams
import cn.com.elrotor.composebase.theme.fontFamily
import cn.com.elrotor.composebase.utils.tablayout.XhnTab
import cn.com.elrotor.composebase.utils.tablayout.XhnTabRow
import cn.com.elrotor.composebase.utils.tablayout.xhnPagerTabIndicatorOffset
import cn.com.elrotor.mobile.common.actionbar.ActionBarComposable
import cn.com.elrotor.mobile.common.actionbar.ActionBarParams
import cn.com.elrotor.mobile.common.services.newslist.NewsListStringType
import cn.com.elrotor.mobile.xhnnews.R
import cn.com.elrotor.mobile.xhnnews.xinhunanhao.focus.XinHuNanHaoFocusPage
import cn.com.elrotor.mobile.xhnnews.xinhunanhao.focus.home.XinHuNanHaoFocusHomeComposable
import coil.compose.AsyncImage
import com.evnedor.wxhn.newslist.home.XhnNewsCategoryComposable
import kotlinx.coroutines.launch

/**
 * Draws one tab label in a 20dp-high box, with colour from tabTextColor and weight from the same
 * index test. For example, with currentPage 1, tab 1 is bold in the selected colour and tab 0 is
 * normal in the unselected one.
 */
@ExperimentalFoundationApi
@Composable
fun TabComposable(it: String,pagerState: PagerState, tabIndex:Int){
    Box(
        modifier = Modifier
            .height(20.dp)
            .padding(horizontal = 11.dp),
        contentAlignment = Alignment.Center
    ) {
        VocText(text = it,
            color = tabTextColor(pagerState,tabIndex),
            fontSize = 15.sp,
            fontFamily = fontFamily,
            fontWeight = if(pagerState.currentPage == tabIndex)
                FontWeight.Bold else FontWeight.Normal
        )
    }
}
/**
 * Adds one XhnTab per entry in pages, and each entry's list index is the page it scrolls to. Both
 * the selected flag and the indicator read pagerState, so a swipe and a click move the highlight
 * the same way.
 */
@ExperimentalFoundationApi
@Composable
fun TabRowComposable(modifier: Modifier, pagerState: PagerState,pages: List<String>){
    // Launched scrolls run in this scope, which Compose cancels when the row leaves the
    // composition.
    val coroutineScope = rememberCoroutineScope()
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ){
        // The indicator is an empty 20dp box positioned by xhnPagerTabIndicatorOffset from the
        // pager and the tab positions. isChannelNine only changes whether its content aligns
        // bottom-start or bottom-centre.
        XhnTabRow(
            selectedTabIndex = pagerState.currentPage,
            modifier = Modifier,
            backgroundColor = Color.Transparent,
            edgePadding = 2.dp,
            indicator = { tabPositions ->
                Box(
                    modifier = Modifier
                        .height(20.dp)
                        .padding(bottom = 1.dp)
                        .xhnPagerTabIndicatorOffset(pagerState,tabPositions),
                    contentAlignment = if(ComposeBaseApplication.isChannelNine) Alignment.BottomStart else Alignment.BottomCenter
                ) {}
            },
            divider = `ComposableSingletons$XinHuNanHaoHomeComposableKt`.`lambda-1`,
            tabs = {
                pages.forEachIndexed { index, item ->
                    XhnTab(
                        selected = pagerState.currentPage == index,
                        onClick = {
                            coroutineScope.launch {
                                // animateScrollToPage is a suspend call, so it cannot run directly
                                // inside the click callback and is launched in the remembered
                                // scope instead.
                                pagerState.animateScrollToPage(index)
                            }
                        },
                        text = {
                            TabComposable(it = item,pagerState = pagerState,tabIndex = index)
                        })
                }
            }
        )
    }
}
/**
 * isSelected and splashActivityLifecycle are read only by pageRefreshAction for page 0. The other
 * pages receive no lifecycle signal from here.
 */
@OptIn(ExperimentalFoundationApi::class)
@SuppressLint("UnrememberedMutableState")
@Composable
fun XinHuNanHaoHomeComposable(isSelected: MutableState<Boolean>,
                              splashActivityLifecycle: State<Lifecycle.Event>) {
    // Only the size of this list is read, to count pages. The chips below carry their own labels.
    val tabTexts = listOf("服务", "新湖南号", "矩阵1")
    // The params are rebuilt and reconfigured on each recomposition. They are used only when the
    // action bar is shown.
    val titleState = ActionBarParams()

    with(titleState) {
        style = R.array.action_bar_config_for_other_tabs
        transparent = false
        isDarkMode = true
        title.value = "教育号"
    }

    // The page count is tabTexts.size when the third chip is shown, and one fewer when the third
    // chip is hidden because channelName is not "143".
    val pagerState = rememberPagerState(pageCount = {
        if (ComposeBaseApplication.instance!!.channelName == "143") tabTexts.size else tabTexts.size - 1
    })
    // This scope is shared by all chip clicks, so a new tap launches another scroll on the same
    // pager.
    val coroutineScope = rememberCoroutineScope()
    // The layout stacks the optional action bar, then the chip row, then the pager, which takes
    // all remaining height through weight(1f).
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        // The action bar appears only when channelName is "143". Other builds start directly
        // with the chip row.
        if(ComposeBaseApplication.instance!!.channelName == "143"){
            ActionBarComposable(
                params = titleState,
            )
        }
        Box(
            modifier = Modifier
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(13.dp)
            ) {
                // This spacer and the one after the chips have equal weight, so the chips sit
                // centred in the row.
                Spacer(modifier = Modifier.weight(1f))
                // A chip is highlighted when currentPage equals its page index, with both
                // background and text colour switching. Its corner radius of 11dp is half its 22dp
                // height, so the ends are fully round.
                Text(
                    text = "最新推荐",
                    modifier = Modifier
                        .padding(end = 9.dp)
                        .width(60.dp)
                        .height(22.dp)
                        .clip(RoundedCornerShape(11.dp))
                        .background(if (pagerState.currentPage == 0) "#FDEDED".colorFromHex() else "#F6F6F8".colorFromHex())
                        .noAnimateClick {
                            // This programmatic scroll still works when userScrollEnabled is
                            // false, because that flag only blocks drag gestures.
                            coroutineScope.launch {
                                pagerState.animateScrollToPage(0)
                            }
                        },
                    color = if (pagerState.currentPage == 0) "#FF4740".colorFromHex() else "#66696E".colorFromHex(),
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 22.sp,
                )
                Text(
                    text = "我的关注",
                    modifier = Modifier
                        .width(60.dp)
                        .height(22.dp)
                        .clip(RoundedCornerShape(11.dp))
                        .background(if (pagerState.currentPage == 1) "#FDEDED".colorFromHex() else "#F6F6F8".colorFromHex())
                        .noAnimateClick {
                            coroutineScope.launch {
                                pagerState.animateScrollToPage(1)
                            }
                        },
                    color = if (pagerState.currentPage == 1) "#FF4740".colorFromHex() else "#66696E".colorFromHex(),
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 22.sp,
                )
                // The third chip, for page 2, is shown only when channelName is "143". Its
                // padding(start) mirrors the padding(end) on the first chip.
                if(ComposeBaseApplication.instance!!.channelName == "143"){
                    // Tapping this chip targets page 2, which exists only because the page count
                    // lambda returns tabTexts.size under the same channel test.
                    Text(
                        text = "入驻成员",
                        modifier = Modifier
                            .padding(start = 9.dp)
                            .width(60.dp)
                            .height(22.dp)
                            .clip(RoundedCornerShape(11.dp))
                            .background(if (pagerState.currentPage == 2) "#FDEDED".colorFromHex() else "#F6F6F8".colorFromHex())
                            .noAnimateClick {
                                coroutineScope.launch {
                                    pagerState.animateScrollToPage(2)
                                }
                            },
                        color = if (pagerState.currentPage == 2) "#FF4740".colorFromHex() else "#66696E".colorFromHex(),
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center,
                        lineHeight = 22.sp,
                    )
                }
                // When isChannelNine is true, the register image follows this spacer and so sits
                // at the row's right edge.
                Spacer(modifier = Modifier.weight(1f))
                if(ComposeBaseApplication.isChannelNine){
                    AsyncImage(
                        model = R.mipmap.ic_xhnh_register,
                        contentDescription = null,
                        modifier = Modifier
                            .width(64.dp)
                            .height(21.dp)
                            .clickable {
                                // Opens a web page and does not change the pager.
                                openRegisterPage()
                            }
                    )
                }
            }
        }

        // Users can swipe between pages only when channelName is "144". In every other build,
        // pages change only through the chips above, which animate the pager.
        val isScroll = ComposeBaseApplication.instance!!.channelName == "144"
        // The pager's page count and the chips both depend on channelName. If the two tests were
        // changed separately, a chip could target a page that does not exist.
        HorizontalPager(state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            userScrollEnabled = isScroll
            ) { page ->
            when(page){
                // The list type is chosen per recomposition from isChannelNine, between two
                // recommend-page values.
                0 -> {
                    //最新推荐
                    var listArgs = NewsListParams()
                    if(ComposeBaseApplication.isChannelNine){
                        listArgs.type = NewsListStringType.XHNH_RECOMMEND_PAGE.value
                    }else{
                        listArgs.type = NewsListStringType.JYH_RECOMMEND_PAGE.value
                    }
                    // The remembered lambda is the calculation passed to derivedStateOf, so the
                    // status is recomputed whenever lifecycle, isSelected or currentPage change.
                    // For example, if the user is on page 1 the status is ON_PAUSED; after tapping
                    // the first chip, with the activity resumed and isSelected true, it becomes
                    // ON_RESUMED.
                    XhnNewsCategoryComposable(
                        listArgs,
                        derivedStateOf(
                            remember(splashActivityLifecycle,isSelected,page,pagerState) {
                                {
                                    pageRefreshAction(splashActivityLifecycle,isSelected,page,pagerState)
                                }
                            }
                        )
                    )
                }
                // The followed-accounts page takes no arguments and gets no resume or pause status
                // from here.
                1 -> {
                    //我的关注
                    XinHuNanHaoFocusPage()
                }
                // This page is reachable only in the "143" build, where the pager has three pages.
                2 -> {
                    //入驻成员
                    XinHuNanHaoFocusHomeComposable()
                }
            }
        }

    }
}

/**
 * This is not a composable itself, but a composable caller that reads currentPage through it
 * recomposes when the page changes. It returns the selected colour only for the tab whose index
 * equals currentPage.
 */
@OptIn(ExperimentalFoundationApi::class)
fun tabTextColor(
    pagerState: PagerState,
    value: Int
) = when (pagerState.currentPage) {
    value -> "#E32416".colorFromHex()  // 选中
    else -> "#505154".colorFromHex() // 未选中
}

/**
 * A page of the home's pager is resumed while the launcher activity is resumed, its tab is the selected one
 * and the page is the pager's current one.
 */
@ExperimentalFoundationApi
fun pageRefreshAction(
    splashActivityLifecycle: State<Lifecycle.Event>,
    isSelected: MutableState<Boolean>,
    page: Int,
    pagerState: PagerState
): ComposableStatus =
    if (splashActivityLifecycle.value == Lifecycle.Event.ON_RESUME && isSelected.value && pagerState.currentPage == page) {
        // All three conditions must hold. For example, currentPage 0 with page 0 and isSelected
        // true still yields ON_PAUSED once the lifecycle value becomes ON_PAUSE.
        ComposableStatus.ON_RESUMED
    } else {
        ComposableStatus.ON_PAUSED
    }

/** 申请入驻: the registration page of self-media accounts. */
fun openRegisterPage() {
    // The page opens through the umeng service with the application instance as context and 申请入驻
    // as its title.
    SPIInstance.umengService.openWebPage(ComposeBaseApplication.instance, "https://portal.example/#/reg?org_id=9", "申请入驻")
}
