/*
 * Data for one live entry: title, cover, stream URL, start and end times, organisation name and
 * player page URL.
 */
package cn.com.elrotor.mobile.xhnmedia.live.views.live

import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.utils.NotProguard

@NotProguard
class LiveListViewModel : BaseViewModel() {
    var title = ""
    var cover = ""
    var live_url = ""
    var sTime = ""
    var eTime = ""
    var org_name = ""
    var playerPageUrl = ""

    /**
     * Two entries are equal only when they have the same class and all seven string fields match.
     */
    override fun equals(other: Any?): Boolean {
        // A null other has a null javaClass, so it compares unequal.
        if (javaClass != other?.javaClass) return false

        other as LiveListViewModel

        if (title != other.title) return false
        if (cover != other.cover) return false
        if (live_url != other.live_url) return false
        if (sTime != other.sTime) return false
        if (eTime != other.eTime) return false
        if (org_name != other.org_name) return false
        if (playerPageUrl != other.playerPageUrl) return false

        return true
    }

}
