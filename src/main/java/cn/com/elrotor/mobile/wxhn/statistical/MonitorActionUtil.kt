/*
 * Reports monitoring events to the server in encrypted form. addAction wraps the event id and
 * params in a MonitorDataBean, serializes it to JSON, encrypts it with SM2 under a public key
 * obtained from native code, hex-encodes the ciphertext and posts it as text/plain from a
 * GlobalScope coroutine. Nothing is sent on devices that RootUtil reports as rooted. Serialization
 * and encryption run on the calling thread before the coroutine starts, and the network call and
 * response matching run inside it.
 */
package cn.com.elrotor.mobile.wxhn.statistical

import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.composebase.utils.GsonUtils
import cn.com.elrotor.composebase.utils.RootUtil
import cn.com.elrotor.jni.Jni
import cn.com.elrotor.mobile.network.xhn.PushCoroutineApi
import cn.com.elrotor.mobile.wxhn.push.api.PushApiInterface
import cn.hutool.crypto.SmUtil
import cn.hutool.crypto.asymmetric.KeyType
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.bouncycastle.crypto.engines.SM2Engine
import org.bouncycastle.util.encoders.Hex
import java.util.Objects

object MonitorActionUtil {
    const val tag = "MonitorActionUtil"

    /**
     * Returns at once and the request finishes later. The try covers only the work before launch,
     * such as serialization and encryption, so a Throwable from those steps never reaches the
     * caller.
     */
    fun addAction(event_id: String, params: Map<String?, String?>?) {
        try {
            if (!RootUtil.isRooted()) {
                val monitorDataBean = MonitorDataBean()
                monitorDataBean.event_id = event_id
                monitorDataBean.params = params
                val str: String? = GsonUtils.toJson(monitorDataBean)
                val encrypted = encrypt(str)
                GlobalScope.launch {
                    val requestBody =
                        RequestBody.create("text/plain".toMediaTypeOrNull(), String(Hex.encode(encrypted)))

                    val pai : PushApiInterface = PushCoroutineApi.instance.createService(PushApiInterface::class.java)

                    // urlPrefix "v4" is passed to the service call, whose result is one of the
                    // four NetworkResponse variants matched below.
                    val addMonitorActionEvent = pai.addMonitorActionEvent(urlPrefix = "v4", requestBody = requestBody)

                    when (addMonitorActionEvent) {
                        is NetworkResponse.Success -> {
                            GsonUtils.toJson(addMonitorActionEvent.body)
                        }
                        is NetworkResponse.ApiError -> {
                            GsonUtils.toJson(addMonitorActionEvent.body)
                        }
                        is NetworkResponse.NetworkError -> {
                            GsonUtils.toJson(addMonitorActionEvent.error)
                        }
                        is NetworkResponse.UnknownError -> {
                            GsonUtils.toJson(addMonitorActionEvent.error)
                        }
                    }
                }
            }
        } catch (thr: Throwable) {
            val cause = thr.cause
            thr.message
            Objects.toString(cause)
        }
    }

    /**
     * The SM2 instance gets no private key and only the public key from Jni().pKeyFromJNI(), so it
     * can only encrypt. C1C3C2 fixes the ciphertext layout as curve point, hash, then cipher text,
     * which the receiving side must use when it decrypts.
     */
    private fun encrypt(str: String?): ByteArray {
        val sm2 = SmUtil.sm2(null, Jni().pKeyFromJNI())
        sm2.setMode(SM2Engine.Mode.C1C3C2)
        return sm2.encrypt(str, KeyType.PublicKey)
    }
}
