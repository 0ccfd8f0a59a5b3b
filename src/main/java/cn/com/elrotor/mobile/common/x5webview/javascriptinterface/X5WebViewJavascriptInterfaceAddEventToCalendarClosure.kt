/*
 * After calendar permission is granted, adds each event from the page as a reminder, counts how
 * many calls succeed and fail, and reports both counts to the page as a JSON object through a
 * script call posted to the view.
 */
package cn.com.elrotor.mobile.common.x5webview.javascriptinterface

import cn.com.elrotor.mobile.common.permission.DeclarationPermissionManager
import cn.com.elrotor.mobile.common.utils.CalendarReminderUtils
import org.json.JSONObject

/**
 * 描述：添加日历回调
 */
class X5WebViewJavascriptInterfaceAddEventToCalendarClosure(
    private val events: List<X5WebViewJavascriptInterface.CalendarEvent>,
    private val javascriptInterface: X5WebViewJavascriptInterface
) : DeclarationPermissionManager.PermissionClickCallBack() {

    override fun onGranted() {
        var success = 0
        var error = 0
        // An empty list still reports {"success":0,"error":0}; with three events of which two are
        // added, the page gets {"success":2,"error":1}.
        for (event in events) {
            if (CalendarReminderUtils.addReminder(
                    javascriptInterface.getHostContext(),
                    event.title,
                    event.start_time,
                    event.end_time
                )
            ) {
                success++
            } else {
                error++
            }
        }
        // With no host view, the counts are dropped and nothing is reported to the page.
        if (javascriptInterface.getHostView() != null) {
            javascriptInterface.view!!.post { postResult(success, error, javascriptInterface) }
        }
    }

    companion object {
        private fun postResult(success: Int, error: Int,javascriptInterface: X5WebViewJavascriptInterface) {
            val result = JSONObject()
            try {
                result.put("success", success)
                result.put("error", error)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            javascriptInterface.runScript("javascript:setEventToCalendarResult($result)")
        }
    }
}
