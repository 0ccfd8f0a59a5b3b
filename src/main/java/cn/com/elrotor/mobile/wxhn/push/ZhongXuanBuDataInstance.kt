/*
 * Keeps a JSON log of app transitions and audio/video playback in shared preferences, and uploads
 * it encrypted. Each timer tick calls recordTick. When the app is in the background and nothing is
 * playing, the tick moves the pending audio/video record into the log; otherwise it refreshes that
 * record and sometimes appends paired records and submits. saveEntryExitLog and the cleanup after
 * an upload both lock on this object, so appends and the removal of sent entries never interleave.
 * The submitting flag lets one upload run at a time and is reset on each exit path.
 */
package cn.com.elrotor.mobile.wxhn.push

import android.text.TextUtils
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.composebase.utils.GsonUtils
import cn.com.elrotor.jni.Jni
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.network.xhn.PushCoroutineApi
import cn.com.elrotor.mobile.wxhn.push.api.PushApiInterface
import cn.com.elrotor.mobile.wxhn.push.api.PushDataBean
import cn.hutool.crypto.asymmetric.KeyType
import cn.hutool.crypto.asymmetric.SM2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.bouncycastle.crypto.engines.SM2Engine
import org.bouncycastle.util.encoders.Hex
import org.json.JSONArray
import org.json.JSONException
import java.util.Calendar

object ZhongXuanBuDataInstance {
    /**
     * True from the start of submitLog until its upload ends; a second submitLog during that time
     * returns false and does nothing.
     */
    private var submitting = false
    /**
     * Counts only ticks taken while in the foreground or playing. With one tick per second, the
     * 300-tick rule in recordTick cuts a batch about every five minutes of such time.
     */
    private var tickCount = 0

    val tag = "ZhongXuanBu"
    val logKey = "app_entry_and_exit_log_v2"
    val audioVideoLogKey = "app_entry_and_exit_audio_and_video_log"
    /**
     * Holds one serialized PushDataBean kept apart from the main log while foreground or playback
     * goes on; it is empty when nothing is pending.
     */
    val audioVideoLog: String
        /**
         * 获取音视频播放的日志
         */
        get() = SharedPreferencesTools.getCommonDataString(audioVideoLogKey, "")

    /**
     * 清除音视频播放的日志
     */
    fun clearAudioVideoLog() {
        if (shouldFlush()) {
        }
        SharedPreferencesTools.setCommonDataString(audioVideoLogKey, "")
    }

    /**
     * If the app is in the background and neither video nor audio is active, a pending audio/video
     * record is moved into the log with type -1 and submitted. Otherwise the counter advances, the
     * pending record is rewritten, and time-of-day rules decide what else is logged.
     */
    fun recordTick(inBackground: Boolean) {
        // 应用在前台，或有视频、音频在播放，都按前台处理
        if (!ComposeBaseApplication.isForeground && !SPIInstance.xhnVideoService?.isPlaying()!! && SPIInstance.audioPlayerService?.hasNext() != true) {
            //是否有未转存的音视频日志
            if (TextUtils.isEmpty(audioVideoLog)) {
                if (shouldFlush()) {
                }
            } else {
                //应用在后台，把音视频日志转存到日志中
                saveEntryExitLog(-1)
                submitLog()
            }
        } else {
            tickCount++
            //应用在前台或在播放音视频时，持续刷新音视频日志
            saveAudioVideoEntry()

            // 获取当前时间，小时 + 分 + 秒
            val c = Calendar.getInstance()
            val hour = c[Calendar.HOUR_OF_DAY]
            val min = c[Calendar.MINUTE]
            val seconds = c[Calendar.SECOND]
            // In the last second of the day a type 1 record is written; the return skips the
            // 300-tick rule for that tick.
            if (hour == 23 && min == 59 && seconds == 59) {
                saveEntryExitLog(1)
                return
            }
            // At 00:00:01 a type 0 record is written and the log is uploaded. Both checks match
            // one exact second, so they fire only if a tick lands in it.
            if (hour == 0 && min == 0 && seconds == 1) {
                saveEntryExitLog(0)
                //提交日志
                submitLog()
                return
            }

            //计时到300的倍数，且不在0点整时，记录进入和离开并提交日志
            if (tickCount % 300 == 0 && !(hour == 0 && min == 0 && seconds == 0)) {
                saveEntryExitLog(1)
                saveEntryExitLog(0)
                //提交日志
                submitLog()
            }
        }
    }


