/*
 * Back callback that may close the activity, then updates the action image, re-enables the back
 * view and reports the page to the page reporter.
 */
package cn.com.elrotor.mobile.common.x5webview

import android.text.TextUtils
import android.view.View

internal class WebPageUrlHandler(private val activity: WebPageActivity) : (String?) -> Unit {
    override fun invoke(url: String?) {
        // Finishes only when a non-empty targetUrl equals url and url does not start with "http",
        // so an http target never closes the screen here.
        if (!TextUtils.isEmpty(activity.targetUrl) && !TextUtils.isEmpty(
                activity.targetUrl
            ) && (url == null || !url.startsWith("http")) && url == activity.targetUrl
        ) {
            activity.finish()
        }
        if (activity.webState.visible && activity.liveMode) {
            activity.actionImage!!.visibility = View.VISIBLE
        } else {
            activity.actionImage!!.visibility = View.INVISIBLE
        }
        activity.backView!!.isEnabled = true
        // A non-empty customTitle is reported in place of the title held in webState.
        activity.pageReporter.report(
            activity.pageType,
            if (TextUtils.isEmpty(activity.targetUrl)) "" else activity.targetUrl,
            if (TextUtils.isEmpty(activity.customTitle)) activity.webState.title else activity.customTitle,
            activity.reportEnabled
        )
    }

}
