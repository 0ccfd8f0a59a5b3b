package cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse

import cn.com.elrotor.composebase.network.kotlincoroutine.globalerrorhandler.BusinessException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Retrofit call adapter for service methods returning NetworkResponse<T> (suspend or Call):
 * failures come back as NetworkResponse values instead of exceptions, and are also handed to
 * the global [FailureHandler].
 */
class NetworkResponseAdapterFactory(private val failureHandler: FailureHandler? = null) : CallAdapter.Factory() {

    interface FailureHandler {
        fun onBusinessException(throwable: BusinessException)
        fun onApiError(statedCode: Int, errorMessage: String?)
    }

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // suspend fun foo(): NetworkResponse<T> is seen by Retrofit as Call<NetworkResponse<T>>
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) {
            return null
        }
        val responseType = getParameterUpperBound(0, returnType)
        if (getRawType(responseType) != NetworkResponse::class.java || responseType !is ParameterizedType) {
            return null
        }
        val bodyType = getParameterUpperBound(0, responseType)
        return NetworkResponseAdapter<Any>(bodyType, failureHandler)
    }
}
