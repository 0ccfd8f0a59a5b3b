package cn.com.elrotor.mobile.xhnmedia.witness.detail

import cn.com.elrotor.mobile.base.model.BaseCallbackInterface
import cn.com.elrotor.mobile.base.model.BaseModel
import cn.com.elrotor.mobile.network.beans.BaseBean
import cn.com.elrotor.mobile.network.observer.NetworkObserver
import cn.com.elrotor.mobile.xhnmedia.witness.api.WitnessApi
import cn.com.elrotor.mobile.xhnmedia.witness.beans.WitnessVideoListBean

/**
 * Forwards the delete request's outcome to the caller; failures reach onFailure wrapped as a
 * WitnessVideoListBean, not a plain BaseBean.
 */
class WitnessDeleteModel : BaseModel() {
    fun deleteWitness(id: String, callbackInterface: BaseCallbackInterface<BaseBean>) {
        WitnessApi.deleteWitness(id,
                object : NetworkObserver<BaseBean>(this) {
                    override fun onSuccess(data: BaseBean) {
                        callbackInterface.onSuccess(data)
                    }

                    // The server's error bean is rewrapped so the caller sees the same failure
                    // shape as the list requests.
                    override fun onBeanResult(error: BaseBean) {
                        var bean = WitnessVideoListBean(error)
                        callbackInterface.onFailure(bean)
                    }

                    override fun onFinish() {
                        callbackInterface.onFinish()
                    }
                })
    }
}
