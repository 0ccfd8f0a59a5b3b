/*
 * Plain mutable holder for one welcome video entry, with its duration kept as text and parsed when
 * read.
 */
package cn.com.elrotor.mobile.common.basicdata.welcome.bean

import cn.com.elrotor.mobile.common.utils.NotProguard

@NotProguard
class WelcomeVideo {
    var isad = 0           // 是否是广告
    var muted = 0          // 是否需要关闭声音
    var videosize = 0      // 视频大小
    var coverUrl: String = ""  // 封面图
    var videoUrl: String = ""
    var videotype: String = ""
    var videoname: String = ""
    var videoduration: String = "0"  // 视频时长
    var id: String = ""
    /**
     * Parses videoduration and falls back to 0.0 on any parse failure: "12.5" gives 12.5, while ""
     * or "abc" gives 0.0.
     */
    val videoLength: Double
        get() {
            var length = 0.0
            try {
                length = java.lang.Double.parseDouble(videoduration)
            } catch (ignored: Exception) {
            }
            return length
        }
}
