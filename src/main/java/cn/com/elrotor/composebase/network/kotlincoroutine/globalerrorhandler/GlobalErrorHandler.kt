/*
 * Acts as the FailureHandler for the response adapter layer, routing business exceptions by code
 * (111, 222) and receiving API errors with their code and message.
 */
package cn.com.elrotor.composebase.network.kotlincoroutine.globalerrorhandler

import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponseAdapterFactory

class GlobalErrorHandler: NetworkResponseAdapterFactory.FailureHandler {
    override fun onBusinessException(throwable: BusinessException) {
        when(throwable.code){
            111->{

            }
            222->{

            }
        }
    }

    override fun onApiError(statedCode: Int, errorMessage: String?) {
    }

}
