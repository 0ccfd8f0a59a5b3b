/*
 * Renders the topic section of a card list: a header row with a title, a "more" link that opens
 * the topic page through SPIInstance.aggregation, and a horizontally scrolling three-row grid of
 * small topic cards built from the view model's topicList. Each card shows its topic title and
 * either a follow icon or a followed icon, chosen from a boolean state remembered per topic. That
 * same state object is handed to the icon's click handler and to a handler registered for
 * SmartCardZhuanTiFocusedChangeEvent, so whichever of them writes to it swaps the icon on the next
 * recomposition.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.composableview

import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.dimen.sp
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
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
import androidx.compose.foundation.lazy.staggeredgrid.LazyHorizontalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.items
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.fitDecimalDp
import cn.com.elrotor.composebase.modifierext.setOnSingleClickListener
import cn.com.elrotor.composebase.rxbus.ObserveRxBusEvents
import cn.com.elrotor.composebase.theme.PingFangMedium
import cn.com.elrotor.composebase.theme.notoSans
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import cn.com.elrotor.mobile.xhnnews.R
import cn.com.elrotor.mobile.xhnnews.smartcard.event.SmartCardZhuanTiFocusedChangeEvent
import cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.bean.SmartCardTopic
import cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.viewmodel.itemviewmodel.ItemZhuanTICardViewModel

/**
 * 卡片列表 专题栏目
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ItemZhuantiCardComposable(viewModel: ItemZhuanTICardViewModel) {
    // The list is read on each composition and the grid shows the items it holds at that time; an
    // empty list leaves an empty, fixed-height area under the header.
    val topicList = viewModel.topicList
    // Remembering the grid state keeps the horizontal scroll position across recompositions
    // instead of resetting it to the first column.
    val mLazyStaggeredGridState = rememberLazyStaggeredGridState()
    // Modifier order matters here: the top and horizontal padding come before the background, so
    // they act as an outer margin, while the vertical padding after it sits inside the white
    // rounded panel.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = x(12))
            .padding(horizontal = x(13))
            .background(Color.White, shape = RoundedCornerShape(x(4)))
            .padding(vertical = x(13))
    ) {
        //专题标题栏
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = x(13)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the title all remaining width, which pushes the "更多" text and the
            // arrow to the right edge.
            VocText(
                modifier = Modifier.weight(1f),
                text = "专题",
                color = Color(0xFF161616),
                fontSize = sp(15),
                fontFamily = notoSans(),
                fontWeight = FontWeight.Bold
            )
            //更多
            VocText(
                text = "更多",
                color = Color(0xFF9C9D9E),
                fontSize = sp(10),
                fontFamily = PingFangMedium,
                modifier = Modifier
                    .padding(end = x(2))
                    .setOnSingleClickListener {
                        //跳转到更多
                        SPIInstance.aggregation.openZhuanTiPage()
                    }
            )
            // Only the text above carries the click handler, so tapping the arrow does nothing;
            // the arrow is sized 4 wide by 7 tall in the project's x units.
            VocAsyncImage(
                modifier = Modifier.size(x(4), x(7)),
                imageRes = R.mipmap.right_arrow_gray,
                contentScale = ContentScale.Fit
            )
        }
        //专题列表
        Box(modifier = Modifier
            .fillMaxWidth()
            .height(x(100))) {
            // The grid always lays out three rows and scrolls sideways; a staggered grid places
            // each item in the lane whose end is currently shortest, so titles of different
            // lengths give uneven columns rather than a strict row-by-row order.
            LazyHorizontalStaggeredGrid(
                modifier = Modifier
                    .padding(top = x(9)),
                rows = StaggeredGridCells.Fixed(3),
                contentPadding = PaddingValues(horizontal = x(13)),
                verticalArrangement = Arrangement.spacedBy(x(9)), //上下间距
                horizontalItemSpacing = fitDecimalDp(6.5), //左右间距
                state = mLazyStaggeredGridState
            ) {
                // One card is created per topic, in list order; with no key supplied, each item is
                // identified by its position in the list.
                items(topicList) {
                    // Because the card remembers its follow state keyed on the topic, a different
                    // topic arriving at this position reseeds the state from its isFavorite value.
                    ZhuanTiCard(it)
                }
            }
        }
    }
}

/**
 * 专题小卡片
 */
@Composable
fun ZhuanTiCard(topic: SmartCardTopic) {
    //是否已关注 1:已关注
    val focusState = remember(topic) {
        // The state is seeded from isFavorite (1 means followed) when the card first shows this
        // topic. While the topic stays the same, the card's follow state changes only through the
        // click handlers and the bus event below.
        mutableStateOf(topic.isFavorite == 1)
    }
    // The card height is fixed at 26 units, and its width follows the title and icon.
    Card(
        shape = RoundedCornerShape(x(2)),
        modifier = Modifier
            .height(x(26))
            .background(Color.White),
        border = BorderStroke(0.5.dp, Color(0xFFE5E5E5)),
    ) {
        //专题状态栏
        Row(
            modifier = Modifier
                .fillMaxSize()
                .background(color = Color.White)
                .padding(horizontal = x(9), vertical = x(5)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            //专题名字
            VocText(
                text = topic.title,
                color = Color(0xFF000000),
                fontSize = sp(13),
                fontFamily = notoSans(),
                modifier = Modifier
                    .padding(end = x(1))
                    .setOnSingleClickListener(ItemZhuantiCardComposableZhuanTiCardClosure1x1x1(topic))
            )
            // Both branches use the same size and padding, so switching between the follow and
            // followed icons does not move the layout; each branch gets its own click handler,
            // built from the topic and the shared state.
            if (!focusState.value) {
                //未关注 显示关注按钮
                VocAsyncImage(
                    modifier = Modifier
                        .padding(start = x(6))
                        .size(x(9))
                        .clickable(onClick = ItemZhuantiCardComposableZhuanTiCardClosure1x1x2(topic, focusState)),
                    imageRes = R.mipmap.ic_zhuanti_card_plus,
                    contentScale = ContentScale.Fit
                )
            } else {
                //关注成功状态
                VocAsyncImage(
                    modifier = Modifier
                        .padding(start = x(6))
                        .size(x(9))
                        .clickable(onClick = ItemZhuantiCardComposableZhuanTiCardClosure1x1x3(topic, focusState)),
                    imageRes = R.mipmap.ic_zhuanti_focused,
                    contentScale = ContentScale.Fit
                )
            }
        }
    }
    // The handler is stored in the handlers map under the event class, and it receives this card's
    // topic and follow state, which lets a follow change raised elsewhere reach the icon shown
    // here.
    ObserveRxBusEvents {
        //关注状态变化事件
        handlers.put(
            SmartCardZhuanTiFocusedChangeEvent::class.java,
            ItemZhuantiCardComposableZhuanTiCardInvokeInlinedOnClosure2x1(topic, focusState)
        )
    }
}
