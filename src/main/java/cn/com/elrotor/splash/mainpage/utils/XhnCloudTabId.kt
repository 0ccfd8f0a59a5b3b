package cn.com.elrotor.splash.mainpage.utils

/**
 * The bottom tabs the app knows. [value] is the tab id of the server's app config (`tabs[].id`, the numbers
 * of the tab types: 2 news, 3 video/TV, 4 government, 5 service, 6 ask-the-government, 7 my; 8 self-media);
 * it is parsed as a number where the tab's flag is stored.
 */
enum class XhnCloudTabId(val value: String) {
    News("2"),
    ShiTing("3"),
    ZhengWu("4"),
    Service("5"),
    WenZheng("6"),
    My("7"),
    ZimeitiHao("8");

    companion object {
        /** The tab of a server tab id, or null for an id the app does not know. */
        @JvmStatic
        fun of(id: String?): XhnCloudTabId? = entries.firstOrNull { it.value == id }
    }
}
