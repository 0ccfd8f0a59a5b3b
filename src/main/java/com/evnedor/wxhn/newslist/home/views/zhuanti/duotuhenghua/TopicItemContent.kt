package com.evnedor.wxhn.newslist.home.views.zhuanti.duotuhenghua

import android.content.Context

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow

import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.mobile.common.utils.DateUtil
import cn.com.elrotor.mobile.common.views.VocAsyncImage

import com.evnedor.wxhn.newslist.home.views.jingxuan.VideoTimeComposable
import com.evnedor.wxhn.newslist.home.views.zhuanti.adapter.viewmodel.ZhuantiTextViewModel

// Content of one item in the horizontal topic row: picture with video time, title, class name and publish time.
class TopicItemContent(
    val list: List<ZhuantiTextViewModel>,
    val context: Context,
    val scrollModel: ZhuantiMultiplePictureHorizontalScrollViewModel
) {
    /**
     * Composable body for one lazy-row cell; index is the position in list and must lie within its
     * bounds, which holds because items are requested with list.size.
     */
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // list.get throws if index is outside list; lazyRow.items keeps index below list.size.
        val item = this.list.get(index)
        // Item width is fixed at 137 scaled units; clicks go to the closure built from context
        // and this item.
        Column(
            modifier = Modifier
                .width(x(137))
                .clickable(onClick = ZhuantiPicHorComposableZhuantiPicHorComposableClosure1x1x1x3x1x1(context, item))
        ) {
            // Picture box fills the item width at a fixed height of 90 scaled units.
            Box(modifier = Modifier.fillMaxWidth().height(x(90))) {
                // Image fills the box and is cropped to it, so pictures with other aspect ratios
                // are not stretched.
                VocAsyncImage(
                    item.picture_url,
                    null,
                    Modifier.fillMaxSize().clip(RoundedCornerShape(x(2))),
                    contentScale = ContentScale.Crop
                )
                // 0x33000000, black at about 20 percent alpha, is drawn as a backdrop so the video
                // time can be read over the picture. The time label sits at the bottom end corner,
                // padded 5 horizontally and 3 vertically inside its backdrop.
                VideoTimeComposable(
                    Modifier
                        .align(Alignment.BottomEnd)
                        .padding(x(4))
                        .clip(RoundedCornerShape(x(2)))
                        .background(Color(0x33000000))
                        .padding(x(5), x(3)),
                    item.viewModel
                )
            }
            // Title starts 9 units below the picture, is capped at 36 units high, shows at most 2
            // lines and ends with an ellipsis.
            VocText(
                item.title.toString(),
                Modifier
                    .fillMaxWidth()
                    .padding(top = x(9))
                    .heightIn(max = x(36)),
                Color(0xFF131516),
                sp(13),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            // Row for class name and publish time, laid out side by side from the start edge.
            Row(modifier = Modifier.padding(top = x(6))) {
                VocText(item.class_name, color = Color(0xFF9EA4A9), fontSize = sp(10))
                // Each cell shows its own item's publish time. A null or empty formatted time leaves
                // out the text and its 5 unit leading padding, so no gap appears after the class name.
                val publishTime = DateUtil.formatDate(item.publish_time, "HH:mm")
                publishTime?.takeIf { it.isNotEmpty() }?.let {
                    VocText(it, Modifier.padding(start = x(5)), Color(0xFF9EA4A9), sp(10))
                }
            }
        }
    }
}
