/*
 * Renders one news-list card for a GovDeptPublishViewModel: a header with a title and an optional
 * "更多" link chip, a horizontal row of image tabs, and a pager that lists up to three routes per
 * tab, followed by a thin divider. The service class is found through AutoService and hands each
 * model to the top-level GovDeptPublishComposable function through itemComposable. The tab row and
 * the pager share two pieces of state: a MutableState holding the selected index, and the
 * PagerState. A tap on a tab writes the first and a swipe changes the second. Two LaunchedEffects
 * copy each one into the other, so the indicator, the pager page and the tab row scroll stay
 * together.
 */
package com.evnedor.wxhn.newslist.home.views.govdeptpublish

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.mvvm.composablemodel.BaseComposableModel
import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import com.google.auto.service.AutoService
import android.annotation.SuppressLint
import android.net.Uri
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.composables.shadowCustom
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.modifierext.clickAction
import cn.com.elrotor.mobile.common.x5webview.SchemeUtil
import kotlinx.coroutines.launch

/**
 * AutoService writes the META-INF/services entry for INewsListComposableService, so a
 * ServiceLoader lookup can find this class without a direct reference to it.
 */
@AutoService(INewsListComposableService::class)
class GovDeptPublishComposable : INewsListComposableService<GovDeptPublishViewModel> {
    /**
     * Composable entry point that passes the model on to the interface's composeItem.
     */
    @Composable
    fun Content(model: BaseComposableModel) {
        super.composeItem(model)
    }

    fun bindModel(model: GovDeptPublishViewModel) {
        onBind(model)
    }

    override fun createView(model: BaseComposableModel, context: Context): View {
        return super.createView(model, context)
    }

    /**
     * Identifies the models this service draws by the fully qualified class name of
     * GovDeptPublishViewModel.
     */
    override val type: String
        get() = GovDeptPublishViewModel::class.java.name

    fun isPreloadable() = false

    override val backgroundColor: Color = Color(0xFFF9FAF9)
    /**
     * Each model is drawn by the top-level GovDeptPublishComposable function below, not by a
     * method of this class.
     */
    override val itemComposable: @Composable (GovDeptPublishViewModel) -> Unit = { item -> GovDeptPublishComposable(item) }
    fun onBind(model: GovDeptPublishViewModel) {

    }
}

/**
 * Lays out the card: a 13-unit margin on the top and sides, a 235-unit-high shadowed box with a
 * stretched background image, then a divider.
 */
@Composable
fun GovDeptPublishComposable(
    item: GovDeptPublishViewModel
) {
    Column(
        modifier = Modifier
            .padding(top = x(13))
            .padding(horizontal = x(13))
    ) {
        // The box has a fixed height, so the header, the tab row and the pager must fit inside it;
        // the card does not grow with its content.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(x(235))
                .shadowCustom(
                    Color(0x0D000000),
                    x(2),
                    x(2),
                    x(5),
                    x(1)
                )
        ) {
            // ContentScale.FillBounds stretches the background mipmap to the full size of the box
            // and ignores its aspect ratio.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .paint(
                        painter = painterResource(id = com.evnedor.wxhn.newslist.R.mipmap.ic_gov_dept_item_bg),
                        contentScale = ContentScale.FillBounds
                    )
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = x(9),
                            end = x(9),
                            top = x(13)
                        ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A null title is shown as empty text.
                    Text(
                        text = item.title ?: "",
                        fontSize = sp(15),
                        color = Color(0xFF000000),
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier
                    )
                    // The weighted spacer takes up all the remaining width, which pushes the chip
                    // to the right edge of the header.
                    Spacer(modifier = Modifier.weight(1.0f))
                    // The chip is composed only when item.publishTime equals "1"; any other value,
                    // null included, leaves the header with only the title.
                    if (item.publishTime == "1")
                        // Modifier order matters here. The padding before the border keeps a
                        // 13-unit gap from the title. The padding after the border insets the
                        // label and arrow inside the 0.5dp grey border.
                        Row(
                            modifier = Modifier
                                .padding(start = x(13))
                                .border(
                                    width = Dp(0.5f),
                                    color = Color(0xFFD8D8D8)
                                ).padding(
                                    start = x(5),
                                    end = x(5),
                                    top = x(2),
                                    bottom = x(2)
                                ).
                                clickAction {
                                    // When deptName is null or empty, a tap does nothing.
                                    // Otherwise deptName is parsed as a Uri and passed to
                                    // SchemeUtil.handleScheme with the application context.
                                    if (!item.deptName.isNullOrEmpty()) {
                                        SchemeUtil.handleScheme(
                                            ComposeBaseApplication.appContext!!,
                                            Uri.parse(
                                                item.deptName
                                            )
                                        )
                                    }
                                }
                        ) {
                            VocText(
                                text = "更多",
                                fontSize = sp(10),
                                color = Color(0xFF333333),
                                modifier = Modifier
                                    .align(Alignment.CenterVertically)
                            )
                            Spacer(modifier = Modifier.width(x(3)))
                            Image(
                                painter = painterResource(id = com.evnedor.wxhn.newslist.R.mipmap.right_arrow_gray),
                                contentDescription = "arrow",
                                modifier = Modifier
                                    .width(x(4))
                                    .align(Alignment.CenterVertically),
                            )
                        }
                }
                Spacer(modifier = Modifier.height(x(10)))
                // Draws the tab row and the route pager inside the card, between a 10-unit gap and
                // a 13-unit gap.
                GovDeptPublishContentComposable(item)
                Spacer(modifier = Modifier.height(x(13)))
            }
        }
        // The top padding puts 13 units between the card and a 0.8dp light-grey line that spans
        // the full width.
        Spacer(
            modifier = Modifier
                .padding(top = x(13))
                .height(Dp(0.8f))
                .fillMaxWidth()
                .background(Color(0xFFECECEC))
        )
    }
}

