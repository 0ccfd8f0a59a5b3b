/*
 * Uploads the device's push data, SM2-encrypted, whenever the app comes to the foreground or a
 * login or push-state event arrives. Until one upload succeeds, a connectivity change also
 * triggers it. Object initialization registers it as a foreground listener and an RxBus
 * subscriber, and adds NetworkReceiver only if the stored success flag is still false at that
 * moment. A Success response sets that flag, so later processes skip the receiver.
 */
package cn.com.elrotor.mobile.wxhn.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.foreground.ForegroundManager
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.composebase.rxbus.Subscribe
import cn.com.elrotor.composebase.utils.GsonUtils
import cn.com.elrotor.composebase.utils.RootUtil
import cn.com.elrotor.jni.Jni
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.common.rxbusevent.LoginEvent
import cn.com.elrotor.mobile.common.rxbusevent.UPushStateEvent
import cn.com.elrotor.mobile.network.xhn.PushCoroutineApi
import cn.com.elrotor.mobile.wxhn.push.api.PushApiInterface
import cn.com.elrotor.mobile.wxhn.push.api.PushDataBean
import cn.hutool.crypto.SmUtil
import cn.hutool.crypto.asymmetric.KeyType
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.bouncycastle.crypto.engines.SM2Engine
import org.bouncycastle.util.encoders.Hex
import kotlin.text.Charsets

object PushDeviceTokenUtil : ForegroundManager.Listener {
    const val TAG = "PushDeviceTokenUtil"
    /**
     * Checked only in init, so setting it does not remove a receiver already registered in this
     * process.
     */
    const val SUBMIT_SUCCESS_KEY = "device_token_submit_success"

    init {
        ForegroundManager.getInstance().addListener(this)
        // 订阅登录和推送状态改变事件
        RxBus.getInstance().register(this)
        // 尚未提交成功时，网络重连后再提交一次
        if (!SharedPreferencesTools.getCommonBoolean(SUBMIT_SUCCESS_KEY, false)){
            val intentFilter = IntentFilter().apply {
                addAction(ConnectivityManager.CONNECTIVITY_ACTION)
            }
            // The receiver instance is not kept, so nothing here unregisters it; a null context
            // makes the !! throw during object initialization.
            ComposeBaseApplication.context!!.registerReceiver(NetworkReceiver(), intentFilter)
        }
    }

    override fun onBecameBackground() {

    }
    // Activity 进入前台
    override fun onBecameForeground() {
        uploadDeviceToken()
    }

    @Subscribe
    fun onLoginEvent(event: LoginEvent?) {
        uploadDeviceToken()
    }
    @Subscribe
    fun onUPushStateEvent(event: UPushStateEvent?) {
        uploadDeviceToken()
    }
    /**
     * Calls are not deduplicated: each trigger builds and sends its own request.
     */
    fun uploadDeviceToken(){
        try {
            // Nothing is built or sent while the device reports as rooted.
            if(!RootUtil.isDeviceRooted()) {
                // 数据 RequestBody bean化
                val pushDataBean = PushDataBean()

                // json数据准备
                val tempJson = GsonUtils.toJson(pushDataBean)

                // sm2加密
                val sm2 = SmUtil.sm2(null, Jni().pKeyFromJNI())
                // Fixes the ciphertext component order, which the receiving side must decode in
                // the same order.
                sm2.setMode(SM2Engine.Mode.C1C3C2)

                val encryData =
                    sm2.encrypt(tempJson, KeyType.PublicKey)
                val requestData = encryData
                RootUtil.detectRoot()

                // Serialization and encryption run on the caller's thread; the try around this
                // covers those steps and the launch call, not the request inside the coroutine.
                GlobalScope.launch {
                    // 密文以十六进制文本提交
                    val requestBody =
                        RequestBody.create("text/plain".toMediaTypeOrNull(), String(Hex.encode(requestData), Charsets.UTF_8))
                    val retrofit = PushCoroutineApi.instance.createService(PushApiInterface::class.java)
                    val result = retrofit.addFeedback("v4", requestBody)
                    // Only Success changes state; the other branches serialize the result and
                    // discard it, so a failed upload waits for the next trigger.
                    when (result) {
                        is NetworkResponse.ApiError -> {
                            GsonUtils.toJson(result.body)
                        }
                        is NetworkResponse.NetworkError -> {
                            GsonUtils.toJson(result.error)
                        }
                        is NetworkResponse.Success -> {
                            GsonUtils.toJson(result.body)
                            SharedPreferencesTools.setCommonBoolean(SUBMIT_SUCCESS_KEY, true)
                        }
                        is NetworkResponse.UnknownError -> {
                            GsonUtils.toJson(result.error)
                        }
                        // Needed because the result type is nullable; a null result is ignored.
                        null -> {}
                    }
                }
            }
        } catch (th:Throwable){
            // 失败时忽略，下次触发时再提交
        }
    }

    /**
     * Retries the upload whenever an available active network is reported, without checking the
     * success flag.
     */
    class NetworkReceiver() : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {
                val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkInfo = connectivityManager.activeNetworkInfo
                if (networkInfo != null && networkInfo.isAvailable) {
                    uploadDeviceToken()
                }
            }
        }
    }
}
