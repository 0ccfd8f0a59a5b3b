/*
 * Holds a short-video result made of a status, an id, two URLs and optional duration, size and
 * local paths. The secondary constructors fill in those extras, and the eight-argument one chains
 * through the seven-argument one to the primary. toJson serializes part of this state into a JSON
 * string.
 */
package cn.com.elrotor.mobile.common.rxbusevent

import android.text.TextUtils
import org.json.JSONObject

/**
 * 短视频页面回调事件
 */
 class ShortVideoCallbackEvent
(
    //状态
    var status: Int,
    //视频id
    var videoId: String,
    //视频url
    var videoUrl: String,
    //视频封面
    var coverUrl: String
) {
    // These stay empty when only the four-argument primary constructor is used.
    var duration: String = ""
    var size: String = ""
    var filePath: String = ""
    var coverPath: String = ""

    constructor(status: Int, video_id: String, video_url: String, cover_url: String, video_duration: String, video_size: String, file_path: String) : this(status, video_id, video_url, cover_url) {
        duration = video_duration
        size = video_size
        filePath = file_path
    }

    constructor(status: Int, video_id: String, video_url: String, cover_url: String, video_duration: String, video_size: String, file_path: String, cover_path: String) : this(status, video_id, video_url, cover_url, video_duration, video_size, file_path) {
        coverPath = cover_path
    }


    /**
     * 拼装成json
     */
    fun toJson(): String {
        val `object` = JSONObject()
        try {
            `object`.put("status", status)
            `object`.put("video_id", videoId)
            `object`.put("video_url", videoUrl)
            `object`.put("cover_url", coverUrl)
            // Duration and size are written only when non-empty, and filePath and coverPath are
            // never written.
            if (!TextUtils.isEmpty(duration)) {
                `object`.put("duration", duration)
            }
            if (!TextUtils.isEmpty(size)) {
                `object`.put("size", size)
            }
        } catch (e: Exception) {
            // On failure, the fields added so far are still returned as JSON.
            e.printStackTrace()
        }

        return `object`.toString()
    }
}
