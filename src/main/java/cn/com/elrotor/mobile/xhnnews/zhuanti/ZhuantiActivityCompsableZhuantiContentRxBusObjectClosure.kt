/*
 * Turns a topic update event received through RxBus into Compose state: loading always ends, and
 * the data flag becomes true when the activity holds a topic.
 */
package cn.com.elrotor.mobile.xhnnews.zhuanti

import androidx.compose.runtime.MutableState

import cn.com.elrotor.composebase.rxbus.Subscribe
import cn.com.elrotor.mobile.common.rxbusevent.ZhuanTiUpdateEvent

class ZhuantiActivityCompsableZhuantiContentRxBusObjectClosure( val activity: ZhuantiActivityCompsable,
                               val hasDataState: MutableState<Boolean>,
                               val loadingState: MutableState<Boolean>,) {
    /*
       专题数据更新后刷新状态
      */
    @Subscribe
    fun onZhuantiUpdate(event: ZhuanTiUpdateEvent?) {
        // hasDataState is never reset to false here, so a missing topic leaves its earlier value
        // in place.
        if (activity.zhuanti != null) {
            hasDataState.value = true
        }
        loadingState.value = false
    }
}
