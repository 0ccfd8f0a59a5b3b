/*
 * Registers and draws the card for XiangwenComposeModel in the news list. The service class is
 * published through AutoService under INewsListComposableService, keys itself by the model's class
 * name and hands XiangWenItemComposable to the list. That composable builds a header of two images
 * whose clicks either open item.source in WebPageActivity or, when source is empty, call
 * login10000 on a loaded XiangWenService. Below the header come an optional horizontal row of link
 * entries, a divider, an optional list of router links with a view-all bar, and a grey band at the
 * bottom.
 */
package com.evnedor.wxhn.newslist.home.views.xiangwen

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import com.google.auto.service.AutoService
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import cn.com.elrotor.composebase.autoservice.VocServiceLoader
import cn.com.elrotor.composebase.composables.VocText
import androidx.compose.ui.unit.dp
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.modifierext.click
import cn.com.elrotor.mobile.common.services.IntentUtil
import cn.com.elrotor.mobile.common.services.xiangwen.XiangWenService
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import cn.com.elrotor.mobile.common.x5webview.WebPageActivity
import com.evnedor.wxhn.newslist.R
import java.util.concurrent.atomic.AtomicReference

/**
 * AutoService generates a service-loader entry for INewsListComposableService, so the list can
 * find this class without a direct reference to it.
 */
@AutoService(INewsListComposableService::class)
class XiangwenItemComposable : INewsListComposableService<XiangwenComposeModel> {
    /**
     * The fully qualified class name of XiangwenComposeModel is the key matched to this renderer,
     * so renaming or moving the model class changes the key.
     */
    override val type: String get() {
        return XiangwenComposeModel::class.java.name
    }

    override val itemComposable: @Composable (XiangwenComposeModel) -> Unit =
        { XiangWenItemComposable(it) }
    override val backgroundColor: Color = Color(0xfffff7f7)

    /**
     * bindModel and isFullSpan are plain members, not overrides; bindModel does nothing and
     * isFullSpan always returns false.
     */
    fun bindModel(model: XiangwenComposeModel) {
    }
    fun isFullSpan(): Boolean {
        return false
    }
}

