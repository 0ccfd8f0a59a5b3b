/*
 * Carries the look of the news page's top area as delivered in JSON: background images for phones
 * and tablets on both platforms, colors for column tabs, the search box and the audio strip, and
 * icons for the header buttons, the publish popup and today's sign-in state. Each property has the
 * same key in Gson's @SerializedName and Moshi's @Json, so whichever parser the app uses fills the
 * same fields from one payload. @Expose marks each field for Gson builders that skip unmarked
 * fields. Every field is a nullable String, so code that reads an image or color must first handle
 * null for a key the server left out.
 */
package cn.com.elrotor.mobile.common.beans

import cn.com.elrotor.mobile.common.utils.NotProguard
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

/**
 * The keys "2x" and "3x" begin with digits, which cannot start a Kotlin name, so the annotations
 * bind them to x2 and x3; renaming any property is safe only while its annotation keeps the JSON
 * key. Only the two sign-in icons are var, so code can replace just those after parsing, and the
 * other fields stay fixed once built. As a data class, equals, hashCode and copy cover every
 * property, so two skins match only when all strings match, nulls included.
 */
@NotProguard
data class MoshiNewsTopBg (

    /**
     * 通用背景
     */
    @SerializedName("bg")
    @Expose
    @Json(name = "bg")
    val bg: String?,

    /**
     * 安卓全面屏背景
     */
    @SerializedName("bg_android")
    @Expose
    @Json(name = "bg_android")
    val bgAndroid: String?,

    /**
     * 安卓老设备背景
     */
    @SerializedName("bg_android_nav")
    @Expose
    @Json(name = "bg_android_nav")
    val bgAndroidNav: String?,

    /**
     * iOS参考用
     */
    @SerializedName("bg_ios_2x")
    @Expose
    @Json(name = "bg_ios_2x")
    val bgIos2x: String?,

    /**
     * iOS参考用
     */
    @SerializedName("bg_ios_3x")
    @Expose
    @Json(name = "bg_ios_3x")
    val bgIos3x: String?,

    /**
     * iOS参考用
     */
    @SerializedName("bg_ios_ipad_1024")
    @Expose
    @Json(name = "bg_ios_ipad_1024")
    val bgIosIpad1024: String?,

    /**
     * iOS参考用
     */
    @SerializedName("bg_ios_ipad_768")
    @Expose
    @Json(name = "bg_ios_ipad_768")
    val bgIosIpad768: String?,

    /**
     * iOS参考用
     */
    @SerializedName("bg_ios_ipad_834")
    @Expose
    @Json(name = "bg_ios_ipad_834")
    val bgIosIpad834: String?,

    /**
     * iOS参考用
     */
    @SerializedName("bg_ios_x")
    @Expose
    @Json(name = "bg_ios_x")
    val bgIosX: String?,

    /**
     * 栏目文字的默认颜色
     */
    @SerializedName("color_column_text_normal")
    @Expose
    @Json(name = "color_column_text_normal")
    val colorColumnTextNormal: String?,

    /**
     * 栏目文字选中的颜色
     */
    @SerializedName("color_column_text_selected")
    @Expose
    @Json(name = "color_column_text_selected")
    val colorColumnTextSelected: String?,

    @SerializedName("color_column_text_underline")
    @Expose
    @Json(name = "color_column_text_underline")
    val colorColumnTextUnderline: String?,

    /**
     * 文本音频背景颜色
     */
    @SerializedName("color_head_audio_play")
    @Expose
    @Json(name = "color_head_audio_play")
    val colorHeadAudioPlay: String?,

    /**
     * 搜索输入框的背景颜色
     */
    @SerializedName("color_search_bg")
    @Expose
    @Json(name = "color_search_bg")
    val colorSearchBg: String?,

    /**
     * 搜索输入框的hint的颜色
     */
    @SerializedName("color_search_hint")
    @Expose
    @Json(name = "color_search_hint")
    val colorSearchHint: String?,

    @SerializedName("icon")
    @Expose
    @Json(name = "icon")
    val icon: String?,

    @SerializedName("icon_android")
    @Expose
    @Json(name = "icon_android")
    val iconAndroid: String?,

    /**
     * AR图标
     */
    @SerializedName("icon_head_ar")
    @Expose
    @Json(name = "icon_head_ar")
    val iconHeadAr: String?,

    /**
     * 音频图标
     */
    @SerializedName("icon_head_audio")
    @Expose
    @Json(name = "icon_head_audio")
    val iconHeadAudio: String?,

    /**
     * 更多按钮图标
     */
    @SerializedName("icon_head_column")
    @Expose
    @Json(name = "icon_head_column")
    val iconHeadColumn: String?,

    /**
     * 电子报按钮图标
     */
    @SerializedName("icon_head_news_paper")
    @Expose
    @Json(name = "icon_head_news_paper")
    val iconHeadNewsPaper: String?,

    /**
     * 搜索按钮图标
     */
    @SerializedName("icon_head_search")
    @Expose
    @Json(name = "icon_head_search")
    val iconHeadSearch: String?,

    /**
     * 栏目线条图标
     */
    @SerializedName("icon_head_underline")
    @Expose
    @Json(name = "icon_head_underline")
    val iconHeadUnderline: String?,

    /**
     * 个人中心按钮图标，进入个人中心的按钮
     */
    @SerializedName("icon_head_user")
    @Expose
    @Json(name = "icon_head_user")
    val iconHeadUser: String?,

    /**
     * 点击发布按钮弹出时的背景
     */
    @SerializedName("news_top_publish")
    @Expose
    @Json(name = "news_top_publish")
    val newsTopPublish: String?,

    /**
     * 点击发布按钮弹出后的关闭按钮
     */
    @SerializedName("news_top_publish_close")
    @Expose
    @Json(name = "news_top_publish_close")
    val newsTopPublishClose: String?,

    /**
     * 通用2x背景
     */
    @SerializedName("2x")
    @Expose
    @Json(name = "2x")
    val x2: String?,

    /**
     * 通用3x背景
     */
    @SerializedName("3x")
    @Expose
    @Json(name = "3x")
    val x3: String?,

    /**
     * 今日已签到图标
     */
    @SerializedName("news_top_today_signed")
    @Expose
    @Json(name = "news_top_today_signed")
    var newsTopTodaySigned: String?,

    /**
     * 今日未签到图标
     */
    @SerializedName("news_top_today_unsign")
    @Expose
    @Json(name = "news_top_today_unsign")
    var newsTopTodayUnsign: String?
)
