/*
 * Draws one grid cell for a live list entry picked by index from models. A column holds the cover
 * image and the title, and clicking the column runs MediaLiveOpenPlayerAction for that entry. All
 * sizes go through the x and sp extensions rather than raw dp.
 */
package cn.com.elrotor.mobile.xhnmedia.mediacompose.live

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.modifierext.colorFromHex
import cn.com.elrotor.composebase.modifierext.noAnimateClick
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import cn.com.elrotor.mobile.xhnmedia.live.views.live.LiveListViewModel

class LiveHomeComposableMediaLiveContentComposableInvokeInlinedItemsDefaultClosure1x5(
    private val models: List<LiveListViewModel>,
) : @Composable (LazyGridItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        // An index outside models throws, so the grid's item count must not exceed models.size.
        val data = models[index]
        // Cover with the title below it; a click opens the player page.
        Column(
            modifier = Modifier.noAnimateClick(MediaLiveOpenPlayerAction(data)),
        ) {
            // Cover fills a 144 by 81 box, a 16:9 ratio, cropped to fit; the clip comes after
            // sizing, so the 3 rounding applies to that box.
            VocAsyncImage(
                data.cover,
                modifier = Modifier
                    .width(144.x)
                    .height(81.x)
                    .clip(RoundedCornerShape(3.x)),
                contentScale = ContentScale.Crop,
            )

            // Padding comes before width and height in the chain, so 5 above and 9 below sit
            // outside a 144 by 38 text box. Text is capped at two lines with lineHeight 19, and
            // longer titles end in an ellipsis.
            VocText(
                text = data.title,
                modifier = Modifier
                    .padding(top = 5.x, bottom = 9.x)
                    .width(144.x)
                    .height(38.x),
                color = "#131516".colorFromHex(),
                fontSize = 13.sp,
                lineHeight = 19.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }
    }
}
