/*
 * Answers whether a news id is a media id: only when the application's channel name is "143" or
 * "33" does it ask BaseRouter.isMediaId, and every other channel gets false.
 */
package cn.com.elrotor.mobile.common.utils

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.common.customview.BaseRouter

class MediaUtil() {
    companion object {
        /**
         * 根据传进来的id是否是媒体id
         */
        fun isMediaId(newsId: String): Boolean {
            return when (ComposeBaseApplication.instance!!.channelName) {
                "143",
                "33" -> {
                    BaseRouter.isMediaId(newsId)
                }
                else -> {
                    return false
                }
            }
        }
    }
}
