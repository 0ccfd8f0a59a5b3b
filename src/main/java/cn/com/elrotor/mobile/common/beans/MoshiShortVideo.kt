/*
 * Carries short video settings parsed from snake_case JSON. These are an is_start value, limits on
 * record duration and video size, and watermark data given as a string plus an untyped list.
 */
package cn.com.elrotor.mobile.common.beans

import cn.com.elrotor.mobile.common.utils.NotProguard
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

/**
 * shortVideoWatermarkArray is List<Any?>, so each element is whatever the parser builds for
 * untyped JSON, such as maps, lists, strings or Double numbers. Callers must cast the elements
 * before use.
 */
@NotProguard
data class MoshiShortVideo(@SerializedName(value = "is_start") @Expose @Json(name = "is_start") val isStart: Int?,
                           @SerializedName(value = "record_max_duration") @Expose @Json(name = "record_max_duration") val recordMaxDuration: Int?,
                           @SerializedName(value = "short_video_watermark") @Expose @Json(name = "short_video_watermark") val shortVideoWatermark: String?,
                           @SerializedName(value = "short_video_watermark_array") @Expose @Json(name = "short_video_watermark_array") val shortVideoWatermarkArray: List<Any?>?,
                           @SerializedName(value = "video_max_size") @Expose @Json(name = "video_max_size") val videoMaxSize: Int?)
