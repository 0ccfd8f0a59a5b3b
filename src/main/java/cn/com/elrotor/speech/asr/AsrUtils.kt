/*
 * Singleton around the SparkChain speech recognizer that exposes its status to the UI as Compose
 * states. initSdk must succeed first. startListening then configures a session and begins
 * recording, and beginRecognition stops recording and marks the result for sending. The shared
 * callback writes each result into recognizedText, and when a status-2 result arrives while a send
 * is pending it posts the text on RxBus as an AiChatMessageEvent. Errors clear both the listening
 * flag and the pending send.
 */
package cn.com.elrotor.speech.asr

import android.Manifest
import android.content.Context
import androidx.compose.runtime.mutableStateOf
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.composebase.utils.RootUtil
import cn.com.elrotor.mobile.common.permission.DeclarationPermissionManager
import cn.com.elrotor.mobile.common.rxbusevent.AiChatMessageEvent
import cn.com.elrotor.mobile.common.utils.CommonTools
import cn.com.elrotor.mobile.speech.R
import com.iflytek.sparkchain.core.SparkChain
import com.iflytek.sparkchain.core.SparkChainConfig
import com.iflytek.sparkchain.core.asr.ASR
import com.iflytek.sparkchain.core.asr.AsrCallbacks

object AsrUtils {
    const val TAG = "AsrUtils"

    /**
     * Created lazily by initAsr and reused for every session, so the callbacks are registered on
     * it only once.
     */
    private var asr: ASR? = null

    private var requestCount = 0

    /** 语音处理完成后由本对象触发发送 */
    private var pendingSend = false

    /**
     * Becomes true only when SparkChain init returns 0. It stays false on rooted devices.
     */
    var sdkInitialized = mutableStateOf(false)

    /**
     * Read once when the object is initialised. Afterwards only the grant callback in
     * requestAudioPermission changes it, and only to true.
     */
    var audioPermissionState = mutableStateOf(
        CommonTools.hasPermission(Manifest.permission.RECORD_AUDIO)
    )

    val listeningState = mutableStateOf(false)

    /** 语音识别完成 */
    var recognitionDone = mutableStateOf(false)

    /** 识别文本（供本对象与外部观察） */
    val recognizedText = mutableStateOf("")

    /** ASR 回调 */
    private val mAsrCallbacks = object : AsrCallbacks {
        // Each result replaces recognizedText rather than appending to it.
        override fun onResult(result: ASR.ASRResult, usrContext: Any?) {
            val begin = result.begin
            val end = result.end
            val status = result.status
            val textRst: String = result.bestMatchText
            val sid: String = result.sid
            val buffer = StringBuilder()
            buffer.append("result = { ")
            buffer.append("begin:$begin")
            buffer.append(" , ")
            buffer.append("end:$end")
            buffer.append(" , ")
            buffer.append("status:$status")
            buffer.append(" , ")
            buffer.append("result:$textRst")
            buffer.append(" , ")
            buffer.append("sid:$sid")
            buffer.append(" }")
            recognizedText.value = textRst
            // Only a status-2 result with a send pending posts the text. Clearing pendingSend
            // makes the post happen once per beginRecognition.
            if (pendingSend && status == 2) {
                recognitionDone.value = true
                RxBus.getInstance().post(AiChatMessageEvent(recognizedText.value))
                pendingSend = false
            }
        }

        // Mirrors the SDK's speech start and end into listeningState.
        override fun onBeginOfSpeech() {
            listeningState.value = true
        }

        override fun onEndOfSpeech() {
            listeningState.value = false
        }

        // Ends the session state and cancels any pending send, so a later result is not posted.
        override fun onError(error: ASR.ASRError, usrContext: Any?) {
            error.code
            error.errMsg
            listeningState.value = false
            pendingSend = false
        }
    }

    /** 初始化 ASR 实例 */
    fun initAsr() {
        // Repeated calls do nothing, which prevents registering the callbacks twice.
        if (asr == null) {
            asr = ASR()
            asr!!.registerCallbacks(mAsrCallbacks)
        }
    }

    /** 初始化 SparkChain SDK（root 设备不初始化） */
    fun initSdk(context: Context) {
        if (RootUtil.isDeviceRooted()) {
            return
        }

        // The app ID, key and secret come from string resources.
        val sparkChainConfig = SparkChainConfig.builder()
            .appID(context.resources.getString(R.string.TTS_APPID))
            .apiKey(context.resources.getString(R.string.TTS_APIKEY))
            .apiSecret(context.resources.getString(R.string.TTS_APISECRET))
        val ret = SparkChain.getInst().init(context, sparkChainConfig)
        // A nonzero return code leaves sdkInitialized false, and nothing here retries.
        if (ret == 0) {
            sdkInitialized.value = true
        }
    }

    fun requestAudioPermission(context: Context) {
        // Only a grant is handled. A denial leaves audioPermissionState unchanged.
        DeclarationPermissionManager.requestPermissions(
            context,
            "asr_utils_audio_permission",
            DeclarationPermissionManager.toArrayList(Manifest.permission.RECORD_AUDIO),
            object : DeclarationPermissionManager.PermissionClickCallBack() {
                override fun onGranted() {
                    audioPermissionState.value = true
                }
            }
        )
    }

    /** 开始监听录音 */
    fun startListening() {
        // Prevents a second session from starting while one is listening.
        if (listeningState.value) {
            return
        }
        // Creates the instance if needed, so a call without initAsr still works.
        if (asr == null) {
            initAsr()
        }
        asr!!.language("zh_cn");  // 设置识别语言 zh_cn=中文 en_us=英文
        asr!!.domain("iat");   // 设置识别领域 iat=日常用语
        asr!!.accent("mandarin");  // 设置方言 mandarin=标准普通话
        asr!!.vinfo(true);
        asr!!.dwa("wpgs");     // 开启句子级别流式识别
        asr!!.vadEos(60000);
        // The counter is incremented before starting, so each session gets a new context string;
        // the first call passes "1".
        requestCount++
        recognizedText.value = ""
        // listeningState is set only when startListener returns 0. On failure the text is already
        // cleared and listening stays false.
        if (asr!!.startListener(requestCount.toString()) == 0) {
            listeningState.value = true
        }
    }

    /** 录音结束后调用，开始识别音频并最终触发发送 */
    fun beginRecognition() {
        // The flag must be set before stopping, so that a final result delivered after the stop is
        // still posted.
        pendingSend = true
        stopListening()
    }

    /** 停止录音 */
    fun stopListening() {
        if (listeningState.value) {
            // A safe call, because stopListening can run before any ASR instance exists.
            asr?.stopListener(false)
            listeningState.value = false
        } else {
            listeningState.value = false
        }
    }
}
