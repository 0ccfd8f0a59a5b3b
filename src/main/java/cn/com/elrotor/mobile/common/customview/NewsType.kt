package cn.com.elrotor.mobile.common.customview

/**
 * Kind of a news item, as the news lists send it ("newsType"); BaseRouter.newsType decides which
 * screen IntentUtil opens. The values follow the router positions where both name the same page
 * (1 图集, 2 专题, 10 直播, 14 视频).
 */
enum class NewsType(val value: String) {
    NORMAL_NEWS("0"), //普通新闻
    TUJI("1"), //图集新闻
    ZHUANTI("2"), //专题
    LIST_VIDEO("4"), //视频列表
    VOTE("6"), //投票新闻
    SHORT_VIDEO("8"), //短视频
    VIDEO_COLLECTION("9"), //聚合视频
    LIVE_BROADCAST("10"), //直播
    ZHUANTI_QUICK("11"), //专题快捷入口
    ZHUANTI_TIMELINE("12"), //时间线专题
    ZHUANTI_LEADER("13"), //领导专题
    DETAIL_VIDEO("14"); //详情视频

    companion object {
        /** The type with this value, or null for a value the app does not know. */
        @JvmStatic
        fun fromValue(value: String?): NewsType? = values().firstOrNull { it.value == value }
    }
}