@Composable
fun XiangWenItemComposable(item: XiangwenComposeModel) {
    // The context is wrapped in an AtomicReference so the click lambdas here and the row items
    // share one holder. A new holder is built with the current LocalContext on each recomposition,
    // since it is not remembered.
    val context = AtomicReference<Context?>(LocalContext.current)
    Column {
        Column(
            modifier = Modifier
                .padding(top = 13.dp)
                .fillMaxWidth()
                .padding(horizontal = 13.dp)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                VocAsyncImage(
                    resId = R.mipmap.xiangwen_logo,
                    modifier = Modifier
                        .width(131.dp)
                        .height(13.dp)
                        .click {
                            // With no source url, the click falls back to the XiangWenService
                            // login call; otherwise source is opened as a web page. The button
                            // image below repeats this branch exactly.
                            if (item.source.isNullOrEmpty()) {
                                // VocServiceLoader.load runs on every click rather than once per
                                // composition.
                                val xiangwenService: XiangWenService =
                                    VocServiceLoader.load(XiangWenService::class.java)
                                xiangwenService.login10000("xhn")
                            } else {
                                val intent = Intent(context.get(), WebPageActivity::class.java)
                                intent.putExtra("url", item.source)
                                context.get()!!.startActivity(intent)
                            }
                        },
                    contentScale = ContentScale.FillWidth,
                )
                // The weighted spacer takes all leftover width, pushing the second image to the
                // end of the row.
                Spacer(modifier = Modifier.weight(1f))
                VocAsyncImage(
                    resId = R.mipmap.ic_wyts,
                    modifier = Modifier
                        .width(61.dp)
                        .height(21.dp)
                        .click {
                            if (item.source.isNullOrEmpty()) {
                                val xiangwenService: XiangWenService =
                                    VocServiceLoader.load(XiangWenService::class.java)
                                xiangwenService.login10000("xhn")
                            } else {
                                val intent = Intent(context.get(), WebPageActivity::class.java)
                                intent.putExtra("url", item.source)
                                context.get()!!.startActivity(intent)
                            }
                        },
                    contentScale = ContentScale.FillWidth,
                )
            }
            Spacer(
                modifier = Modifier
                    .height(15.dp)
            )
            // The row is skipped for an empty list, which also keeps the row item's width division
            // from ever seeing a count of zero.
            if (!item.items.isNullOrEmpty()) {
                LazyRow(state = rememberLazyListState(initialFirstVisibleItemIndex = 0)) {
                    val list = item.items
                    // No keys are given, so items are keyed by position. The content-type lambda
                    // returns null for every entry, so all entries share one content type. Each
                    // slot is drawn by the row-item class with the same list and this model.
                    items(
                        count = list.size,
                        key = null,
                        contentType = XiangWenItemComposableXiangWenItemComposableInvokeInlinedItemsDefaultClosure1x1x2x3(
                            { null },
                            list
                        ),
                        itemContent = XiangWenItemComposableXiangWenItemComposableInvokeInlinedItemsDefaultClosure1x1x2x4(
                            list,
                            item,
                            context
                        )
                    )
                }
            }
            // 底部分割线
            Spacer(
                modifier = Modifier
                    .padding(top = 13.dp)
                    .height(Dp(0.8f))
                    .fillMaxWidth()
                    .background(Color(0xFFECECEC))
            )
            // Router links, and the view-all bar nested inside them, only appear when routers is
            // non-empty; a subtitle with no routers shows nothing.
            if (!item.routers.isNullOrEmpty()) {
                Column(modifier = Modifier.padding(top = 13.dp)) {
                    item.routers.forEach { router ->
                        Row(
                            modifier = Modifier
                                .padding(bottom = 10.dp)
                                .click {
                                    // Navigation for each router is handed to IntentUtil.ParsePath
                                    // with the context from the shared holder.
                                    IntentUtil.ParsePath(context.get(), router)
                                },
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The 2dp corner radius is half of the 4dp side, so the clip draws a
                            // round grey bullet.
                            Spacer(
                                modifier = Modifier
                                    .size(4.dp)
                                    .clip(RoundedCornerShape(2.dp))
                                    .background(color = Color(0xFF9F9F9F))
                            )
                            // Each router title is cut to one line with an ellipsis.
                            VocText(
                                text = router.title!!,
                                color = Color.Black,
                                modifier = Modifier.padding(start = 8.dp, end = 6.dp),
                                lineHeight = 19.sp,
                                maxLines = 1,
                                fontSize = 15.sp,
                                overflow = TextOverflow.Ellipsis
                            )
                        }
                    }
                    // TitleAndMore uses subtitle as a url to open, not as text to show.
                    if (!item.subtitle.isNullOrEmpty()) {
                        TitleAndMore(item = item)
                    }
                }
            }
        }
        // A full-width 9dp grey band, after 13dp of top padding, closes the card below all of its
        // content.
        Spacer(
            modifier = Modifier
                .padding(top = 13.dp)
                .height(9.dp)
                .fillMaxWidth()
                .background(Color(0xFFF8F8F8))
        )
    }
}

/**
 * Draws the centred view-all bar; a tap opens item.subtitle as a url in WebPageActivity, with no
 * ripple because indication is null.
 */
@Composable
fun TitleAndMore(item: XiangwenComposeModel) {
    // Unlike the card, this reads LocalContext directly and uses it in the click without a holder.
    val context = LocalContext.current
    Row(
        modifier = Modifier
            .padding(top = 3.dp)
            .background(Color(0xFFF8F8F8))
            .fillMaxWidth()
            .height(29.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {
                val intent = Intent(context, WebPageActivity::class.java)
                intent.putExtra("url", item.subtitle)
                context.startActivity(intent)
            },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        VocText(
            text = "查看全部",
            color = Color(0xFF6A6A6A),
            fontSize = 12.sp,
            modifier = Modifier.padding(end=3.dp).align(Alignment.CenterVertically)
        )
        Image(
            painter = painterResource(R.mipmap.right_arrow_gray_999),
            contentDescription = null,
            modifier = Modifier.size(8.dp).align(Alignment.CenterVertically)
        )
    }
}
