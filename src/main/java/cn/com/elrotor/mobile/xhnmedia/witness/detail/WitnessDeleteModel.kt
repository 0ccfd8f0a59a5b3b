package cn.com.elrotor.mobile.xhnmedia.witness.detail

import cn.com.elrotor.mobile.base.model.BaseCallbackInterface
import cn.com.elrotor.mobile.base.model.BaseModel
import cn.com.elrotor.mobile.network.beans.BaseBean
import cn.com.elrotor.mobile.network.observer.NetworkObserver
import cn.com.elrotor.mobile.xhnmedia.witness.api.WitnessApi

/**
 * Forwards the delete request's outcome to the caller; failures reach onFailure as a copy of the
 * server's BaseBean.
 */
class WitnessDeleteModel : BaseModel() {
    fun deleteWitness(id: String, callbackInterface: BaseCallbackInterface<BaseBean>) {
        WitnessApi.deleteWitness(id,
                object : NetworkObserver<BaseBean>(this) {
                    override fun onSuccess(data: BaseBean) {
                        callbackInterface.onSuccess(data)
                    }

                    // The server's error bean is copied, as the other delete requests do.
                    override fun onBeanResult(error: BaseBean) {
                        var bean = BaseBean(error)
                        callbackInterface.onFailure(bean)
                    }

                    override fun onFinish() {
                        callbackInterface.onFinish()
                    }
                })
    }
}
