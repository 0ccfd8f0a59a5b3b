package cn.com.elrotor.mobile.xhnnews.reporterquestion.views

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.dpForScreenAdapter
import cn.com.elrotor.composebase.dimen.spForScreenAdapter
import cn.com.elrotor.composebase.modifierext.hexColor
import cn.com.elrotor.composebase.modifierext.vocClickable
import cn.com.elrotor.mobile.common.api.zimeitihao.ReporterAskComponentItemData
import cn.com.elrotor.mobile.common.api.zimeitihao.XhnRmtNewsItem
import cn.com.elrotor.mobile.common.services.IntentUtil
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import cn.com.elrotor.mobile.xhnnews.R

import com.evnedor.wxhn.newslist.home.utils.XhnRmtNewsListConverterUtil
import com.evnedor.wxhn.newslist.home.views.repoterask.ReporterAskComponentViewModel

@Composable
fun ReporterAskComponentComposableV1(
    viewModel : ReporterAskComponentViewModel
) {
    val context = LocalContext.current
    // Index of the selected reporter card in itemList. Driven only by card taps and the reset in
    // the effect below, so it is not kept in step with the list contents, only with its size.
    var currentIndex by remember { mutableStateOf(0) }

    // Restarts whenever the itemList reference changes and moves the selection back to the first
    // card if the old index no longer fits. An empty list leaves currentIndex alone; the guard on
    // the detail block covers that case. Example: index 4 with a new list of 3 items becomes 0.
    LaunchedEffect(viewModel.itemList) {
        // 确保 currentIndex 有效，并且 itemList 不为空
        if (currentIndex >= viewModel.itemList.size && viewModel.itemList.isNotEmpty()) {
            currentIndex = 0 // 重置为第一个元素的索引
        }
    }

    Column(
        modifier = Modifier
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 19.dpForScreenAdapter())
        ) {
            Column (
                modifier = Modifier
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                // 起始颜色
                                // 结束颜色
                                Color(0xFFFFF4E1),
                                Color(0xFFFFFFFF)
                            )
                        )
                    )
                    .padding(start = 13.dpForScreenAdapter(), end = 13.dpForScreenAdapter())
            ){
                Row(
                    modifier = Modifier
                        .padding(top = 19.dpForScreenAdapter(), bottom = 13.dpForScreenAdapter()),
                    verticalAlignment = Alignment.CenterVertically
                ){
                    // weight(1f) gives the title all the space the header action does not take,
                    // which pushes the action to the right edge.
                    Row(
                        modifier = Modifier.weight(1f)
                    ) {
                        // 宽度跟随标题文字，使底部渐变条与文字等宽
                        Box(
                            modifier = Modifier
                                .height(19.dpForScreenAdapter())
                                .width(intrinsicSize = IntrinsicSize.Max)) {
                            // Drawn before the text, so the text lies on top of the lower part of
                            // the underline. The end padding keeps it 2dp short of the text's
                            // right edge.
                            Spacer(
                                modifier = Modifier
                                    .padding(end = 2.dpForScreenAdapter())
                                    .fillMaxWidth()
                                    .height(5.dpForScreenAdapter())
                                    .align(Alignment.BottomCenter) // 指定在底部中央对齐
                                    .background(
                                        brush = Brush.horizontalGradient(
                                            colors = listOf(
                                                hexColor("#DDAF7C"),
                                                hexColor("#00DDAF7C")

                                            )
                                        )
                                    )

                            )
                            VocText(
                                text = if(viewModel.title.isNullOrEmpty()){"有事找记者，党报帮你办"} else viewModel.title!!,
                                color = hexColor("#392723"),
                                fontWeight = FontWeight.Medium,
                                fontSize = 15.spForScreenAdapter(),
                                lineHeight = 19.spForScreenAdapter()
                            )
                        }
                    }


                    // A non-empty linkUrl switches the header action to an image button that dials
                    // linkUrl. Otherwise author text with an arrow is shown, and tapping it dials
                    // summary.
                    if (!viewModel.linkUrl.isNullOrEmpty()) {
                        Row (
                            modifier = Modifier.height(22.dpForScreenAdapter()),
                            verticalAlignment = Alignment.CenterVertically
                        ){
                            VocAsyncImage(
                                data = viewModel.shareUrl?:R.mipmap.ic_call_phone,
                                modifier = Modifier
                                    .padding(start = 3.dpForScreenAdapter())
                                    .size(width = 63.dpForScreenAdapter(), height = 19.dpForScreenAdapter())
                                    .vocClickable {
                                        // The number is given a "tel:" prefix here before it
                                        // reaches the dialer.
                                        SPIInstance.commonService.openPhoneDialer(ComposeBaseApplication.application,"tel:${viewModel.linkUrl}")
                                    },
                                contentScale = ContentScale.FillBounds
                            )
                        }
                    }else{
                        Row(
                            modifier = Modifier
                                .height(22.dpForScreenAdapter())
                                .vocClickable {
                                    // summary is handed to the dialer unprefixed and may be null.
                                    SPIInstance.commonService.openPhoneDialer(ComposeBaseApplication.application,viewModel.summary)
                                },
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            VocText(
                                text = viewModel.author?:"",
                                color = hexColor("#AE6119"),
                                fontSize = 11.spForScreenAdapter(),
                                lineHeight = 19.spForScreenAdapter()
                            )
                            VocAsyncImage(
                                data = R.mipmap.ic_reporter_zj_arrow,
                                modifier = Modifier
                                    .padding(start = 3.dpForScreenAdapter())
                                    .size(width = 5.dpForScreenAdapter(), height = 9.dpForScreenAdapter())
                            )

                        }
                    }
                }
                LazyRow(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(9.dpForScreenAdapter()),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // One entry tile for each entranceList element, laid out in a horizontal row.
                    items(viewModel.entranceList){url ->
                        ReporterAskComponentWriteItemComposable(
                            url = url
                        )
                    }


                }
            }

            LazyRow (
                modifier = Modifier
                    .padding(top = 13.dpForScreenAdapter())
                    .fillMaxWidth(),
                contentPadding = PaddingValues(start = 13.dpForScreenAdapter(), end = 13.dpForScreenAdapter()),
                horizontalArrangement = Arrangement.spacedBy(4.dpForScreenAdapter())
            ){
                // Selection is tracked by list position only, so reordering the list moves the
                // highlight to a different reporter.
                itemsIndexed(viewModel.itemList){index,data ->
                    ReporterAskComponentItemComposableV1(
                        data = data,
                        index = index,
                        selected = index == currentIndex,
                        onItemClick = {
                            currentIndex = it
                        }
                    )
                }
            }
            // Guards the indexed read below: LaunchedEffect runs after composition, so on the
            // frame where itemList has just shrunk, currentIndex can still point past the end, and
            // without this check get(currentIndex) would throw.
            if(viewModel.itemList.isNotEmpty() && currentIndex < viewModel.itemList.size){
                Column(
                    modifier = Modifier
                        .height(76.dpForScreenAdapter())
                        .padding(start = 13.dpForScreenAdapter(), end = 13.dpForScreenAdapter())
                ) {
                    (viewModel.itemList.get(currentIndex)as ReporterAskComponentItemData).newsDataAlt?.take(3)?.forEachIndexed{index,item ->
                        Row(
                            modifier = Modifier
                                .padding(top = 9.dpForScreenAdapter())
                                .vocClickable {
                                    IntentUtil.goNewsDetail(
                                        ComposeBaseApplication.application,
                                        XhnRmtNewsListConverterUtil.createViewModel(item)
                                    )
                                }
                        ){
                            Spacer(
                                modifier = Modifier
                                    .padding(top = 7.dpForScreenAdapter(), end = 9.dpForScreenAdapter())
                                    .size(3.dpForScreenAdapter())
                                    .background(hexColor("#C6986F"))
                            )
                            VocText(
                                text = (item as XhnRmtNewsItem).title?:"",
                                modifier = Modifier,
                                color = hexColor("#131516"),
                                fontSize = 13.spForScreenAdapter(),
                                lineHeight = 18.spForScreenAdapter(),
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis
                            )
                        }
                    }
                    Row(
                        modifier = Modifier
                            .padding(start = 13.dpForScreenAdapter(), top = 13.dpForScreenAdapter(), end = 13.dpForScreenAdapter())
                            .fillMaxWidth()
                            .height(29.dpForScreenAdapter())
                            .background(hexColor("#F4F4F4"))
                            .vocClickable {
                                // Passes the selected item's linkUrl to the phone dialer as it is,
                                // with no "tel:" prefix, unlike the header button.
                                SPIInstance.commonService.openPhoneDialer(ComposeBaseApplication.application,viewModel.itemList.get(currentIndex).linkUrl)
                            },
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Center
                    ) {
                        VocText(
                            modifier = Modifier,
                            text = viewModel.topic?:"进入记者主页",
                            color = hexColor("#6A6A6A"),
                            fontSize = 12.spForScreenAdapter(),
                            lineHeight = 18.spForScreenAdapter()
                        )
                        VocAsyncImage(
                            data = R.mipmap.ic_reporter_zj_arrow_gray,
                            modifier = Modifier
                                .padding(start = 3.dpForScreenAdapter())
                                .size(width = 5.dpForScreenAdapter(), height = 9.dpForScreenAdapter())
                        )
                    }
                }
            }

            //分割条
            Spacer(
                modifier = Modifier
                    .padding(top = 13.dpForScreenAdapter())
                    .fillMaxWidth()
                    .height(9.dpForScreenAdapter())
                    .background(hexColor("#F8F8F8"))
            )


        }
    }
}

