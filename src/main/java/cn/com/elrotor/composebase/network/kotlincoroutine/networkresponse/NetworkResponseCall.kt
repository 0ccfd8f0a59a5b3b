package cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse

import cn.com.elrotor.composebase.network.kotlincoroutine.globalerrorhandler.BusinessException
import com.google.gson.stream.MalformedJsonException
import com.squareup.moshi.JsonEncodingException
import java.io.IOException
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Wraps a Retrofit call so that its outcome is always delivered as a successful
 * [NetworkResponse]: Success for a 2xx response with a body, ApiError for an HTTP error
 * (body = error body text, code = HTTP status), NetworkError for an IOException and UnknownError
 * for anything else (for example a parse error).
 */
internal class NetworkResponseCall<S : Any>(
    private val delegate: Call<S>,
    private val failureHandler: NetworkResponseAdapterFactory.FailureHandler?
) : Call<NetworkResponse<out S>> {

    override fun enqueue(callback: Callback<NetworkResponse<out S>>) {
        delegate.enqueue(object : Callback<S> {
            override fun onResponse(call: Call<S>, response: Response<S>) {
                callback.onResponse(this@NetworkResponseCall, Response.success(toNetworkResponse(response)))
            }

            override fun onFailure(call: Call<S>, throwable: Throwable) {
                callback.onResponse(this@NetworkResponseCall, Response.success(toNetworkResponse(throwable)))
            }
        })
    }

    override fun execute(): Response<NetworkResponse<out S>> {
        val result = try {
            toNetworkResponse(delegate.execute())
        } catch (throwable: Throwable) {
            toNetworkResponse(throwable)
        }
        return Response.success(result)
    }

    private fun toNetworkResponse(response: Response<S>): NetworkResponse<S> {
        val body = response.body()
        if (response.isSuccessful) {
            return if (body != null) {
                NetworkResponse.Success(body)
            } else {
                NetworkResponse.UnknownError(IllegalStateException("Response body is null (HTTP ${response.code()})"))
            }
        }
        val errorBody = try {
            response.errorBody()?.string()
        } catch (e: IOException) {
            null
        }
        failureHandler?.onApiError(response.code(), errorBody)
        return NetworkResponse.ApiError(errorBody ?: response.message(), response.code())
    }

    private fun toNetworkResponse(throwable: Throwable): NetworkResponse<S> = when (throwable) {
        // malformed JSON is reported as an IOException by Gson and Moshi, but it is a parse error
        is MalformedJsonException, is JsonEncodingException -> NetworkResponse.UnknownError(throwable)
        is IOException -> NetworkResponse.NetworkError(throwable)
        is BusinessException -> {
            failureHandler?.onBusinessException(throwable)
            NetworkResponse.ApiError(throwable.message ?: "", throwable.code)
        }
        else -> NetworkResponse.UnknownError(throwable)
    }

    override fun isExecuted(): Boolean = delegate.isExecuted

    override fun clone(): Call<NetworkResponse<out S>> = NetworkResponseCall(delegate.clone(), failureHandler)

    override fun isCanceled(): Boolean = delegate.isCanceled

    override fun cancel() = delegate.cancel()

    override fun request(): Request = delegate.request()

    override fun timeout(): Timeout = delegate.timeout()
}
