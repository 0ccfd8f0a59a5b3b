/*
 * Draws a card on a light grey background with a header row and a horizontally scrolling list of
 * the item's data entries. The header shows an icon only for type 0, then the title through
 * NewsCommonBottomComposableView, then a clickable label that sends the user to a scheme, a video
 * collection or a router. The LazyRow hands content type and per-index drawing to two closure
 * classes, each built from the same data list. The Context read from the composition is shared by
 * the click handler and every list entry.
 */
package com.evnedor.wxhn.newslist.home.views.jingxuanvertical

import android.net.Uri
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.mobile.common.services.IntentUtil
import cn.com.elrotor.mobile.common.x5webview.SchemeUtil
import coil.compose.AsyncImage
import com.evnedor.wxhn.newslist.home.views.newsnormal.NewsCommonBottomComposableView
import com.evnedor.wxhn.newslist.home.views.video.VideoColletionUtil

@Composable
fun JingXuanVertical(item: JingXuanVerticalViewModel) {
    // Read once here so the header click and every list entry's closure use the same Context.
    val context = LocalContext.current
    // Being remembered, the scroll position survives recomposition; a plain state object would
    // jump the row back to its start on each redraw.
    val state = rememberLazyListState()
    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background( Color( 0xFFF9FAF9 ) )
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 13.x, bottom = 13.x)
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 13.x, end = 13.x, bottom = 10.x),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Only type 0 gets the small leading icon; any other type starts the header
                    // directly with the title.
                    if(item.type == 0){
                        AsyncImage(
                            model = com.evnedor.wxhn.newslist.R.mipmap.icon_title,
                            contentDescription = null,
                            modifier = Modifier
                                .padding(end = 3.x)
                                .size(7.x)
                        )
                    }



                    // The weight gives the title all the width left over after the icon and the
                    // label, so the label keeps its place and a long title wraps within two lines
                    // instead.
                    Box(modifier = Modifier.weight(1f)) {
                        NewsCommonBottomComposableView(
                            item,
                            maxLines = 2,
                            textColor = Color.Black,
                            boxScope = this,
                            fontWeight = FontWeight.Bold
                        )
                    }


                    Row(modifier = Modifier
                        .padding(start = 3.x)
                        .clickable {
                            // a scheme url wins, then a video collection, then the item's router
                            when{
                                // TextUtils.isEmpty treats null and an empty string alike, so this
                                // branch runs only when channel has at least one character, which
                                // is then parsed as a Uri.
                                !TextUtils.isEmpty(item.channel) -> {
                                    SchemeUtil.handleScheme(context, Uri.parse(item.channel))
                                }
                                // Reached only when channel is empty; the collection id, title and
                                // url are passed on as they are.
                                !TextUtils.isEmpty(item.collection_id) -> {
                                    VideoColletionUtil.openCollectionDetail(
                                        item.collection_id,
                                        item.collection_title,
                                        item.collection_url
                                    )
                                }
                                else -> {
                                    // Used only when both channel and collection_id are empty.
                                    IntentUtil.startRouter(context, item.router)
                                }
                            }
                        }, verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                        VocText(
                            text = "更多",
                            fontSize = 12.sp,
                            color = Color(0xFF545454),
                        )

                        AsyncImage(
                            model = com.evnedor.wxhn.newslist.R.mipmap.icon_live_arrow,
                            contentDescription = null,
                            modifier = Modifier
                                .padding(start = 3.x)
                                .width(4.x)
                                .height(7.x)
                        )
                    }
                }



                // With an empty data list no LazyRow is composed, so the card shows only its
                // header row.
                if(item.data.isNotEmpty()){
                    LazyRow(
                        state = state,
                        contentPadding = PaddingValues(start = 13.x, end = 13.x),
                        horizontalArrangement = Arrangement.spacedBy(4.x),
                    ) {
                        // The list is held in a local so that the contentType closure and every
                        // itemContent closure capture the same reference.
                        val data = item.data
                        // With key set to null, entries are tracked by their position, so
                        // reordering data moves state with the index and not with the entry.
                        items(
                            count = data.size,
                            key = null,
                            contentType = JingXuanVerticalComposableJingXuanVerticalComposableInvokeInlinedItemsDefaultClosure1x1x1x2x3(
                                { _: Any? -> null },
                                data
                            ),
                            itemContent = { index ->
                                JingXuanVerticalComposableJingXuanVerticalComposableInvokeInlinedItemsDefaultClosure1x1x1x2x4(
                                    data,
                                    context
                                )(this, index)
                            }
                        )
                    }
                }
            }
        }
    }
}
