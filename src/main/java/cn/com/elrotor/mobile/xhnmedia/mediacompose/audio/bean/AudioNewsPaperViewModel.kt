/*
 * Pairs a date string with broadcast items and exposes no more than four of them through dataList.
 */
package cn.com.elrotor.mobile.xhnmedia.mediacompose.audio.bean

import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.services.AiBroadcastViewModel
import cn.com.elrotor.mobile.common.utils.NotProguard

@NotProguard
class AudioNewsPaperViewModel: BaseViewModel() {
    var date: String = ""
    /**
     * When this list holds more than four items, dataList is a view backed by it, so later changes
     * to this list show through.
     */
    var data = ArrayList<AiBroadcastViewModel>()

    // 只返回前四个
    val dataList: List<AiBroadcastViewModel>
        get() = if (data.size > 4) data.subList(0,4) else data
}
