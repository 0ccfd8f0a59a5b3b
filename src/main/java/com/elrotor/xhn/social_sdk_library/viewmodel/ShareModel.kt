package com.elrotor.xhn.social_sdk_library.viewmodel

import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * One entry of the share panel: its title, icon and the platform it shares to (null for the panel's
 * own functions: poster, copy link, collect, font size, report, dislike).
 */
class ShareModel(@JvmField val title: String, @JvmField val icon: Int, @JvmField val media: SHARE_MEDIA?)
