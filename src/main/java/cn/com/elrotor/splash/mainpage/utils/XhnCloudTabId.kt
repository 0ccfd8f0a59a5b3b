package cn.com.elrotor.splash.mainpage.utils

/**
 * The bottom tabs the app knows. [value] is the tab id of the server's app config (`tabs[].id`): the numbers
 * the code compares tab ids with (the older shell's AppThemeUtil TAB_NEWS 2 .. TAB_MY 7, "3" in the media tab,
 * "4" in the city select of the government tab, Integer.parseInt where the tab's flag is stored). No code
 * names a number for ZimeitiHao: "8" is the one value chosen here.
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
