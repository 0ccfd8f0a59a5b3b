package cn.com.elrotor.speech.audiodetail

import cn.com.elrotor.mobile.common.services.SPIInstance
import kotlin.jvm.functions.Function0

internal object AudioDetailActivityContentClosure1x1x7x3 : Function0<Unit> {
    override fun invoke() {
        val service = SPIInstance.audioPlayerService
        // Does nothing when no service is present or the current item is the last.
        if (service != null && !service.isLast()) {
            SPIInstance.audioPlayerService?.next()
        }
    }
}
