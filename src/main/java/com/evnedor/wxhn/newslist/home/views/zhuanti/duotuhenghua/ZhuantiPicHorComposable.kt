/*
 * Registers a renderer for ZhuantiMultiplePictureHorizontalScrollViewModel through AutoService.
 * Its type key is the model's class name, its background is transparent and it is not
 * lifecycle-aware. Its itemComposable hands each model to
 * MultiplePictureHorizontalScrollComposableView. The composable function ZhuantiPicHorComposable
 * draws a full-width column: a clickable header row with a "更多" link, then a horizontal list of
 * the topic's items when there are any, then a thin divider. Both clickable rows use the same
 * rule: open the collection detail when collection_id is non-empty, otherwise start item.router.
 */
package com.evnedor.wxhn.newslist.home.views.zhuanti.duotuhenghua

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import com.google.auto.service.AutoService
import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.theme.XhnTheme
import cn.com.elrotor.mobile.common.services.IntentUtil
import coil.compose.AsyncImage
import com.evnedor.wxhn.newslist.R
import com.evnedor.wxhn.newslist.home.views.newsnormal.NewsCommonBottomComposable
import com.evnedor.wxhn.newslist.home.views.video.VideoColletionUtil

@AutoService(INewsListComposableService::class)
class ZhuantiPicHorComposable :
    INewsListComposableService<ZhuantiMultiplePictureHorizontalScrollViewModel> {
    /**
     * The key is the fully qualified Java class name, so moving or renaming the view model class
     * changes it.
     */
    override val type: String
        get() = ZhuantiMultiplePictureHorizontalScrollViewModel::class.java.name
    override val backgroundColor: Color = Color.Transparent

    override val itemComposable:
            @Composable
            (ZhuantiMultiplePictureHorizontalScrollViewModel) -> Unit = { item ->
        MultiplePictureHorizontalScrollComposableView(item)
    }

    override val isLifecycleAware: Boolean
        get() = false

    /**
     * Does nothing, so no model change causes any side effect here.
     */
    fun onModelUpdated(model: ZhuantiMultiplePictureHorizontalScrollViewModel) = Unit
}

@Composable
fun ZhuantiPicHorComposable(item: ZhuantiMultiplePictureHorizontalScrollViewModel) {
    val context = LocalContext.current
    // Remembered across recompositions, so the horizontal scroll position stays while this item
    // stays composed.
    val state = rememberLazyListState()
    XhnTheme {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 10.x),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier
                        .clickable {
                            // TextUtils.isEmpty counts both null and "" as empty, so either case
                            // falls through to the router.
                            if (!TextUtils.isEmpty(item.collection_id)){
                                VideoColletionUtil.openCollectionDetail(item.collection_id,item.collection_title,item.collection_url)
                            }else{
                                IntentUtil.startRouter(context, item.router)
                            }
                        }
                        .fillMaxWidth()
                        .padding(start = 13.x, end = 13.x, bottom = 10.x),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // Receives this Row's scope so its content is laid out inside the header row,
                    // before the "更多" link.
                    NewsCommonBottomComposable(item, maxLines = 2, textColor = Color.Black, rowScope = this)
                    Row(
                        modifier = Modifier
                            .padding(start = 3.x)
                            .clickable {
                                if (!TextUtils.isEmpty(item.collection_id)){
                                    VideoColletionUtil.openCollectionDetail(item.collection_id,item.collection_title,item.collection_url)
                                }else{
                                    IntentUtil.startRouter(context, item.router)
                                }
                            },
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        VocText(
                            text = "更多",
                            fontSize = 12.sp,
                            color = Color(0xFF545454),
                        )
                        // A fixed 4.x by 7.x arrow drawn from a bundled mipmap resource, with no
                        // content description.
                        AsyncImage(
                            modifier = Modifier
                                .padding(start = 3.x)
                                .width(4.x)
                                .height(7.x),
                            model = R.mipmap.icon_live_arrow,
                            contentDescription = null
                        )
                    }

                }
                // A null or empty item list draws nothing here, so the card shows only the header
                // and the divider.
                when (item.topic.items.isNullOrEmpty()) {
                    true -> {

                    }

                    false -> {
                        // Horizontal list of the topic's entries
                        LazyRow(
                            state = state,
                            contentPadding = PaddingValues(start = 13.x),
                            horizontalArrangement = Arrangement.spacedBy(4.x),
                            content = ZhuantiPicHorComposableZhuantiPicHorComposableClosure1x1x1x3(item, context)
                        )
                    }
                }
            }
            // A 3.x strip in a light grey, drawn full width after the padded content, that
            // separates this card from the next list entry.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(3.x)
                    .background(color = Color(0xFFF9FAF9))
            )
        }
    }
}
