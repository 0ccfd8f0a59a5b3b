/*
 * Converts between pixels and dp with the system display metrics, which are read lazily on first
 * use. screenRectPx reads the widthPixels and heightPixels of those metrics, while
 * physicalScreenRectPx asks the WindowManager's default display for its real metrics. The Dp rect
 * variants convert right and bottom through px2dp.
 */
package cn.com.elrotor.composebase.dimen

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.graphics.RectF
import android.util.DisplayMetrics
import android.view.WindowManager
import kotlin.math.roundToInt

private val displayMetricsLazy: Lazy<DisplayMetrics> = lazy { Resources.getSystem().displayMetrics }
val displayMetrics get() = displayMetricsLazy.value

/**
 * Rounds to the nearest pixel, e.g. 10 at density 2.75 gives 27.5 and then 28.
 */
fun Number.dp2px(): Int = (toFloat() * displayMetrics.density).roundToInt()

fun screenRectPx(): Rect = Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)

fun Context.physicalScreenRectPx(): Rect = (applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager).run {
    val metrics = DisplayMetrics()
    defaultDisplay.getRealMetrics(metrics)
    Rect(0, 0, metrics.widthPixels, metrics.heightPixels)
}

fun Number.px2dp(): Float = this.toFloat() / displayMetrics.density

fun screenRectDp() = screenRectPx().run { RectF(0f, 0f, right.px2dp(), bottom.px2dp()) }

fun Context.physicalScreenRectDp() =
    physicalScreenRectPx().run { RectF(0f, 0f, right.px2dp(), bottom.px2dp()) }
