/*
 * Builds the title and description text for Umeng web shares, filling empty values from the app
 * config or the app name.
 */
package com.elrotor.xhn.social_sdk_library

import android.content.Context
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.common.basicdata.appconfig.AppConfigInstance

object ShareUtils {

    /**
     * A non-empty desc is cut to its first 120 characters, so 150 characters become 120. A null or
     * empty desc falls back to the configured share description, and then to an empty string.
     */
    fun getShareDescription(desc: String?): String {
        var result = desc
        val config = AppConfigInstance.appConfigData
        if (result.isNullOrEmpty()) {
            result = config?.share?.run {
                if (shareDescription.isNullOrEmpty()) "" else shareDescription
            } ?: ""
        } else {
            if (result.length > 120)
                result = result.substring(0, 120)
        }
        return if (result.isNullOrEmpty()) "" else result
    }

    /**
     * A null or empty title becomes 分享自 followed by the application_name string resource.
     */
    fun getShareTitle(title: String?): String {
        var result = title
        if (result.isNullOrEmpty()) {
            val context: Context = ComposeBaseApplication.instance!!
            result = "分享自" + context.resources.getString(R.string.application_name)
        }
        return result
    }
}