    /**
     * 计时次数是否为500的倍数
     * @return
     */
    fun shouldFlush(): Boolean {
        // Also true when tickCount is 0, before the first counted tick.
        return tickCount % 500 == 0
    }

    /**
     * 校验日志JSON，格式不对时抛出异常
     * @param src
     */
    @Throws(JSONException::class)
    fun parseLogJson(src: String) {
        // Throws JSONException if the text is not an array or any element lacks a call_type
        // readable as an integer or a request_time readable as a long; submitLog relies on this to
        // stop before encrypting.
        val jsonArray = JSONArray(src)
        val time = System.currentTimeMillis()
        val curMsTimeStamp = time / 1_000
        for (index in 0 until jsonArray.length()) {
            val jsonObject = jsonArray.getJSONObject(index)
            val callType = jsonObject.getInt("call_type")
            val timeStamp = jsonObject.getLong("request_time")
            val requestTimeMsTimeStamp = timeStamp / 1000
        }
    }

    /**
     * 记录进入和离开应用的日志
     */
    @Synchronized
    fun saveEntryExitLog(type: Int) {
        // The whole stored list is read, changed and written back; a null parse result becomes an
        // empty list. Example: if the last entry has call_type "0", saveEntryExitLog(0) returns
        // without writing.
        val logs =
            GsonUtils.fromJson<ArrayList<PushDataBean>>(
                SharedPreferencesTools.getCommonDataString(
                    logKey, "[]"
                ), object : TypeToken<ArrayList<PushDataBean>>() {}.type
            )
                ?: ArrayList()
        //上次保存和这次保存的类型相同，不记录
        if (logs.size > 0 && logs[logs.size - 1].call_type == type.toString()) return
        //类型为-1时，把音视频日志转存到日志中
        if (type == -1) {
            val audioJson = audioVideoLog
            if (!TextUtils.isEmpty(audioJson)) {
                var recordBean = Gson().fromJson(audioJson, PushDataBean::class.java)
                if (recordBean != null) {
                    logs.add(recordBean)
                }
                // Clearing right after the copy means a pending record is moved into the log at
                // most once.
                clearAudioVideoLog()
            }
        } else {
            //否则添加进入和离开记录
            val recordBean = PushDataBean(PushDeviceTokenUtil.pushType)
            // The type is stored as text, which is what the duplicate check above compares
            // against.
            recordBean.call_type = type.toString()
            logs.add(recordBean)
        }
        SharedPreferencesTools.setCommonDataString(
            logKey, GsonUtils.toJson(logs)
        )
    }

    /**
     * 保存进入前台音视频数据
     */
    fun saveAudioVideoEntry() {
        if (shouldFlush()) {
        }
        // This overwrites rather than appends, so at most one pending record with call_type "1"
        // exists at a time.
        val recordBean = PushDataBean(PushDeviceTokenUtil.pushType)
        recordBean.call_type = "1"
        SharedPreferencesTools.setCommonDataString(
            audioVideoLogKey, GsonUtils.toJson(recordBean)
        )
    }

    fun isSubmitting(): Boolean {
        return submitting
    }

    fun setSubmitting(submitting0: Boolean){
        submitting = submitting0;
    }

