/*
 * Lookup tables keyed by XhnCloudTabId that XhnCloudBottomNavigationItem reads when it draws a tab
 * icon. focusIcons and unfocusIcons each map seven ids to selected and unselected icon resources.
 * titles starts empty, so its lookups give null until entries are put into it.
 */
package cn.com.elrotor.splash.mainpage.utils

import cn.com.elrotor.loginutil.R

val titles = hashMapOf<XhnCloudTabId, String>()

val focusIcons = hashMapOf(
    XhnCloudTabId.News to R.mipmap.icon_news_tab_focus,
    XhnCloudTabId.ShiTing to R.mipmap.icon_video_tab_focus,
    XhnCloudTabId.ZhengWu to R.mipmap.icon_zhengwu_tab_focus,
    XhnCloudTabId.Service to R.mipmap.icon_service_tab_focus,
    XhnCloudTabId.WenZheng to R.mipmap.icon_wenzheng_tab_focus,
    XhnCloudTabId.My to R.mipmap.icon_my_tab_focus,
    XhnCloudTabId.ZimeitiHao to R.drawable.zimeiti_tab_focus,
)
/**
 * An id missing here makes createContent throw NullPointerException, because that lookup is
 * dereferenced with !!.
 */
val unfocusIcons = hashMapOf(
    XhnCloudTabId.News to R.mipmap.icon_news_tab,
    XhnCloudTabId.ShiTing to R.mipmap.icon_video_tab,
    XhnCloudTabId.ZhengWu to R.mipmap.icon_zhengwu_tab,
    XhnCloudTabId.Service to R.mipmap.icon_service_tab,
    XhnCloudTabId.WenZheng to R.mipmap.icon_wenzheng_tab,
    XhnCloudTabId.My to R.mipmap.icon_my_tab,
    XhnCloudTabId.ZimeitiHao to R.drawable.zimeiti_tab_unfocus,
)
