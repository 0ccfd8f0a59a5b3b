/*
 * Retrofit call adapter that reports the raw body type through responseType and wraps each Call in
 * a NetworkResponseCall carrying the optional failure handler, so callers receive NetworkResponse
 * values.
 */
package cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse

import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter

internal class NetworkResponseAdapter<S: Any> (
    /**
     * The response type for which this adapter will be used.
     */
    private val delegate: Type,
    val errorBodyConverter: NetworkResponseAdapterFactory.FailureHandler?
) : CallAdapter<S , Call<NetworkResponse<out S>>> {

    override fun responseType(): Type {
        return delegate
    }


    override fun adapt(call: Call<S>): Call<NetworkResponse<out S>> {
        return NetworkResponseCall(call, errorBodyConverter)
    }
}
