/*
 * Draws the news-list service block: a header row with the block title, a horizontal row of
 * service cells, and a white card below them. The card's pager shows up to two menu rows per
 * service above a row that opens the current service's page. ServiceItemComposable is registered
 * through AutoService as an INewsListComposableService for ServiceComposableModel, and its item
 * content calls ServiceComposable. ServiceComposableView holds the shared state: currentIndex, the
 * LazyRow scroll state and the pager state. Two LaunchedEffect blocks tie them together, one rerun
 * when currentIndex changes and one when the pager page changes, and each launches work in the
 * composable's remembered coroutine scope.
 */
package com.evnedor.wxhn.newslist.home.views.service

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.mvvm.composablemodel.BaseComposableModel
import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import com.google.auto.service.AutoService
import android.annotation.SuppressLint
import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.mobile.common.utils.FontSizeUtil
import cn.com.elrotor.mobile.common.x5webview.WebPageActivity
import com.evnedor.wxhn.newslist.R
import kotlinx.coroutines.launch

/**
 * AutoService writes this class into the service registration for INewsListComposableService, so
 * ServiceLoader can find it without the class being named elsewhere.
 */
@ExperimentalFoundationApi
@AutoService(INewsListComposableService::class)
class ServiceItemComposable : INewsListComposableService<ServiceComposableModel> {
    val content: @Composable (ServiceComposableModel) -> Unit = { item: ServiceComposableModel ->
        ServiceComposable(item)
    } //compose的高阶函数，内容区
    /**
     * Returns the fully qualified class name of ServiceComposableModel, e.g.
     * com.evnedor.wxhn.newslist.home.views.service.ServiceComposableModel, computed on each read.
     */
    override val type: String get() {
        return ServiceComposableModel::class.java.name
    }

    /**
     * Returns the content lambda stored in the field above, so every read yields the same
     * instance.
     */
    override val itemComposable: @Composable (ServiceComposableModel) -> Unit get() {
        return content
    }


    fun bind(nowInfo: ServiceComposableModel) {


    }


    override fun onDestroy(baseComposableModel: ServiceComposableModel) {
        baseComposableModel as ServiceComposableModel
    }


    val color: Color = Color.LightGray

    /**
     * Returns the fixed LightGray held in color, and isLifecycleAware below always reports false.
     */
    override val backgroundColor: Color get() {
        return color
    }

    override val isLifecycleAware: Boolean get() {
        return false
    }

}

/**
 * Lays the block out as a column: the header row first, then ServiceComposableView, all on a light
 * off-white background.
 */
@Composable
fun ServiceComposable(item: ServiceComposableModel) {
    Column(
        modifier = Modifier
            .background(color = Color(0xFFF9FAF9))
    ) {
        // The header row has 13.x side padding and 10.x vertical padding; its clickable shows no
        // ripple because indication is null.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 13.x,
                    vertical = 10.x
                )
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {

                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(
                    id = R.mipmap.laping_circle_im
                ),
                contentDescription = "",
                modifier = Modifier
                    .width(7.x)
                    .height(9.x)
                    .padding(top = 2.x)
                    .align(Alignment.CenterVertically)
            )
            Spacer(modifier = Modifier.width(4.x))
            // Falls back to the fixed default title when title is null or empty. The font size
            // comes from sp with base 16 and FontSizeUtil.textSize, which must already hold a
            // value because !! throws otherwise.
            VocText(
                text = if (item.title.isNullOrEmpty()) "服务信息" else item.title.toString(),
                modifier = Modifier.align(Alignment.CenterVertically),
                fontSize = sp(16, FontSizeUtil.textSize.value!!.toInt()),
                color = Color(0xff000000),
                fontWeight = FontWeight.Bold,
            )
            // The weighted spacer takes all free width, which pushes the second label and the
            // arrow to the right edge.
            Spacer(modifier = Modifier.weight(1f))
            VocText(
                text = "更多",
                modifier = Modifier.align(Alignment.CenterVertically),
                fontSize = sp(12, FontSizeUtil.textSize.value!!.toInt()),
                color = Color(0xff545454),
            )
            Spacer(modifier = Modifier.width(3.x))
            Image(
                painter = painterResource(id = R.mipmap.right_arrow_gray),
                contentDescription = "arrow",
                modifier = Modifier
                    .width(4.x)
                    .align(Alignment.CenterVertically)
            )
        }
        ServiceComposableView(item)
    }
}

