/*
 * Renders a topic-page reporter block: a white rounded panel with a header row and a single-row
 * horizontally scrolling strip of fixed-width reporter cards. ItemReporterCardComposable reads
 * reporterList from the view model and hands each entry to ReporterCard. Each card keeps its
 * follow flag in local state, seeded from reporterData.isFocus, and that flag drives the follow
 * button's border, plus icon, label and colors. The tap handlers are objects built from
 * reporterData. The follow handler also receives the coroutine scope and the mutable flag itself.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.composableview

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyHorizontalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp

import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.composables.coloredShadow
import cn.com.elrotor.composebase.dimen.dp
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.modifierext.clickableNoEffect
import cn.com.elrotor.composebase.theme.TypeFamily
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import cn.com.elrotor.mobile.xhnnews.R
import cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.bean.SmartCardReporterData
import cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.viewmodel.itemviewmodel.ItemReporterCardViewModel

/**
 * 专题
 * 记者卡片Composable
 */
@Composable
fun ItemReporterCardComposable(viewModel: ItemReporterCardViewModel) {
    // Read once per composition; the list drives the grid items below and is not copied or
    // filtered here.
    val reporterList = viewModel.reporterList
    // Modifier order matters here: the top and horizontal padding come before background, so they
    // act as an outer margin, while the vertical 13dp after background sits inside the white
    // rounded area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp)
            .padding(horizontal = 13.dp)
            .background(color = Color.White, shape = RoundedCornerShape(4.dp))
            .padding(vertical = 13.dp)
    ) {
        // The header's 13dp horizontal padding matches the grid's contentPadding below, so the
        // title and the first card share a left edge.
        Row(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 13.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // This is the "reporter" title, and weight(1f) takes all leftover width, which pushes
            // the "more" label and the arrow to the right end.
            VocText(
                "记者",
                modifier = Modifier.weight(1f),
                color = Color(0xFF161616),
                fontSize = 15.sp,
                fontFamily = TypeFamily,
                fontWeight = FontWeight.Bold
            )
            VocText(
                text = "更多",
                color = Color(0xFF9C9D9E),
                fontSize = 10.sp,
                modifier = Modifier
                    .padding(end = 2.dp)
                    .clickableNoEffect { }
            )
            // A 4x7dp arrow placed directly after the "more" label; Crop fills that small box
            // without letterboxing.
            VocAsyncImage(
                modifier = Modifier.size(width = 4.dp, 7.dp),
                data = R.mipmap.right_arrow_gray,
                scale = ContentScale.Crop
            )
        }
        // GridCells.Fixed(1) with a horizontal grid gives exactly one row, so the cards scroll
        // sideways. heightIn caps that row at 141dp.
        LazyHorizontalGrid(
            rows = GridCells.Fixed(1),
            modifier = Modifier
                .heightIn(max = 141.dp)
                .padding(top = 9.dp),
            horizontalArrangement = Arrangement.spacedBy(9.dp),
            verticalArrangement = Arrangement.spacedBy(9.dp),
            contentPadding = PaddingValues(
                start = 13.dp,
                end = 13.dp
            )
        ) {
            items(reporterList) { reporterData ->
                ReporterCard(reporterData)
            }
        }
    }

}

/**
 * Draws one reporter as a fixed-width card with an avatar, a name and a follow toggle.
 */
@Composable
fun ReporterCard(reporterData: SmartCardReporterData) {
    // This scope is tied to this card's composition and is cancelled when the card leaves it. It
    // is passed only to the follow handler.
    val coroutineScope = rememberCoroutineScope()
    // "1" 表示已关注
    val isFocus = remember(reporterData) {
        // The flag is held in local state seeded from the data, so taps can flip it without a
        // reload; remember is keyed on reporterData, so a new reporter at this slot reseeds the flag.
        mutableStateOf(reporterData.isFocus == "1")
    }
    // A fixed 94dp width gives every card in the strip the same width regardless of name length.
    val modifier = Modifier
        .width(94.dp)
    Card(
        shape = RoundedCornerShape(4.dp), modifier = modifier
            .background(Color.White)
            .coloredShadow(Color(0x14000000), 1.dp, 1.dp, 6.dp, 1.dp)
    ) {
        // Because padding precedes clickable, the 12dp top and 15dp bottom padding lie outside the
        // tappable region of the card body.
        Column(modifier = Modifier
            .fillMaxSize()
            .background(color = Color.White)
            .padding(top = 12.dp, bottom = 15.dp)
            .clickable(
                onClick = remember(reporterData) {
                    // Wrapping this in remember(reporterData) keeps the same handler instance
                    // across recompositions and rebuilds it only for a different reporter.
                    ItemReporterCardComposableReporterCardClosure1x1x1(reporterData)
                }
            ), horizontalAlignment = Alignment.CenterHorizontally) {
            // Without an avatar, the default head image shows. The 40dp box is clipped to a
            // circle.
            VocAsyncImage(
                data = reporterData.avatar,
                placeHolder = R.mipmap.pc_default_head,
                crossfade = true,
                scale = ContentScale.Fit,
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape),
            )
            // With lines = 1, long usernames cannot grow the card's height.
            VocText(
                text = reporterData.username,
                fontSize = 12.sp,
                color = Color(0xFF000000),
                fontFamily = TypeFamily,
                modifier = Modifier
                    .padding(top = 8.dp, bottom = 9.dp),
                lines = 1,
            )
            // Follow button, 53x23dp. Its border is grey when followed and red otherwise, and it
            // recolors on recomposition whenever isFocus.value changes.
            Row(
                modifier = Modifier
                    .background(color = Color.White)
                    .border(
                        width = Dp(0.5f),
                        color = if (isFocus.value) Color(0xFFE5E5E5) else Color(0xFFF88181),
                        shape = RoundedCornerShape(1.dp)
                    )
                    .size(width = 53.dp, height = 23.dp)
                    .clickableNoEffect(
                        ItemReporterCardComposableReporterCardClosure1x2x1(
                            coroutineScope,
                            isFocus,
                            reporterData
                        )
                    ),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The plus icon appears only in the not-yet-followed state, so the followed label
                // sits centered alone.
                if (!isFocus.value) {
                    VocAsyncImage(
                        data = R.mipmap.ic_zhuanti_card_plus,
                        scale = ContentScale.Crop,
                        modifier = Modifier
                            .padding(end = 3.dp)
                            .size(7.dp)
                    )
                }
                // "已关注" (followed) is shown in grey, and "关注" (follow) in red. Both are read from
                // the same isFocus state as the border, so the two stay in step.
                VocText(
                    text = if (isFocus.value) "已关注" else "关注",
                    modifier = Modifier,
                    fontFamily = TypeFamily,
                    fontSize = 11.sp,
                    color = if (isFocus.value) Color(0xFF888A8E) else Color(0xFFF13030),
                )
            }
        }
    }

}
