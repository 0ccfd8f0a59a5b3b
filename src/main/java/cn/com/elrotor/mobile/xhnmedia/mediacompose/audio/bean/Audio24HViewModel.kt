/*
 * Holds a list of broadcast items and exposes no more than the first four of them for display.
 */
package cn.com.elrotor.mobile.xhnmedia.mediacompose.audio.bean

import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.services.AiBroadcastViewModel
import cn.com.elrotor.mobile.common.utils.NotProguard

@NotProguard
class Audio24HViewModel : BaseViewModel() {
    /**
     * When this list holds more than four items, dataList is a view backed by it, so later changes
     * to this list show through.
     */
    var data = ArrayList<AiBroadcastViewModel>()

    /**
     * 这里用处理过的数据，只返回四个
     */
    val dataList: List<AiBroadcastViewModel>
        get() = if (data.size > 4) data.subList(0, 4) else data
}
