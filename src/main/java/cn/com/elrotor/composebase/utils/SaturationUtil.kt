package cn.com.elrotor.composebase.utils

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.view.View

/**
 * Draws a view (e.g. the window's decor view) with a colour saturation: 0 = grey (the mourning theme), 1 = as is.
 */
object SaturationUtil {
    @JvmStatic
    fun setSaturation(view: View, saturation: Float) {
        if (saturation >= 1f) {
            view.setLayerType(View.LAYER_TYPE_NONE, null)
            return
        }
        val matrix = ColorMatrix().apply { setSaturation(saturation) }
        val paint = Paint().apply { colorFilter = ColorMatrixColorFilter(matrix) }
        view.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
    }
}
