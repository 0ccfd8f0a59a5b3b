/*
 * Wraps content in a scope where LocalRippleTheme resolves to NoRippleTheme.theme, so ripples
 * drawn inside use that theme.
 */
package cn.com.elrotor.composebase.composables

import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

@Composable
fun NoRippleTheme(content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalRippleTheme provides NoRippleTheme.theme) {
        content()
    }
}
