/*
 * Turns colour resources and hex strings into Compose Color values, and builds a click modifier
 * with no press indication. Every alias below delegates to either colorFromHex or noAnimateClick.
 * Null or empty strings give Color.Unspecified, and any other string goes to the platform parser.
 */
package cn.com.elrotor.composebase.modifierext

import android.annotation.SuppressLint
import androidx.annotation.ColorRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat

@Composable
@Stable
fun composeColor(
    @ColorRes colorRes: Int
) : Color {
    // Reads LocalContext, so it only works during composition; the resolved ARGB int is wrapped as
    // a Color.
    return Color(ContextCompat.getColor(LocalContext.current, colorRes))
}

@Stable
fun String?.colorFromHex() :Color{
    return if(this.isNullOrEmpty()){
        Color.Unspecified
    }else{
        // android.graphics.Color.parseColor throws IllegalArgumentException for a string it cannot
        // parse, such as one without a leading '#'.
        Color(android.graphics.Color.parseColor(this))
    }
}

@SuppressLint("UnrememberedMutableInteractionSource")//indication = null
@Composable
fun Modifier.noAnimateClick(
    onClick: () -> Unit
): Modifier {
    // Each call creates a new, unremembered interaction source, and indication = null removes the
    // ripple. The named arguments make this resolve to the foundation clickable, since the
    // one-argument clickable below has no such parameters.
    return this.clickable(
        interactionSource = MutableInteractionSource(), indication = null, onClick = onClick
    )
}

/**
 * 同 colorFromHex（调用方写作 "#838383".toColor()、hexColor("#FF583A")、parseColor(...)、"#F13030".color）
 */
@Stable
fun String?.toColor(): Color = colorFromHex()

@Stable
fun hexColor(hex: String?): Color = hex.colorFromHex()

@Stable
fun parseColor(hex: String?): Color = hex.colorFromHex()

val String?.color: Color
    get() = colorFromHex()

/**
 * 同 noAnimateClick：点击不带水波纹（调用方的各种写法）
 */
@Composable
fun Modifier.onClick(onClick: () -> Unit): Modifier = noAnimateClick(onClick)

@Composable
fun Modifier.clickable(onClick: () -> Unit): Modifier = noAnimateClick(onClick)

@Composable
fun Modifier.clickAction(onClick: () -> Unit): Modifier = noAnimateClick(onClick)

@Composable
fun Modifier.click(onClick: () -> Unit): Modifier = noAnimateClick(onClick)

@Composable
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = noAnimateClick(onClick)

@Composable
fun Modifier.vocClickable(onClick: () -> Unit): Modifier = noAnimateClick(onClick)

@Composable
fun Modifier.onTap(onClick: () -> Unit): Modifier = noAnimateClick(onClick)

@Composable
fun Modifier.noRippleClick(onClick: () -> Unit): Modifier = noAnimateClick(onClick)

@Composable
fun Modifier.customClickable(onClick: () -> Unit): Modifier = noAnimateClick(onClick)

@Composable
fun Modifier.clickableWithoutRipple(onClick: () -> Unit): Modifier = noAnimateClick(onClick)

/** Coil 的共用 ImageLoader */
@Composable
fun coilImageLoader(): coil.ImageLoader = coil.Coil.imageLoader(LocalContext.current)