    /**
     * 提交日志，记录成功要清除日志并修改状态
     */
    fun submitLog(): Boolean {
        //正在提交时不重复提交
        if (!submitting) {
            submitting = true;
        } else {
            return false;
        }

        try {
            val logJson = SharedPreferencesTools.getCommonDataString(logKey, "[]")
            // An empty stored list means there is nothing to send, and the flag is released here
            // because no upload starts.
            if ("[]".equals(logJson, ignoreCase = true)) {
                submitting = false;
                return false;
            }
            // A malformed log throws into the outer catch and stays stored unchanged.
            parseLogJson(logJson)
            val pk = Jni().pKeyFromJNI()
            // The SM2 instance uses the key from the native call in C1C3C2 mode; the ciphertext is
            // sent hex-encoded in a plain-text body.
            val sm2: SM2 = cn.hutool.crypto.SmUtil.sm2(null, pk)
            sm2.setMode(SM2Engine.Mode.C1C3C2)
            val encrypt: ByteArray = sm2.encrypt(logJson, KeyType.PublicKey)
            val encryptStr = String(Hex.encode(encrypt))

            // The request runs in a coroutine, so the true returned below only means an upload was
            // started; each response branch releases the flag.
            GlobalScope.launch {
                val body: RequestBody = RequestBody.create(
                    "text/plain".toMediaTypeOrNull(),
                    String(Hex.encode(encrypt))
                )
                val pushApiInterface: PushApiInterface =
                    PushCoroutineApi.instance.getService(PushApiInterface::class.java)
                when (val response = pushApiInterface.uploadLog("v4", body)) {
                    is NetworkResponse.Success -> {
                        try {
                            // A stateCode or oldStateCode equal to 1 counts as success; any other
                            // value leaves the log stored for the next submit.
                            val isSuccess: Boolean =
                                (response.body as VocBaseResponse<Any>).stateCode == 1
                                        || (response.body as VocBaseResponse<Any>).oldStateCode == 1
                            if (isSuccess) {
                                val useLogs =
                                    GsonUtils.fromJson<ArrayList<PushDataBean>>(
                                        logJson,
                                        object : TypeToken<ArrayList<PushDataBean>>() {}.type
                                    )

                                // Sent entries are identified by request_time, taken from the
                                // snapshot that was encrypted rather than from the current store.
                                val logs =
                                    useLogs!!.map { it.request_time }.toSet()

                                //重新读取当前日志，移除已提交的部分
                                synchronized(ZhongXuanBuDataInstance) {
                                // Locking on this object matches the @Synchronized
                                // saveEntryExitLog, so records added during the upload are re-read
                                // here and kept. Example: sent times {A,B} and stored [A,B,C]
                                // leaves [C].
                                val existingLogJson: String = SharedPreferencesTools.getCommonDataString(logKey, "[]")
                                if (!"[]".equals(existingLogJson, ignoreCase = true)) {
                                    val pushDataBeans =
                                        GsonUtils.fromJson<ArrayList<PushDataBean>>(
                                            existingLogJson,
                                            object : TypeToken<ArrayList<PushDataBean>>() {}.type
                                        )

                                    if (pushDataBeans != null) {
                                        val filterList = pushDataBeans
                                            .filterNot { logs.contains(it.request_time) } // 移除符合条件的项
                                            .toList() // 将结果转换为 List

                                        if (filterList.isEmpty()) {
                                            SharedPreferencesTools.setCommonDataString(logKey, "[]")
                                        } else {
                                            SharedPreferencesTools.setCommonDataString(
                                                logKey,
                                                GsonUtils.toJson(
                                                    filterList
                                                )
                                            )
                                        }
                                    }
                                }
                                }
                            }
                        } catch (ex: Throwable) {

                        } finally {
                            // Runs after success, after a non-success state code and after a
                            // thrown cast or parse error, so the flag is never left set after a
                            // Success response.
                            submitting = false;
                        }
                    }

                    is NetworkResponse.ApiError -> {
                        // 请求成功，但是code!=200
                        submitting = false;
                    }
                    is NetworkResponse.NetworkError -> {
                        // I/O错误，多半是网络不通，或者超时
                        submitting = false;
                    }
                    is NetworkResponse.UnknownError -> {
                        // 其他错误，例如解析错误或返回意外响应
                        submitting = false;
                    }
                }
            }
            return true
        } catch (ex: Throwable) {
            // Any failure in validation, encryption or launch releases the flag, so the next tick
            // or transition can try again.
            submitting = false
            return false
        }
    }


}
