/*
 * Reports failed API calls. It is registered through AutoService as an IApiErrorReportService, and
 * packs the URL, response, request parameters and first value of each request header into a
 * PushDataBean. That bean is serialised with Gson, encrypted with an SM2 public key taken from
 * native code, and posted as hex text to the feedback/error endpoint on a background coroutine.
 * Any failure before the launch is swallowed, and the outcome is never passed back to the caller.
 */
package cn.com.elrotor.mobile.wxhn.pushapi

import cn.com.elrotor.composebase.network.interceptor.IApiErrorReportService
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.composebase.utils.GsonUtils
import cn.com.elrotor.jni.Jni
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.network.xhn.PushCoroutineApi
import cn.hutool.crypto.SmUtil
import cn.hutool.crypto.asymmetric.KeyType
import com.google.auto.service.AutoService
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.bouncycastle.crypto.engines.SM2Engine
import org.bouncycastle.util.encoders.Hex

@AutoService(IApiErrorReportService::class)
class ApiErrorService: IApiErrorReportService {
    val instanceName  = "PushErrorInstance"

    override fun reportError(url: String?, requestParams: Any?, requestHeader: Any?, response: Any?) {
        // 错误上报接口自身的错误不再上报
        if (url?.contains("feedback/error") == true){
            return
        }
        try {
            val errorBean = PostErrorBody()
            errorBean.url = url
            errorBean.response = response
            requestHeader?.let {
                val headerMap = HashMap<String,String>()
                (requestHeader as Headers).let { headers->
                    headers.names().forEach {
                        headerMap[it] = headers.values(it)[0]
                    }
                }
                errorBean.requestHeader = headerMap
            }
            requestParams?.let {
                errorBean.requestParams = it
            }
            val pushDataBean = PushDataBean()
            pushDataBean.errorJson = errorBean
            val errorJsonString= GsonUtils.toJson(pushDataBean)
            // 用SM2公钥加密后以hex文本提交
            val sm2 = SmUtil.sm2(null, Jni().pKeyFromJNI())
            // C1C3C2 fixes the order of the ciphertext parts, so the receiving side has to decrypt
            // with the same layout.
            sm2.setMode(SM2Engine.Mode.C1C3C2)
            val encrypt = sm2.encrypt(errorJsonString, KeyType.PublicKey)
            val body = RequestBody.create("application/json".toMediaTypeOrNull(), String(Hex.encode(encrypt), Charsets.UTF_8))
            // GlobalScope lets the post outlive the caller, and exceptions thrown inside this
            // coroutine are not caught by the surrounding try.
            GlobalScope.launch {
                val peai = PushCoroutineApi.instance.createService(PushErrorApiInterface::class.java)
                // The path version is fixed to v4 regardless of the version of the failing call.
                when (val response = peai.postError("v4", body)) {
                    is NetworkResponse.ApiError -> {
                        GsonUtils.toJson(response.body)
                    }
                    is NetworkResponse.NetworkError -> {
                        GsonUtils.toJson(response.error)
                    }
                    is NetworkResponse.Success -> {
                        // A successful report for this exact marker URL clears the stored
                        // "exception" preference; any other URL leaves it unchanged.
                        if (url == "http://wwww.exception.com"){
                            SharedPreferencesTools.setCommonString("exception","")
                        }
                    }
                    is NetworkResponse.UnknownError -> {
                        GsonUtils.toJson(response.error)

                    }
                    null -> {}
                }
            }
        }catch (e:Throwable){
            e.message
        }
    }
}
