/*
 * Contract for reporting a failed API call's URL, parameters, headers and response.
 */
package cn.com.elrotor.composebase.network.interceptor

interface IApiErrorReportService {
    fun reportError(url:String?,requestParams:Any? ,requestHeader:Any? ,response:Any?)
}
