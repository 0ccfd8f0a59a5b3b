/*
 * Holds one normal news entry's data: ids and type; the title as a span builder and as an
 * AnnotatedString, with tag texts and colours; summary and tag fields; picture fields and flags;
 * and live status and video duration text.
 */
package com.evnedor.wxhn.newslist.home.views.newsnormal

import android.text.SpannableStringBuilder
import androidx.compose.ui.text.AnnotatedString
import cn.com.elrotor.mobile.common.customview.BaseViewModel

/**
 * 普通新闻（标题 + 右侧/左侧小图 + 底部信息栏）
 */
open class NewsNormalViewModel : BaseViewModel() {
    @JvmField var newsId: String? = null
    @JvmField var classId: String? = null
    @JvmField var type: Int = 0

    /**
     * Starts as an empty builder and is never null. Hot24NewsNormalView overwrites it with
     * annotatedTitle's plain text when annotatedTitle is set.
     */
    @JvmField var title: SpannableStringBuilder = SpannableStringBuilder()
    /**
     * Null unless set. CityNewsView copies its text into nameSpan rather than into title.
     */
    @JvmField var annotatedTitle: AnnotatedString? = null
    @JvmField var titleTag: String? = null
    @JvmField var titleTagColor: String? = null
    @JvmField var titleTagBackgroundColor: List<String>? = null

    @JvmField var summary: String? = null
    @JvmField var summaryTag: String? = null
    @JvmField var summaryTagColor: String? = null
    @JvmField var summaryTagColors: List<String>? = null
    @JvmField var content: SpannableStringBuilder? = null
    @JvmField var nameSpan: SpannableStringBuilder? = null
    @JvmField var editorText: String? = null

    @JvmField var pic: String? = null
    @JvmField var isPic: Int = 0
    @JvmField var isAtlas: Int = 0
    /** 列表卡片（NewsNormalView）：1 = 无图也留出图片位；图片在左侧；列表条目类型（14 = 视频） */
    @JvmField var picShowType: Int = 0
    @JvmField var isPicLeft: Boolean = false
    @JvmField var itemType: Int = 0

    /** 直播状态（statusdirect） */
    @JvmField var statusDirect: String? = null
    /** 视频时长，已格式化（如 03:25） */
    @JvmField var videoDuration: String? = null
}