/**
 * One fixed-size reporter card, 88 by 121. It reports taps through its list index and does not
 * hold selection itself. The background image switches between the on and off versions depending
 * on selected.
 */
@Composable
fun ReporterAskComponentItemComposableV1(
    data: ReporterAskComponentItemData,
    index : Int,
    selected : Boolean,
    onItemClick: (Int) -> Unit,
) {
    Column(
        modifier = Modifier
            .size(
                width = 88.dpForScreenAdapter(),
                height = 121.dpForScreenAdapter()
            )
            .paint(
                painter = painterResource(id = if (selected) R.mipmap.bg_reporter_zj_bg_on else R.mipmap.bg_reporter_zj_bg_off),
                contentScale = ContentScale.FillBounds
            )
            .padding(horizontal = 3.dpForScreenAdapter())
            .vocClickable {
                onItemClick.invoke(index)
            },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        VocAsyncImage(
            data = data.avatar,
            modifier = Modifier
                .padding(top = 13.dpForScreenAdapter())
                .size(38.dpForScreenAdapter())
                .clip(CircleShape)
                .border(width = 1.dp, color = Color.White, CircleShape),
            placeholder = R.mipmap.pc_default_head,
            crossfade = true,
            contentScale = ContentScale.Crop
        )
        VocText(
            modifier = Modifier.padding(top = 9.dpForScreenAdapter()),
            text = data.username?:"",
            color = hexColor("#131516"),
            fontSize = 12.spForScreenAdapter(),
            lineHeight = 15.spForScreenAdapter()
        )
        // Long descriptions are cut to two lines and end with an ellipsis.
        VocText(
            modifier = Modifier.padding(top = 3.dpForScreenAdapter(), start = 3.dpForScreenAdapter(), end = 3.dpForScreenAdapter()),
            text = data.description?:"",
            color = hexColor("#92959A"),
            fontSize = 9.spForScreenAdapter(),
            lineHeight = 12.spForScreenAdapter(),
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )
    }
}
