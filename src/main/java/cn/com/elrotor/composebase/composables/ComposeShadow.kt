package cn.com.elrotor.composebase.composables

import android.graphics.BlurMaskFilter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import cn.com.elrotor.composebase.dimen.mdp

/**
 * Shows both shadow styles on a white strip whose children sit at the bottom centre.
 */
@Preview
@Composable
private fun Preview() {
    Box(
        Modifier
            .height(30.mdp)
            .fillMaxWidth()
            .background(
                color = Color.White
            ),
        Alignment.BottomCenter
    ) {
        // shadowCustom comes before clip, so the clip rounds only the content and the negative
        // offsetY lets the shadow show above the top edge.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .shadowCustom(color = Color(0x0D000000), offsetX = 0.dp, offsetY = (-2).mdp, blurRadius = 2.mdp, cornerRadius = 12.mdp)
                .clip(
                    RoundedCornerShape(
                        topStart = 10.mdp,
                        topEnd = 10.mdp
                    )
                )
        ) {
            Box(
                modifier = Modifier
                .fillMaxWidth()
                .height(30.mdp)
                .background(
                    color = Color.White
                )
            ) {

            }
        }

        // Positive offsets push this square's shadow down and to the right.
        Box(
            modifier = Modifier
                .padding(bottom = 18.mdp)
                .size(20.mdp)
                .shadowCustom(
                    color = Color(0x0D000000),
                    offsetX = 1.dp,
                    offsetY = 1.mdp,
                    blurRadius = 5.dp, cornerRadius = 1.dp
                )
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        color = Color.White
                    ),

            )
        }
    }
}

/**
 * Runs the conversion inside the Density scope so the density's own Dp.toPx is used.
 */
fun dpToPx(dp: Dp, density: Density): Float = density.run { dp.toPx() }

/**
 * The inner call takes no argument, so it resolves to Density's Dp.toPx rather than calling this
 * function again.
 */
fun Dp.toPx(density: Density): Float = density.run { this@toPx.toPx() }

/**
 * 自定义阴影：在内容后方绘制一块带模糊的矩形，cornerRadius 大于 0 时绘制圆角矩形
 */
fun Modifier.shadowCustom(
    color: Color = Color.Black,//阴影颜色
    offsetX: Dp = 0.dp,//内层偏移距离
    offsetY: Dp = 0.dp,//内层偏移距离
    blurRadius: Dp = 0.dp,//模糊距离
    cornerRadius: Dp = 0.dp
) = composed(
    factory = {

        val paint = remember {
            // One Paint per composition is reused by every draw, so colour and mask filter must be
            // rewritten on each pass.
            Paint()
        }

        val blurRadiusPx = with(LocalDensity.current) { blurRadius.toPx() }

        val maskFilter = remember(blurRadiusPx) {
            // 半径不大于 0 时 BlurMaskFilter 会抛异常，此时不创建
            if (blurRadiusPx > 0f) BlurMaskFilter(blurRadiusPx, BlurMaskFilter.Blur.NORMAL) else null
        }

        this.drawBehind {
            // The framework canvas is needed because the mask filter lives only on the Android
            // Paint.
            drawIntoCanvas { canvas ->
                val frameworkPaint = paint.asFrameworkPaint()

                // With a zero radius no mask filter was built, so the filter is assigned only when
                // a blur was requested and cleared otherwise.
                if (blurRadius != 0.dp) {
                    frameworkPaint.maskFilter = maskFilter
                } else {
                    frameworkPaint.maskFilter = null
                }

                // Set on every draw because the remembered Paint keeps whatever the previous pass
                // left.
                frameworkPaint.color = color.toArgb()

                // The rectangle is the content's size moved by the offsets; with 60×60 px content
                // and 3 px offsets it spans 3,3 to 63,63.
                val leftPixel = offsetX.toPx()
                val topPixel = offsetY.toPx()
                val rightPixel = leftPixel + size.width
                val bottomPixel = topPixel + size.height

                // Negative corner radii fall through to the square-cornered rectangle as well.
                if (cornerRadius>0.dp){
                    val cornerRadiusPx=cornerRadius.toPx()
                    canvas.drawRoundRect(
                        left =leftPixel,
                        top = topPixel,
                        right = rightPixel,
                        bottom = bottomPixel,
                        radiusX = cornerRadiusPx,
                        radiusY = cornerRadiusPx,
                        paint = paint
                    )
                }else{
                    // drawBehind paints this before the content, so the content covers the
                    // rectangle apart from the offset and blurred edges.
                    canvas.drawRect(left =leftPixel, top =topPixel, right =rightPixel , bottom = bottomPixel, paint =paint )
                }
            }
        }
    }
)
