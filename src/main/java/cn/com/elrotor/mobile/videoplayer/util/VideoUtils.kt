package cn.com.elrotor.mobile.videoplayer.util

import android.view.View
import android.view.ViewGroup

object VideoUtils {
    /**
     * Takes the view out of its parent, so it can be added to another container.
     */
    @JvmStatic
    fun removeFromParent(view: View?) {
        (view?.parent as? ViewGroup)?.removeView(view)
    }

    /** The same, under the name the list and witness players call it by. */
    @JvmStatic
    fun removeViewFromParent(view: View?) = removeFromParent(view)
}