/**
 * Builds the tab row and the pager for item.items, and wires them together through currentPage and
 * pageState. A tap on a tab sets currentPage, and the first effect animates the pager to that
 * page. A swipe changes pageState.currentPage, and the second effect copies it back into
 * currentPage and scrolls the tab row. The guards in both paths stop either effect from writing a
 * value that already matches.
 */
@SuppressLint("CoroutineCreationDuringComposition")
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun GovDeptPublishContentComposable(
    item: GovDeptPublishViewModel
) {
    // Scroll state of the tab row; Closure4x1 scrolls it when the page changes.
    val state = rememberLazyListState()
    // Index of the selected tab. SelectIndexAction writes it on a tap, the second effect writes it
    // on a swipe, and each tab reads it to set its indicator's alpha.
    val currentPage = remember {
        mutableStateOf(0)
    }

    // Context captured for the route click handlers, which start routers with it.
    val context = LocalContext.current
    // Read once per composition and used as the divisor when the pager maps a page to a tab.
    val size = item.items.size
    // The pageCount lambda reads item.items.size each time it is called, so the page count follows
    // the current list.
    val pageState = rememberPagerState(
        0, initialPageOffsetFraction = 0f, pageCount = { item.items.size }
    )

    // Scope tied to this composable; the effects below launch their scroll animations in it.
    val coroutineScope = rememberCoroutineScope()

    // With no items, neither the tab row nor the pager is composed. The effects still run, but the
    // pager stays on page 0.
    if (!item.items.isNullOrEmpty()) {
        LazyRow(
            modifier = Modifier
                .padding(start = x(9), end = x(9)),
            state = state,
            horizontalArrangement = Arrangement.spacedBy(x(6))
        ) {
            val list = item.items
            // The arguments map, in order, to count, key, contentType and itemContent. A null key
            // makes positions act as keys. Closure1x2 returns null for every index, so all tabs
            // share one content type. itemContent builds a Closure1x3 for each index and calls it
            // with this LazyItemScope.
            items(
                list.size,
                null,
                GovDeptPublishComposableGovDeptPublishContentComposableInvokeInlinedItemsIndexedDefaultClosure1x2(list),
                { i -> GovDeptPublishComposableGovDeptPublishContentComposableInvokeInlinedItemsIndexedDefaultClosure1x3(
                    list,
                    currentPage
                )(this, i) }
            )
        }
        // Holds the pager 8 units below the tab row.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = x(8))
        ) {
            if (!item.items.isNullOrEmpty()) {
                // One page per tab, so a page index is also a tab index.
                HorizontalPager(
                    state = pageState
                ) { page ->
                    Column(
                        modifier = Modifier
                            .defaultMinSize(minHeight = x(45))
                    ) {
                        // Page indexes run from 0 to size - 1, so the modulo leaves them
                        // unchanged; for example, page 2 of 4 gives 2 % 4 = 2.
                        val data = item.items[page % size]
                        // Shows at most the first three routes of the tab. With 5 routes, indexes
                        // 0 to 2 are shown; with 2, both are shown; with none, the page stays
                        // empty at its 45-unit minimum height.
                        data.data.subList(0, if (data.data.size < 3) data.data.size else 3)
                            .forEach { route ->
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(horizontal = x(11))
                                        .padding(bottom = x(12))
                                        .clickAction(
                                            GovDeptPublishComposableGovDeptPublishContentComposableClosure2x1x1x1x1(
                                                context,
                                                route
                                            )
                                        ),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // A 4-unit grey circle used as a bullet in front of each route
                                    // title.
                                    Spacer(
                                        modifier = Modifier
                                            .size(x(4))
                                            .clip(CircleShape)
                                            .background(Color(0xFF9F9F9F))
                                    )
                                    // Route titles are kept to one line and cut with an ellipsis,
                                    // so each row keeps the same height.
                                    VocText(
                                        text = route.title!!,
                                        fontSize = sp(14),
                                        color = Color(0xFF000000),
                                        maxLines = 1,
                                        overflow = TextOverflow.Ellipsis,
                                        lineHeight = sp(19),
                                        modifier = Modifier
                                            .padding(start = x(8))
                                            .fillMaxWidth()
                                            .align(Alignment.CenterVertically)
                                    )
                                }
                            }
                    }
                }
            }
        }
    }

    // Keeps the pager and the indicator row in step with the selected page
    LaunchedEffect(currentPage.value) {
        // Animates the pager to the tapped tab. Closure3x1 does nothing when the pager is already
        // on that page, which is the case after the effect below has copied a swipe into
        // currentPage.
        coroutineScope.launch(
            block = GovDeptPublishComposableGovDeptPublishContentComposableClosure3x1(currentPage, pageState)
        )
    }
    // Runs each time the pager's current page changes, whether from a swipe or from the animation
    // started above.
    LaunchedEffect(pageState.currentPage) {
        // Copies a swipe into the selected index so the indicator follows it. After a tap the
        // values already match, and no write happens.
        if (currentPage.value != pageState.currentPage) {
            currentPage.value = pageState.currentPage
        }
        // Scrolls the tab row so that the tab before the current page comes first.
        coroutineScope.launch(
            block = GovDeptPublishComposableGovDeptPublishContentComposableClosure4x1(pageState, state, item)
        )
    }
}
