/*
 * Supplies the news list with a card for JinRiLaPingItemModel, registered through AutoService and
 * keyed by the model's class name. The list reads itemComposable, which calls
 * JinRiLaPingItemComposable directly. JinRiLaPingComposable wraps that same card in a gradient
 * frame with spacers. The card has a header (avatar, source name, optional icon row), the content
 * text, a source strip and a right-aligned tappable image. Taps go to SPIInstance services or
 * IntentUtil.startRouter, using the composition's LocalContext.
 */
package com.evnedor.wxhn.newslist.home.views.laping.subview

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import com.evnedor.wxhn.newslist.home.views.laping.JinRiLaPingItemModel
import com.google.auto.service.AutoService
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.theme.XhnTheme
import cn.com.elrotor.mobile.common.services.IntentUtil
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.common.utils.FontSizeUtil
import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter
import com.evnedor.wxhn.newslist.R

@ExperimentalFoundationApi
@AutoService(INewsListComposableService::class)
class JinRiLaPingSubListComposable : INewsListComposableService<JinRiLaPingItemModel> {
    /**
     * Built once per service instance, so every read of itemComposable returns the same lambda
     * object rather than a new one.
     */
    private val itemLambda: @Composable (JinRiLaPingItemModel) -> Unit = { item ->
        JinRiLaPingItemComposable(item)
    }

    /**
     * The key is the fully qualified class name of JinRiLaPingItemModel, so moving or renaming the
     * model class changes the key this service is found by.
     */
    override val type: String get() {
        return JinRiLaPingItemModel::class.java.name
    }

    override val itemComposable: @Composable (JinRiLaPingItemModel) -> Unit get() {
        return itemLambda
    }

    fun onItemClick(model: JinRiLaPingItemModel) {
    }

    override val backgroundColor: Color
        get() = Color.White
    override val isLifecycleAware: Boolean = false
}

/**
 * Frames the item card: a 12-unit top gap, then a padded box with a vertical gradient and 5-unit
 * rounded corners, then a 4-unit light divider across the full width.
 */
@ExperimentalFoundationApi
@Composable
internal fun JinRiLaPingComposable(item: JinRiLaPingItemModel) {
    val context = LocalContext.current
    XhnTheme {
        Column {

            Spacer(modifier = Modifier.height(x(12)).fillMaxWidth())

            //内容
            Box(
                modifier = Modifier
                    .padding(x(10))
                    .background(
                        Brush.verticalGradient(
                            listOf(
                                Color(
                                    0xFFFFF4EE
                                ),
                                Color(0xFFFFFFFF)
                            )
                        ), RoundedCornerShape(x(5))
                    )
            ) {
                // Box draws its children in order, so this quote image sits under the card
                // composed after it; its 30-unit top padding places it below the card's header
                // row.
                Image(
                    painterResource(R.mipmap.ic_jrlp_yinhao),
                    contentDescription = "今日辣评avatar",
                    modifier = Modifier
                        .padding(
                            top = x(30)
                        )
                        .width(x(22))
                        .height(x(24))
                )
                JinRiLaPingItemComposable(item)

            }

            // Background is applied before height and width, and those size modifiers still fix
            // the spacer's size, so the colour fills the whole 4-unit strip.
            Spacer(
                modifier = Modifier.background(Color(0xFFF9F9F9))
                    .height(x(4))
                    .fillMaxWidth()
            )
        }
    }
}

/**
 * Stacks the header row, the content text, the source strip and the tappable image in one column.
 * Every text size comes from sp(base, FontSizeUtil.textSize.value!!.toInt()), so a null textSize
 * value throws while composing.
 */
