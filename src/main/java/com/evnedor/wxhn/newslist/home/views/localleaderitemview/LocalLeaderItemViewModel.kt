/*
 * Holds the display fields of one local leader activity report entry: title span, image, name and
 * source texts, tag and colours, reply count, and visibility flags.
 */
package com.evnedor.wxhn.newslist.home.views.localleaderitemview

import android.text.SpannableStringBuilder
import cn.com.elrotor.mobile.common.customview.BaseViewModel

/**
 * 本地领导活动报道中的一条
 */
class LocalLeaderItemViewModel : BaseViewModel() {
    @JvmField var title: SpannableStringBuilder? = null
    @JvmField var imageUrl: String? = null
    @JvmField var hideImage: Boolean = false
    @JvmField var name: String? = null
    @JvmField var source: String? = null
    @JvmField var description: String? = null
    @JvmField var extraText: String? = null
    @JvmField var tag: String? = null
    @JvmField var tagColor: String? = null
    @JvmField var tagColors: List<String>? = null
    @JvmField var replyNumber: String? = null
    @JvmField var show: String? = null
    /**
     * Defaults are visible true, isLast false and hideImage false.
     */
    @JvmField var visible: Boolean = true
    @JvmField var isLast: Boolean = false
}
