package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.composableview

import androidx.compose.runtime.MutableState

import cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.bean.SmartCardTopic
import cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.viewmodel.models.ZhuanTiAddOrCancelFocusUtils

internal class ItemZhuantiCardComposableZhuanTiCardClosure1x1x3(
    private val topic: SmartCardTopic,
    private val state: MutableState<Boolean>,
) : Function0<Unit> {
    /**
     * Cancels the follow of the topic by tid. The MutableState itself is passed, not its current
     * value, so the call can write to it.
     */
    override fun invoke() {
        ZhuanTiAddOrCancelFocusUtils.cancelFocusedZhuanTi(
            topic.tid,
            state
        )
    }
}
