/*
 * Holds the data for one big-picture news item, in public mutable fields that other code fills in.
 * The picture composable reads pictureUrl, isVideo and liveStatusText from it. The two methods
 * derive values from those fields and from the inherited router.
 */
package com.evnedor.wxhn.newslist.home.views.bigpicture

import android.text.SpannableStringBuilder
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.customview.NewsType
import kotlin.jvm.JvmField

class BigPictureViewModel(
) : BaseViewModel() {
    @JvmField
    var newsId: String? = null
    @JvmField
    var title: String? = null

    @JvmField
    var imageUrls: List<String>? = null

    @JvmField
    var subtitle: String? = null

    @JvmField
    var author: String? = null

    @JvmField
    var pictureUrl: String? = null


    @JvmField
    var liveStatusText: String? = null

    @JvmField
    var isVideo: Boolean = false

    /**
     * Starts as an empty builder, so it is never null.
     */
    @JvmField
    var content: SpannableStringBuilder = SpannableStringBuilder()

    /**
     * Returns a one-item list holding pictureUrl, or null when pictureUrl is unset. imageUrls is
     * not used here.
     */
    override fun getModelPictureUrls(): List<String>? {
        pictureUrl?.let {
            return listOf(it)
        }
        return null
    }

    /**
     * True when the router's position is 10 or its news type is LIVE_BROADCAST; either one alone
     * is enough.
     */
    fun isLive(): Boolean = router.position == 10 || router.newsType == NewsType.LIVE_BROADCAST
}
