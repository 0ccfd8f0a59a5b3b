/*
 * Progress callback that shows the animator's child 1 once loading reaches 100, undoing the switch
 * to child 0 made on URL override.
 */
package cn.com.elrotor.mobile.common.x5webview

import android.view.View

internal class WebPageProgressListener(private val activity: WebPageActivity) : (Int) -> Unit {
    override fun invoke(newProgress: Int) {
        if (newProgress == 100) {
            activity.animator!!.displayedChild = 1
        }
        // Runs on every progress call, so the action image tracks visibility and live mode
        // throughout loading.
        if (activity.webState.visible && activity.liveMode) {
            activity.actionImage!!.visibility = View.VISIBLE
        } else {
            activity.actionImage!!.visibility = View.INVISIBLE
        }
    }

}
