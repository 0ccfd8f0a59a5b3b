package cn.com.elrotor.speech.audiodetail

import cn.com.elrotor.mobile.common.services.SPIInstance
import kotlin.jvm.functions.Function0

internal object AudioDetailActivityContentClosure1x1x7x1 : Function0<Unit> {
    override fun invoke() {
        val service = SPIInstance.audioPlayerService
        // Acts only when a service exists and the current item is not the first; otherwise the tap does nothing.
        if (service != null && !service.isFirst()) {
            SPIInstance.audioPlayerService?.previous()
        }
    }
}
