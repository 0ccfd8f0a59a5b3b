package cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse

import java.io.IOException

/**
 * 网络请求的响应结果
 * */
sealed class NetworkResponse<out T> {
    /**
     * Success response with body
     */
    data class Success<T : Any>(val body: T) : NetworkResponse<T>()
    //失败响应, 包含失败响应体

    /**
     * [errorID] 业务错误标识, 默认为 0
     */
    data class ApiError(val body: Any, val code: Int, val errorID:Int = 0) : NetworkResponse<Nothing>()

    /**
     * 网络错误 (IOException)
     */
    data class NetworkError(val error: IOException) : NetworkResponse<Nothing>()

    /**
     * 未知消息
     * For example, json parsing error
     */
    data class UnknownError(val error: Throwable) : NetworkResponse<Nothing>()
}
