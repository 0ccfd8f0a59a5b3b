/*
 * Clips the given modifier's content to a rounded rectangle with corner radius x(radius); being
 * @Composable, it can only be called during composition.
 */
package cn.com.elrotor.mobile.common.utils

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import cn.com.elrotor.composebase.dimen.x

/**
 * 圆角：把 [modifier] 裁成 [radius]（按设计稿换算）的圆角矩形
 */
object CornerRadiusModifiers {
    @Composable
    fun roundCorner(radius: Int, modifier: Modifier): Modifier = modifier.clip(RoundedCornerShape(x(radius)))
}
