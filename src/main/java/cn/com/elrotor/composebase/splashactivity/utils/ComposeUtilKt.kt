/*
 * Converts color strings to Compose Color, both as a plain function and as a String extension that
 * delegates to it.
 */
package cn.com.elrotor.composebase.splashactivity.utils

import androidx.compose.ui.graphics.Color

fun parseComposeColor(colorString: String): Color {
    // parseColor yields a packed ARGB Int and throws IllegalArgumentException for an unrecognized
    // string.
    val parseColor = android.graphics.Color.parseColor(colorString)
    return Color(parseColor)
}

/** 颜色字符串转 Compose Color（"#RRGGBB".parseComposeColor()） */
@JvmName("parseComposeColorOf")
fun String.parseComposeColor(): Color = parseComposeColor(this)
