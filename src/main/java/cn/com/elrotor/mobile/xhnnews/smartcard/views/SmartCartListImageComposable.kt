/*
 * Renders an optional news image for a smart-card list item in one of two layouts, chosen by
 * isLarge. A null or empty URL renders nothing at all. The large layout puts the image in a
 * clipped, full-width box of fixed height, so an optional overlay can be drawn over it in the same
 * BoxScope. The compact layout draws the image alone, with its height kept between a minimum and a
 * maximum.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.views

import cn.com.elrotor.composebase.dimen.x
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import cn.com.elrotor.mobile.common.utils.CornerRadiusModifiers
import cn.com.elrotor.mobile.common.views.VocAsyncImage

@Composable
fun SmartCartListImageComposable(
    imageUrl: String?,
    modifier: Modifier = Modifier,
    isLarge: Boolean = false,
    imageItemOverlay: @Composable (BoxScope.() -> Unit)? = null

) {
    // Branch order matters: the empty-URL check comes first, so isLarge has no effect without a
    // URL and the overlay is never invoked.
    when {
        imageUrl.isNullOrEmpty() -> {
        }
        isLarge -> {
            Box(
                modifier
                    .padding(top = 9.x)
                    .fillMaxWidth()
                    .height(151.x)
                    .clip(RoundedCornerShape(3.x))
            ) {
                // FillBounds stretches the image to the box without keeping its aspect ratio, and
                // the clip on the parent Box rounds its corners.
                VocAsyncImage(
                    imageUrl,
                    "新闻图片",
                    Modifier.fillMaxSize(),
                    contentScale = ContentScale.FillBounds
                )
                // This is called after the image so that overlay content draws on top of it, and
                // passing this gives the lambda BoxScope alignment.
                imageItemOverlay?.invoke(this)
            }
        }
        else -> {
            // Only the explicit modifier chain is used here, not the caller's modifier
            VocAsyncImage(
                imageUrl,
                "新闻图片",
                CornerRadiusModifiers.roundCorner(
                    3,
                    Modifier
                        .padding(top = 9.x)
                        .sizeIn(minHeight = 68.x, maxHeight = 151.x)
                ),
                contentScale = ContentScale.FillHeight
            )
        }
    }
}
