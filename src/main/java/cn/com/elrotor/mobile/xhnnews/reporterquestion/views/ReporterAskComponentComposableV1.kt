/*
 * Renders a reporter-ask card: a gradient header with a title and a call action, a scrolling strip
 * of entrance items, a scrolling strip of selectable reporter cards, and below them headlines and
 * a call row for the selected reporter. ReporterAskComponentComposableV1 reads all content from
 * ReporterAskComponentViewModel and holds the only local state, the selected index.
 * ReporterAskComponentItemComposableV1 changes that index through its onItemClick callback. A new
 * index redraws every card's background and swaps the detail block, which reads itemList at that
 * index. Clicks either open the phone dialer through SPIInstance.commonService or open a news
 * detail page through IntentUtil.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.views

import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.dimen.xSp
import cn.com.elrotor.composebase.modifierext.colorFromHex
import cn.com.elrotor.composebase.modifierext.noAnimateClick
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
import androidx.compose.foundation.layout.heightIn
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
    // Index of the selected reporter card, starting at the first one. It is held with remember,
    // not rememberSaveable, so it goes back to 0 when the composable leaves composition.
    var currentIndex by remember { mutableStateOf(0) }

    // The effect restarts whenever itemList changes as a key. For example, if index 4 was selected
    // and the list shrinks to 3 items, then 4 >= 3 and the index resets to 0. If the list becomes
    // empty the index is left alone; the guard further down hides the details until a non-empty
    // list arrives and resets it.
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
                .padding(top = 19.x)
        ) {
            // The gradient covers only the header row and the entrance strip; the reporter cards
            // and details below sit outside it on a plain background.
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
                    .padding(start = 13.x, end = 13.x)
            ){
                Row(
                    modifier = Modifier
                        .padding(top = 19.x, bottom = 13.x),
                    verticalAlignment = Alignment.CenterVertically
                ){
                    // weight(1f) gives the title side all the width that is left, which pushes the
                    // call action to the end of the row.
                    Row(
                        modifier = Modifier.weight(1f)
                    ) {
                        // 宽度跟随标题文字，使底部渐变条与文字等宽
                        Box(
                            modifier = Modifier
                                .height(19.x)
                                .width(intrinsicSize = IntrinsicSize.Max)) {
                            // The Box draws its children in order, so this bar is painted first
                            // and the title text lies on top. The bar is 5.x tall and sits at the
                            // bottom of the 19.x box, and the end padding makes it 2.x shorter
                            // than the text.
                            Spacer(
                                modifier = Modifier
                                    .padding(end = 2.x)
                                    .fillMaxWidth()
                                    .height(5.x)
                                    .align(Alignment.BottomCenter) // 指定在底部中央对齐
                                    .background(
                                        brush = Brush.horizontalGradient(
                                            colors = listOf(
                                                "#DDAF7C".colorFromHex(),
                                                "#00DDAF7C".colorFromHex()

                                            )
                                        )
                                    )

                            )
                            // The non-null branch only runs once isNullOrEmpty has ruled out null
                            // and "", so the title shows as given; otherwise the fixed default
                            // heading is used.
                            VocText(
                                text = if(viewModel.title.isNullOrEmpty()){"有事找记者，党报帮你办"} else viewModel.title!!,
                                color = "#392723".colorFromHex(),
                                fontWeight = FontWeight.Medium,
                                fontSize = 15.xSp,
                                lineHeight = 19.xSp
                            )
                        }
                    }


                    // The header action depends on linkUrl. With a number, a tappable image is
                    // shown. Without one, the author text and an arrow are shown, and tapping them
                    // dials summary.
                    if (!viewModel.linkUrl.isNullOrEmpty()) {
                        Row (
                            modifier = Modifier.height(22.x),
                            verticalAlignment = Alignment.CenterVertically
                        ){
                            VocAsyncImage(
                                data = viewModel.shareUrl?:R.mipmap.ic_call_phone,
                                modifier = Modifier
                                    .padding(start = 3.x)
                                    .size(width = 63.x, height = 19.x)
                                    .noAnimateClick {
                                        // This branch adds the "tel:" prefix before handing
                                        // linkUrl to the dialer. The summary and per-item linkUrl
                                        // calls further down pass their strings unchanged.
                                        SPIInstance.commonService.openPhoneDialer(ComposeBaseApplication.application,"tel:${viewModel.linkUrl}")
                                    },
                                contentScale = ContentScale.FillBounds
                            )
                        }
                    }else{
                        Row(
                            modifier = Modifier
                                .height(22.x)
                                .noAnimateClick {
                                    // Tapping the row dials viewModel.summary, while the text
                                    // shown in the row is viewModel.author.
                                    SPIInstance.commonService.openPhoneDialer(ComposeBaseApplication.application,viewModel.summary)
                                },
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            VocText(
                                text = viewModel.author?:"",
                                color = "#AE6119".colorFromHex(),
                                fontSize = 11.xSp,
                                lineHeight = 19.xSp
                            )
                            VocAsyncImage(
                                data = R.mipmap.ic_reporter_zj_arrow,
                                modifier = Modifier
                                    .padding(start = 3.x)
                                    .size(width = 5.x, height = 9.x)
                            )

                        }
                    }
                }
                LazyRow(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(9.x),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Entries are keyed by position, so each url in entranceList is handed to its
                    // own item composable in list order.
                    items(viewModel.entranceList){url ->
                        ReporterAskComponentWriteItemComposable(
                            url = url
                        )
                    }


                }
            }

            // Using contentPadding instead of padding keeps the first and last cards 13.x from the
            // edges at rest but lets them scroll to the screen edge.
            LazyRow (
                modifier = Modifier
                    .padding(top = 13.x)
                    .fillMaxWidth(),
                contentPadding = PaddingValues(start = 13.x, end = 13.x),
                horizontalArrangement = Arrangement.spacedBy(4.x)
            ){
                // Only the card whose index equals currentIndex is drawn as selected. Tapping a
                // card sends its index back here, which updates currentIndex and redraws both the
                // strip and the detail block.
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
            // The LaunchedEffect reset runs after composition, so for one frame currentIndex can
            // be out of range after the list shrinks. This check skips the detail block in that
            // frame and whenever the list is empty, so get(currentIndex) is never called with a
            // bad index.
            if(viewModel.itemList.isNotEmpty() && currentIndex < viewModel.itemList.size){
                // Only the first three newsDataAlt entries of the selected item are listed; with
                // five entries, indices 0 to 2 appear, and a null list shows no rows. heightIn(min
                // = 76.x) keeps the block from collapsing when there are fewer rows.
                Column(
                    modifier = Modifier
                        .heightIn(min = 76.x)
                        .padding(start = 13.x, end = 13.x)
                ) {
                    (viewModel.itemList.get(currentIndex)as ReporterAskComponentItemData).newsDataAlt?.take(3)?.forEachIndexed{index,item ->
                        Row(
                            modifier = Modifier
                                .padding(top = 9.x)
                                .noAnimateClick {
                                    // Each headline is turned into a detail view model by
                                    // XhnRmtNewsListConverterUtil.createViewModel and opened with
                                    // the application context rather than the local composition
                                    // context.
                                    IntentUtil.goNewsDetail(
                                        ComposeBaseApplication.application,
                                        XhnRmtNewsListConverterUtil.createViewModel(item)
                                    )
                                }
                        ){
                            // A 3.x square bullet. The top padding of 7.x roughly centres it on
                            // the 18.xSp text line, since (18 − 3) / 2 is about 7.
                            Spacer(
                                modifier = Modifier
                                    .padding(top = 7.x, end = 9.x)
                                    .size(3.x)
                                    .background("#C6986F".colorFromHex())
                            )
                            // Null titles show as empty text, and long titles are cut to one line
                            // with an ellipsis.
                            VocText(
                                text = (item as XhnRmtNewsItem).title?:"",
                                modifier = Modifier,
                                color = "#131516".colorFromHex(),
                                fontSize = 13.xSp,
                                lineHeight = 18.xSp,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis
                            )
                        }
                    }
                    // The padding comes before the background, so the gray band is inset 13.x
                    // inside the column's own 13.x padding, leaving it 26.x from each card edge.
                    // The click reads itemList[currentIndex] when tapped, so it always dials the
                    // reporter selected at that moment.
                    Row(
                        modifier = Modifier
                            .padding(start = 13.x, top = 13.x, end = 13.x)
                            .fillMaxWidth()
                            .height(29.x)
                            .background("#F4F4F4".colorFromHex())
                            .noAnimateClick {
                                SPIInstance.commonService.openPhoneDialer(ComposeBaseApplication.application,viewModel.itemList.get(currentIndex).linkUrl)
                            },
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Center
                    ) {
                        // A null topic falls back to the fixed default label; an empty string is
                        // shown as it is.
                        VocText(
                            modifier = Modifier,
                            text = viewModel.topic?:"进入记者主页",
                            color = "#6A6A6A".colorFromHex(),
                            fontSize = 12.xSp,
                            lineHeight = 18.xSp
                        )
                        VocAsyncImage(
                            data = R.mipmap.ic_reporter_zj_arrow_gray,
                            modifier = Modifier
                                .padding(start = 3.x)
                                .size(width = 5.x, height = 9.x)
                        )
                    }
                }
            }

            //分割条
            Spacer(
                modifier = Modifier
                    .padding(top = 13.x)
                    .fillMaxWidth()
                    .height(9.x)
                    .background("#F8F8F8".colorFromHex())
            )


        }
    }
}

/**
 * Draws one fixed-size reporter card without any state of its own. It only reports its own index
 * through onItemClick, and the caller decides which card is selected.
 */
