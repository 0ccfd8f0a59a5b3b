/*
 * Draws a small text label from an optional TitleTag, taking its background from the tag's color
 * list and its text color from the tag's font color. With a null tag it still emits an empty,
 * fixed-height label with unspecified colors.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.views

import cn.com.elrotor.composebase.dimen.xSp
import cn.com.elrotor.composebase.dimen.x
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.modifierext.toColor
import cn.com.elrotor.mobile.common.api.zimeitihao.TitleTag

@Composable
fun SmartCartTagComposable(modifier: Modifier, tag: TitleTag?) {
    // A null tag or a null color list gives an empty list, which selects the unspecified
    // background below.
    val backgroundColors = tag?.tagBackgroundColor?.map { color -> color.toColor() } ?: listOf()
    // The background is applied before the padding, so the colored rounded shape also covers the
    // horizontal padding around the text.
    VocText(
        tag?.tagName ?: "",
        modifier = modifier
            .height(17.x)
            .background(
                if (backgroundColors.size > 1) {
                    // Two or more colors, for example [red, blue], blend left to right as a
                    // gradient, and exactly one color becomes a solid fill.
                    Brush.horizontalGradient(backgroundColors)
                } else if (backgroundColors.size == 1) {
                    SolidColor(backgroundColors.first())
                } else {
                    SolidColor(Color.Unspecified)
                }, RoundedCornerShape(1.x)
            ).padding(horizontal = 4.x)
            .wrapContentSize(Alignment.Center, false),
        color = tag?.tagFontColor?.toColor() ?: Color.Unspecified,
        fontSize = 10.xSp
    )
}
