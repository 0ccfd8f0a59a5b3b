/*
 * Wraps news-list content in a column and, for a qualifying router, puts a one-line header row
 * above it. The header shows only when the router is non-null and both its pageNo and shareUrl
 * equal the string "1"; otherwise only the content is drawn. The row shows the router's coverUrl
 * as a small circular image with a placeholder, followed by its link text. Tapping the row asks
 * the IXinHuNanHaoService loaded by VocServiceLoader to remove focus for the router's xhnHaoId.
 */
package com.evnedor.wxhn.newslist.home.views.xinhunanhao.head

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import cn.com.elrotor.composebase.autoservice.VocServiceLoader
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.mobile.common.customview.BaseRouter
import cn.com.elrotor.mobile.common.services.IXinHuNanHaoService
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import com.evnedor.wxhn.newslist.R

@Composable
fun XinHuNanHaoHeadComposable(
    router: BaseRouter?,
    backgroundColor: Color,
    content: @Composable (() -> Unit)
) {
    Column {
        // Both fields are compared as exact strings, so, for example, a pageNo of "01" or a null
        // shareUrl hides the header.
        if (router != null && router.pageNo == "1" && router.shareUrl == "1") {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(backgroundColor)
                    .padding(
                        start = x(13),
                        top = x(13),
                        end = x(13)
                    )
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // Tapping the row removes the focus for this xhnHaoId through the loaded
                        // IXinHuNanHaoService; the ripple is turned off by the null indication.
                        VocServiceLoader
                            .load(IXinHuNanHaoService::class.java)
                            .removeFocus(router.xhnHaoId)
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                VocAsyncImage(
                    model = router.coverUrl,
                    modifier = Modifier
                        .size(x(17))
                        .clip(CircleShape),
                    contentScale = ContentScale.Crop,
                    drawableResId = R.mipmap.xhnh_head_placeholder
                )
                // A qualifying router must carry a non-null link, since !! throws otherwise.
                // weight(1f) gives the text the row's leftover width, and a longer text is cut to
                // one line with an ellipsis.
                VocText(
                    text = router.link!!,
                    modifier = Modifier
                        .padding(
                            start = x(4),
                            end = x(13)
                        )
                        .weight(1f),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
        // Content is drawn in every case, placed below the header when the header is shown.
        content()
    }
}