@Composable
fun ReporterAskComponentItemComposableV1(
    data: ReporterAskComponentItemData,
    index : Int,
    selected : Boolean,
    onItemClick: (Int) -> Unit,
) {
    // paint comes before padding, so the on or off background image fills the whole 88.x by 121.x
    // card, stretched by FillBounds. The 3.x padding only insets the content.
    Column(
        modifier = Modifier
            .size(
                width = 88.x,
                height = 121.x
            )
            .paint(
                painter = painterResource(id = if (selected) R.mipmap.bg_reporter_zj_bg_on else R.mipmap.bg_reporter_zj_bg_off),
                contentScale = ContentScale.FillBounds
            )
            .padding(horizontal = 3.x)
            .noAnimateClick {
                onItemClick.invoke(index)
            },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The avatar is clipped to a circle and filled with Crop, then given a 1dp white ring. The
        // default head image shows as a placeholder until data.avatar loads.
        VocAsyncImage(
            data = data.avatar,
            modifier = Modifier
                .padding(top = 13.x)
                .size(38.x)
                .clip(CircleShape)
                .border(width = 1.dp, color = Color.White, CircleShape),
            placeholder = R.mipmap.pc_default_head,
            crossfade = true,
            contentScale = ContentScale.Crop
        )
        // A null username shows as empty text.
        VocText(
            modifier = Modifier.padding(top = 9.x),
            text = data.username?:"",
            color = "#131516".colorFromHex(),
            fontSize = 12.xSp,
            lineHeight = 15.xSp
        )
        // Descriptions are limited to two lines with an ellipsis so every card keeps the same
        // 121.x height.
        VocText(
            modifier = Modifier.padding(top = 3.x, start = 3.x, end = 3.x),
            text = data.description?:"",
            color = "#92959A".colorFromHex(),
            fontSize = 9.xSp,
            lineHeight = 12.xSp,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )
    }
}
