/*
 * Draws one banner page as a cropped image that reacts to taps, with a background strip and the
 * item's title along its bottom. The pager's page index is wrapped with modulo pageCount, so a
 * large index still maps to an entry. For that to work, pageCount must be nonzero and no larger
 * than the size of dataList. The click handler reads the entry chosen at composition to decide
 * whether to open a channel, start a route, or do both.
 */
package cn.com.elrotor.mobile.xhnnews.xiangying.compose

import android.content.Context
import android.text.TextUtils
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.mobile.common.services.IntentUtil
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.xhnnews.R
import cn.com.elrotor.mobile.xhnnews.xiangying.bean.XiangYingHeadItem
import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter

internal class XiangYingComposableXiangYingBannerComposableClosure1x1x2(
    private val item: XiangYingHeadItem,
    private val pageIndex: Int,
    private val pageCount: Int,
    private val context : Context
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        Box(
            Modifier
                .fillMaxSize()) {
            // With 3 entries, page 7 maps to entry 1; the image URL and the title use the same
            // wrapped index.
            val headListItem = item.dataList[pageIndex % pageCount]
            AsyncImage(
                item.dataList[pageIndex % pageCount].picUrl, null, Modifier
                    .fillMaxSize()
                    .clickable {
                        // When isNews is 0, only the channel opens. When it is 1 or 2 and dID is
                        // non-empty, the route is taken. Any other value makes the tap do nothing.
                        if (headListItem.isNews == 0) {
                            SPIInstance.newsService.openChannel(
                                false, headListItem.channel,
                                headListItem.title,
                                ""
                            )
                        } else if ((headListItem.isNews == 1 || headListItem.isNews == 2) && !TextUtils.isEmpty(headListItem.dID)
                        ) {
                            // A channel that is neither empty nor "0" opens first, and the router
                            // below still starts, so both actions run.
                            if (!TextUtils.isEmpty(headListItem.channel) && headListItem.channel != "0") {
                                SPIInstance.newsService.openChannel(
                                    false, headListItem.channel,
                                    headListItem.title,
                                    ""
                                )
                            }
                            // The application instance is the context here; the context field is
                            // used only to load the placeholder drawable.
                            IntentUtil.startRouter(
                                ComposeBaseApplication.instance,
                                headListItem.toBaseRouter()
                            )
                        }
                    },
                placeholder = rememberAsyncImagePainter(
                    ContextCompat.getDrawable(context, R.drawable.default_pic)
                ),
                contentScale = ContentScale.Crop
            )

            // This fixed 90.x strip is declared after the image in the Box, so it draws on top of
            // the image's bottom edge.
            Box(
                Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .height(90.x)) {
                // The background image fills the strip, and the title box below draws over it.
                AsyncImage(
                    R.mipmap.news_header_bg, null, Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
                // The padding keeps the title 10.x from the sides and the bottom, with no top
                // padding.
                Box(
                    Modifier
                        .fillMaxWidth().align(Alignment.BottomCenter)
                        .padding(10.x, 0.dp, 10.x, 10.x)) {


                    // The title uses the same wrapped index, so it always matches the entry the
                    // tap handler uses.
                    VocText(item.dataList[pageIndex % pageCount].title, fontSize =  12.sp, color = Color.White )

                }
            }
        }
    }


}
