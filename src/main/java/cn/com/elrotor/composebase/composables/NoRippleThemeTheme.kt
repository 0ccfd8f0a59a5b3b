/*
 * One shared RippleTheme with a transparent colour and zero alpha in every state, so any ripple
 * drawn with it is invisible.
 */
package cn.com.elrotor.composebase.composables

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * 不画水波纹的 RippleTheme
 */
object NoRippleTheme {
    val theme: RippleTheme = object : RippleTheme {
        @Composable
        override fun defaultColor(): Color = Color.Transparent

        @Composable
        override fun rippleAlpha(): RippleAlpha = RippleAlpha(0f, 0f, 0f, 0f)
    }
}
