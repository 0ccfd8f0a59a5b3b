/*
 * Draws a white rounded panel with a header row and a horizontally scrolling strip of account
 * cards, one card per entry in the view model's mediaList. ItemMediaCardComposable reads that list
 * and passes each SmartCardMediaData item to LanMuCard. Each card shows an avatar, a single-line
 * account name and a follow button. The button's text, colours and icon come from isFocus, a local
 * state seeded from the item's isFocus string, and nothing in this code writes that state back to
 * the view model. Most sizes use the x and xSp extensions, so they scale together.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.composableview

import cn.com.elrotor.composebase.dimen.xSp
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.composables.shadowCustom
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.modifierext.noRepeatClick
import cn.com.elrotor.composebase.rxbus.RxBusSubscription
import cn.com.elrotor.composebase.theme.appFontFamily
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import cn.com.elrotor.mobile.xhnnews.R
import cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.bean.SmartCardMediaData
import cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.viewmodel.itemviewmodel.ItemMediaCardViewModel

/**
 * 品牌栏目
 */
@Composable
fun ItemMediaCardComposable(viewModel: ItemMediaCardViewModel) {
    // The list is passed straight to items below. If it is empty, the header still shows and the
    // strip has no cards, while the panel's outer and inner paddings still apply.
    val mediaList = viewModel.mediaList
    // The first two paddings sit outside the white rounded background and act as margins (12.x
    // above, 13.x each side). The 13.x vertical padding after the background is inside the card.
    Column(
        Modifier
            .fillMaxWidth()
            .padding(0.dp, 12.x, 0.dp, 0.dp)
            .padding(13.x, 0.dp, 13.x, 0.dp)
            .background(Color.White, RoundedCornerShape(4.x))
            .padding(0.dp, 13.x),
    ) {
        // The 13.x side padding matches the grid's contentPadding, so the header lines up with the
        // first and last card.
        Row(
            Modifier
                .fillMaxWidth()
                .padding(13.x, 0.dp), verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f gives the title all the width left over, which pushes the label and the
            // arrow to the right edge of the row.
            VocText(
                "品牌栏目", Modifier.weight(1f),
                color = Color(0xFF161616),
                fontSize = 15.xSp,
                fontWeight = FontWeight.Medium,
                fontFamily = appFontFamily,
            )
            // The 2.x end padding sets the gap between this label and the arrow image that follows
            // it.
            VocText(
                "更多", Modifier
                    .padding(0.dp, 0.dp, 2.x, 0.dp)
                    .noRepeatClick {
                }, color = Color(0xFF9C9D9E), fontSize = 10.xSp, fontFamily = appFontFamily
            )
            // The arrow is a bundled resource rather than a URL. Fit keeps its proportions inside
            // the 4.x by 7.x box.
            VocAsyncImage(
                R.mipmap.right_arrow_gray,
                modifier = Modifier.size(4.x, 7.x),
                contentScale = ContentScale.Fit,
            )
        }
        // A single fixed row makes the grid a horizontally scrolling strip. Its height is capped
        // at 131.x, the same as one card.
        LazyHorizontalGrid(
            rows = GridCells.Fixed(1),
            Modifier
                .padding(0.dp, 9.x, 0.dp, 0.dp)
                .heightIn(max = 131.x),
            contentPadding = PaddingValues(13.x, 0.dp, 13.x, 0.dp),
            verticalArrangement = Arrangement.spacedBy(9.x),
            horizontalArrangement = Arrangement.spacedBy(9.x)
        ) {
            // No key is given, so slots are identified by position. When the list changes,
            // remember(data) in LanMuCard reseeds follow state for each slot whose item is no
            // longer equal to the old one.
            items(mediaList) {
                LanMuCard(it)
            }
        }

    }
}

/**
 * Builds one fixed-size card. Its follow display depends only on the isFocus state held below.
 */
@Composable
fun LanMuCard(data: SmartCardMediaData) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Local state is seeded from the item, again when a new item lands in this slot. Only "1"
    // counts as followed, and any other value starts as not followed.
    var isFocus by remember(data) { mutableStateOf(data.isFocus == "1") }

    // Every card has the same fixed size, 94.x by 131.x, so the strip's row height stays uniform.
    Card(
        Modifier
            .height(131.x)
            .width(94.x)
            .background(Color.White)
            .shadowCustom(Color(0x14000000), 1.x, 1.x, 6.x, 1.x),
        shape = RoundedCornerShape(4.x)
    ) {
        // The Column paints white again over the Card surface. Its 13.x top and 15.x bottom
        // padding place the avatar, name and button inside the fixed 131.x height.
        Column(
            Modifier
                .fillMaxSize()
                .background(Color.White)
                .padding(0.dp, 13.x, 0.dp, 15.x)
                .noRepeatClick {
                },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Crop combined with the CircleShape clip fills the 38.x circle without distortion. If
            // the image fails to load, the default head image from errorPlaceHolder is shown
            // instead.
            VocAsyncImage(
                data.avatar,
                modifier = Modifier
                    .size(38.x)
                    .clip(CircleShape),
                contentScale = ContentScale.Crop,
                errorPlaceHolder = R.mipmap.pc_default_head,
                crossfade = true,
            )
            // One line with an ellipsis keeps a long name from pushing the button down. The 7.x
            // side padding leaves 80.x of the card's 94.x width for the text.
            VocText(
                text = data.accountName, modifier = Modifier
                    .padding(7.x, 9.x), color = Color(0xFF000000),
                fontSize = 12.xSp,
                fontFamily = appFontFamily,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            // These three values switch together on isFocus. For example, an item with isFocus "1"
            // shows 已关注 in grey with a light grey border, while any other value shows 关注 in red
            // with a pink border.
            val followTv = if (!isFocus) "关注" else "已关注"
            val followTextColor = if (!isFocus) Color(0xFFF13030) else Color(0xFF888A8E)
            val followBorderColor = if (!isFocus) Color(0xFFF88181) else Color(0xFFE5E5E5)
            // The border is drawn around the fixed 53.x by 23.x box set by size, so the 0.5.dp
            // outline with 1.x corners traces the button's edge in either state.
            Row(
                Modifier
                    .background(Color.White)
                    .border(
                        width = 0.5.dp,
                        color = followBorderColor,
                        shape = RoundedCornerShape(1.x)
                    )
                    .size(53.x, 23.x)
                    .clickable {
                    },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The plus icon appears only while not followed. The Row centres whatever is
                // shown, so both states stay centred in the 53.x box.
                if (!isFocus) {
                    // The 3.x end padding separates the plus icon from the label text.
                    VocAsyncImage(
                        R.mipmap.ic_zhuanti_card_plus,
                        modifier = Modifier
                            .padding(0.dp, 0.dp, 3.x, 0.dp)
                            .size(7.x),
                        contentScale = ContentScale.Fit,
                    )
                }
                // The text colour comes from followTextColor, so only a change to isFocus changes
                // it.
                VocText(
                    text = followTv,
                    modifier = Modifier,
                    color = followTextColor,
                    fontSize = 11.xSp,
                    fontFamily = appFontFamily
                )
            }
        }
    }
    // The subscription is placed after the Card inside LanMuCard, so each card that is composed
    // sets up its own instance.
    RxBusSubscription {
    }
}
