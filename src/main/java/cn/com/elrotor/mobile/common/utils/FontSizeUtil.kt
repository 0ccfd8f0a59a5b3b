package cn.com.elrotor.mobile.common.utils

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.common.views.changesize.ChangeSizeFrameLayout

/**
 * The user's text size (SharedPreferencesTools text_size_global, a ChangeSizeFrameLayout level) as
 * the pixels that text views add to their base size: 0 for the normal level, 2dp a level more or less.
 */
object FontSizeUtil {
    @JvmField
    val textSize = MutableLiveData(offsetOf(SharedPreferencesTools.getTextSizeGlobal(ComposeBaseApplication.instance)))

    @JvmStatic
    fun applyTextSize(level: Int) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            textSize.value = offsetOf(level)
        } else {
            textSize.postValue(offsetOf(level))
        }
    }

    private fun offsetOf(level: Int): Float {
        val density = ComposeBaseApplication.instance!!.resources.displayMetrics.density
        return (level - ChangeSizeFrameLayout.LEVEL_NORMAL) * 2 * density
    }
}
