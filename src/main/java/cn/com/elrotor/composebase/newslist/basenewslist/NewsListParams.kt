/*
 * Plain mutable holder of list options; every field is a public Java field with a null, zero or
 * false default, so a no-argument instance is usable and callers fill in only what they need.
 */
package cn.com.elrotor.composebase.newslist.basenewslist

import java.io.Serializable

/**
 * 新闻列表参数：Fragment 以 Serializable、Activity 以 JSON 的形式在 "NewsListFragmentParams" 键下传递
 */
class NewsListParams : Serializable {
    /**
     * Java serialization is used without a declared serialVersionUID, so adding, removing or
     * retyping fields changes the computed one, and instances written under the old field layout
     * can then no longer be read.
     */
    @JvmField var id: String? = null
    @JvmField var title: String? = null
    @JvmField var name: String? = null
    /** NewsListStringType 的值，或频道的 class_type（"url"/"1" 为网页频道） */
    @JvmField var type: String? = null
    @JvmField var classId: String? = null
    @JvmField var classIds: String? = null
    @JvmField var classType: String? = null
    @JvmField var url: String? = null
    /**
     * what, style and backgroundRes are plain ints that default to 0 and are never null.
     */
    @JvmField var what: Int = 0
    @JvmField var from: String? = null
    @JvmField var lbo: String? = null
    @JvmField var topPic: String? = null
    @JvmField var columnName: String? = null
    @JvmField var mapSource: String? = null
    @JvmField var zhuantiId: String? = null
    @JvmField var tag: String? = null
    @JvmField var style: Int = 0
    @JvmField var backgroundRes: Int = 0
    @JvmField var withBanner: Boolean = false
    /**
     * withBanner and hasBanner are separate flags; setting one does not set the other.
     */
    @JvmField var hasBanner: Boolean = false
    @JvmField var isPushOrHotList: Boolean = false
    @JvmField var isColumnActivity: Boolean = false
    @JvmField var isVideo: Boolean = false
    @JvmField var isBottomNewsTab: Boolean = false
    @JvmField var showCity: Boolean = false
    @JvmField var hideSubscription: Boolean = false
    /** 栏目条（NewsIndicatorAdapter）：新闻频道、第一个频道 */
    @JvmField var isNewsChannel: Boolean = false
    @JvmField var isFirstChannel: Boolean = false
    /** 带 banner 的列表（NewsListWithBannerViewModel）：banner 栏目、来源参数、号主页的号 id 与类型 */
    @JvmField var bannerId: String? = null
    @JvmField var extraArg: String? = null
    @JvmField var personalId: String? = null
    @JvmField var personalType: String? = null
    /** 号主页的新闻列表（XHNHPersonalPageAdapter） */
    @JvmField var isPersonalPage: Boolean = false
    @JvmField var isMediaAccount: Boolean = false
    /** 犇视频搜索结果页设置 */
    @JvmField var isNeedFrameLayOut: Boolean = false
}