@ExperimentalFoundationApi
@Composable
internal fun JinRiLaPingItemComposable(item: JinRiLaPingItemModel) {
    // Needed by the click handlers for routing and by the avatar placeholder, which loads its
    // drawable from this context.
    val context = LocalContext.current
    Column(
        Modifier
            .fillMaxSize()
            .padding(
                start = x(9),
                top = x(13),
                end = x(9)
            )
    ) {
        // The 6-unit bottom padding separates the header from the content box below.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = x(6))
        ) {
            //获取头像
            AsyncImage(
                model = item.avatar,
                contentDescription = null,
                modifier = Modifier
                    .width(x(12))
                    .height(x(12))
                    .clip(CircleShape)
                    .align(Alignment.CenterVertically)
                    .clickable {
                        // 登录
                        if (ComposeBaseApplication.isChannelNine) {
                            // Tapping the avatar opens the commenter's page (item.router holds the
                            // commenter's user id) only when isChannelNine is true.
                            // Otherwise the tap is consumed and nothing happens. The name text
                            // below repeats the same rule.
                            SPIInstance.loginService.openPersonalHomePage(context, item.router, false)
                        }
                    },
                placeholder = rememberAsyncImagePainter(
                    ContextCompat.getDrawable(context, R.mipmap.pc_default_head)
                ),
                contentScale = ContentScale.Crop
            )

            //获取名字
            VocText(
                text = item.source.toString(),
                fontSize = sp(11, FontSizeUtil.textSize.value!!.toInt()),
                color = Color(0xFF7A7A7A),
                modifier = Modifier
                    .padding(x(4), 0.dp, 0.dp, 0.dp)
                    .align(Alignment.CenterVertically)
                    .clickable {
                        // 登录
                        if (ComposeBaseApplication.isChannelNine) {
                            SPIInstance.loginService.openPersonalHomePage(context, item.router, false)
                        }
                    },
                textAlign = TextAlign.Center
            )
            // Weight 1f takes all leftover width, pushing the 辣度 label and its icons to the row's
            // end.
            Spacer(modifier = Modifier.weight(1f))
            // 辣度
            if ((item.commentCount ?: 0) > 0){
                // Only shown for a positive count: a null commentCount is treated as 0 by the
                // elvis, so null, 0 and negative values all hide the label and icons.
                VocText(
                    text = "辣度",
                    color = Color(0xFFFF3E23),
                    fontSize = sp(11, FontSizeUtil.textSize.value!!.toInt()),
                    modifier = Modifier
                        .padding(start = x(4))
                        .align(Alignment.CenterVertically),
                    textAlign = TextAlign.Center
                )
                // Lays out one icon per count with 2-unit gaps; for example, commentCount 3 gives
                // three icons and two gaps after a 3-unit start padding.
                LazyRow(
                    contentPadding = PaddingValues(start = x(3), top = x(1)),
                    horizontalArrangement = Arrangement.spacedBy(
                        x(
                            2
                        )
                    ),
                ) {
                    // The !! holds because this branch runs only when commentCount is above 0.
                    // Each item gets a new closure bound to the enclosing Row's scope, so the icon
                    // can use Row's vertical align.
                    items(
                        item.commentCount!!,
                        itemContent = { index -> JinRiLaPingSubListComposableJinRiLaPingItemComposableClosure1x1x3x1(this@Row)(this, index) }
                    )
                }
            }

        }
        // Caps the content area at 35 units of height; with maxLines 2 and ellipsis, longer text
        // is cut off instead of growing the card.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = x(35)),
            contentAlignment = Alignment.CenterStart
        ) {
            VocText(
                text = item.content.toString(),
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // When embeddedModel or its router is null, the flag is not set and
                        // startRouter receives null. Setting isRecommended changes the shared
                        // router object only for this navigation; its previous value is put back
                        // afterwards.
                        val router = item.embeddedModel?.router
                        if (router != null) {
                            val wasRecommended = router.isRecommended
                            router.isRecommended = true
                            IntentUtil.startRouter(context, router)
                            router.isRecommended = wasRecommended
                        } else {
                            IntentUtil.startRouter(context, router)
                        }

                    },
                overflow = TextOverflow.Ellipsis,
                fontSize = sp(14, FontSizeUtil.textSize.value!!.toInt()),
                color = Color(0xFF4A0000),
                maxLines = 2
                )

        }

        Spacer(modifier = Modifier.height(x(10)))
        // White rounded strip on top of the card's gradient; it holds the source link and a thin
        // marker bar.
        Box(
            modifier = Modifier
                .background(Color(0xFFFFFFFF), RoundedCornerShape(x(5))),
        ) {
            // The prefix " 原文: " is always shown; categoryName is replaced by an empty string when
            // embeddedModel, its router or the name is null.
            VocText(
                text = " 原文: " + (item.embeddedModel?.router?.categoryName ?: ""),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = x(9),
                        top = x(9),
                        end = x(7),
                        bottom = x(7)
                    )
                    .heightIn(max = x(35))
                    .clickable {
                        // Unlike the content tap, this passes the router unchanged, without
                        // setting isRecommended; a null router is passed to startRouter as is.
                        IntentUtil.startRouter(context, item.embeddedModel?.router)
                    },
                overflow = TextOverflow.Ellipsis,
                fontSize = sp(13, FontSizeUtil.textSize.value!!.toInt()),
                color = Color(0xFF999999),
                maxLines = 2
            )
            // Drawn after the text, so this 1.8dp bar overlays the text's 9-unit start padding,
            // sitting 10 units in and 12 down.
            Spacer(
                modifier = Modifier
                    .padding(
                        start = x(10),
                        top = x(12)
                    )
                    .width(1.8.dp)
                    .height(x(10))
                    .background(
                        color = Color(0xFF999999),
                        shape = RoundedCornerShape(x(2))
                    )
            )
        }
        Spacer(modifier = Modifier.height(x(6)))
        // align(Alignment.End) is the Column-scope alignment, so this 51×19 image is pinned to the
        // right edge with 13 units below it.
        Image(
            painter = painterResource(R.mipmap.jingrilaping_genping_ic),
            contentDescription = "genping",
            modifier = Modifier
                .align(Alignment.End)
                .padding(bottom = x(13))
                .width(x(51))
                .height(x(19))
                .clickable {
                    // publishTime (the commented news' id) is opened in the detail screen. A null
                    // publishTime makes the tap do nothing.
                    item.publishTime?.let {
                        SPIInstance.newsService.openNewsDetail(
                            it, null, null, null, null
                        )
                    }
                }
        )
    }

}