@OptIn(ExperimentalFoundationApi::class)
@SuppressLint("CoroutineCreationDuringComposition")
@Composable
fun ServiceComposableView(item: ServiceComposableModel) {
    // scrollState is shared with the block launched from the pager-page effect, and currentIndex
    // is shared with every LazyRow cell and with both effects.
    val scrollState = rememberLazyListState()
    val currentIndex = remember { mutableStateOf(0) }
    val context = LocalContext.current
    // pagerCount is read once per composition, while the pager's count lambda reads services.size
    // whenever the pager asks for it.
    val pagerCount = item.services.size
    val pagerState = rememberPagerState { item.services.size }
    val scope = rememberCoroutineScope()
    // Nothing is drawn for an empty list, though the effects at the end still run. This guard also
    // keeps pagerCount above zero for the rem calls below, since Int rem by zero throws
    // ArithmeticException.
    if (!item.services.isNullOrEmpty()) {
        LazyRow(
            state = scrollState,
            contentPadding = PaddingValues(start = 13.x, end = 13.x),
            horizontalArrangement = Arrangement.spacedBy(10.x),
        ) {
            val services = item.services
            // Each cell receives the services list, the shared currentIndex and the whole model.
            // key is null, so cells are identified by position, and contentType is built from a
            // lambda that yields null for every service.
            items(
                count = services.size,
                key = null,
                contentType = ServiceItemComposableServiceComposableViewInvokeInlinedItemsDefaultClosure1x3(
                    { _: ServiceItem -> null },
                    services
                ),
                itemContent = { index ->
                    ServiceItemComposableServiceComposableViewInvokeInlinedItemsDefaultClosure1x4(
                        services,
                        currentIndex,
                        item
                    )(this, index)
                }
            )
        }
        // Padding placed before the white rounded background sits outside the card, while the 13.x
        // top padding placed after it sits inside the card.
        Column(
            modifier = Modifier
                .padding(start = 13.x, top = 1.x, end = 13.x, bottom = 13.x)
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(3.x)
                )
                .fillMaxWidth()
                .defaultMinSize(minHeight = 70.x)
                .padding(top = 13.x),
        ) {
            Column(
                modifier = Modifier
                    .defaultMinSize(minHeight = 45.x)
            ) {
                if (!item.services.isNullOrEmpty()) {
                    // Each pager page lists the routers of the service at that page's index, and
                    // pageSpacing 4.x separates the pages while swiping.
                    HorizontalPager(
                        state = pagerState,
                        pageSpacing = 4.x
                    ) {
                        Column(
                            modifier = Modifier
                                .defaultMinSize(minHeight = 45.x),
                        ) {
                            // Show at most the first two routers of the current service
                            item.services[it.rem(pagerCount)].routers
                                .subList(
                                    0,
                                    if (item.services[it.rem(pagerCount)].routers.size >= 2) {
                                        // Example: 5 routers give subList(0, 2) and two rows, 1
                                        // router gives subList(0, 1), and 0 routers give an empty
                                        // list and no rows. it.rem(pagerCount) returns the page
                                        // index unchanged, e.g. page 2 of 3 gives 2.
                                        2
                                    } else {
                                        item.services[it.rem(pagerCount)].routers.size
                                    }
                                )
                                .forEach { menuItem ->
                                    Row(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(horizontal = 13.x)
                                            .padding(bottom = 8.x)
                                            .clickable(
                                                interactionSource = remember { MutableInteractionSource() },
                                                indication = null,
                                                onClick = ServiceItemComposableServiceComposableViewClosure2x1x1x1x1x2(
                                                    context,
                                                    menuItem
                                                )
                                            ),
                                    ) {
                                        // A 3.x grey dot acts as a bullet, pushed down 6.x to line
                                        // up with the text.
                                        Spacer(
                                            modifier = Modifier
                                                .padding(top = 6.x)
                                                .size(3.x)
                                                .clip(CircleShape)
                                                .background(color = Color(0xffa8adb1))
                                        )
                                        // categoryName must be non-null for every shown router,
                                        // since !! throws otherwise; long names are cut to one
                                        // line with an ellipsis.
                                        VocText(
                                            text = menuItem.categoryName!!,
                                            modifier = Modifier
                                                .padding(start = 5.x, end = 3.x)
                                                .align(Alignment.CenterVertically),
                                            fontSize = 12.sp,
                                            color = Color(0xff131516),
                                            maxLines = 1,
                                            overflow = TextOverflow.Ellipsis
                                        )
                                    }
                                }
                        }
                    }
                }
            }
            // Picks the service whose row sits at the bottom of the card. For example, with 3
            // services, currentIndex 1 shows services[1], while currentIndex 3 falls back to
            // services[0]. In the first branch rem leaves the index unchanged because it is
            // already below the size.
            if (currentIndex.value < item.services.size) {
                TitleAndMore(
                    item = item.services[currentIndex.value.rem(item.services.size)]
                )
            } else {
                TitleAndMore(
                    item = item.services[0]
                )
            }
        }
    }
    // Restarts whenever currentIndex changes, e.g. after the pager effect below sets it. The
    // launched job belongs to scope, so restarting this effect does not cancel it; it ends only
    // when the composable leaves composition.
    LaunchedEffect(key1 = currentIndex.value) {
        scope.launch(
            block = ServiceItemComposableServiceComposableViewClosure3x1(
                currentIndex,
                pagerState
            )
        )
    }
    // Keep the selected index in step with the pager and sync the list to it
    LaunchedEffect(key1 = pagerState.currentPage) {
        // Copies the pager's current page into currentIndex only when the two differ. For example,
        // swiping from page 0 to page 2 sets currentIndex to 2, which reruns the effect above.
        if (currentIndex.value != pagerState.currentPage) {
            currentIndex.value = pagerState.currentPage
        }
        // Passes the pager state, the LazyRow scroll state and the model to the launched block,
        // which runs in scope and is not cancelled when this effect restarts.
        scope.launch(
            block = ServiceItemComposableServiceComposableViewClosure4x1(
                pagerState,
                scrollState,
                item
            )
        )
    }
}

/**
 * Draws the centred label-and-arrow row for one service, and a tap anywhere on the row opens
 * WebPageActivity.
 */
@Composable
fun TitleAndMore(
    item: ServiceItem
){
    val context = LocalContext.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(top = 0.x, bottom = 9.x)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {
                    context.startActivity(
                        Intent(
                            context,
                            WebPageActivity::class.java
                        ).apply {
                            // The page address comes from description, not link; a null or empty
                            // description is passed on unchanged.
                            putExtra("url", item.description)
                        }
                    )
                }
            ),
        horizontalArrangement = Arrangement.Center
    ) {
        // A fixed grey label is followed by an 8.x arrow icon, both centred vertically in the row.
        VocText(
            text = "了解更多",
            modifier = Modifier
                .padding(end = 3.x)
                .align(Alignment.CenterVertically),
            fontSize = 12.sp,
            color = Color(0xff9ea4a9),
        )
        Image(
            painter = painterResource(id = R.mipmap.zhuanti_right_more),
            contentDescription = null,
            modifier = Modifier
                .size(8.x)
                .align(Alignment.CenterVertically)
        )
    }
}
