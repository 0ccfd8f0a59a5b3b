package cn.com.elrotor.mobile.common.utils

import android.app.Activity

/** The soft keyboard. */
object KeyboardUtil {
    /** Hides the keyboard of the activity's focused view (the POI search box after a search): common's Tools.hideSoftInput. */
    @JvmStatic
    fun hideKeyboard(activity: Activity?) {
        activity?.let { Tools.hideSoftInput(it) }
    }
}
