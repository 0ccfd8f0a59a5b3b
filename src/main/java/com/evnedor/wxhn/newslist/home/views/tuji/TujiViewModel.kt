/*
 * Plain display data for a gallery news card: an id, a styled title with an optional tag and its
 * colours, a source name, three image URLs and a comment count. The public fields are exposed to
 * Java without getters, and the count sits in Compose state so composables that read it redraw
 * when it changes.
 */
package com.evnedor.wxhn.newslist.home.views.tuji

import android.text.SpannableStringBuilder
import androidx.compose.runtime.mutableStateOf
import cn.com.elrotor.mobile.common.customview.BaseViewModel

/**
 * 图集（标题 + 三张图）
 */
class TujiViewModel : BaseViewModel() {
    @JvmField var newsId: String? = null
    /**
     * Starts as an empty builder rather than null, so views can set it as text without a null
     * check.
     */
    @JvmField var title: SpannableStringBuilder = SpannableStringBuilder()
    @JvmField var titleTag: String? = null
    @JvmField var titleTagColor: String? = null
    @JvmField var titleTagBackgroundColor: List<String>? = null
    @JvmField var name: String? = null
    @JvmField var imageUrl1: String? = null
    @JvmField var imageUrl2: String? = null
    @JvmField var imageUrl3: String? = null
    @JvmField var show: String? = null
    /** 评论数 */
    @JvmField var count = mutableStateOf("")
    /** 两种排版之一，转换时随机选定 */
    @JvmField var randomStyle: Boolean = false
}
