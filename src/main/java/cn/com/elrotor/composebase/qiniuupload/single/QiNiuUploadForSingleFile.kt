/*
 * Uploads one local file to Qiniu cloud storage and reports progress, the resulting URL or an
 * error through a caller callback. upload runs on a coroutine: it first requests a signed upload
 * token and limits from the backend, then either compresses an image into a scratch directory or
 * checks a non-image file against the size limit, and passes the file on to tryToUpload.
 * tryToUpload sets up a resumable SDK upload aimed at the host named in the config, and
 * onUploadComplete turns the SDK result into the callback call. Cancellation is shared state:
 * setCancelCallback arms a callback that the single cancelSignal consumes on the SDK's next poll,
 * and each completion clears it.
 */
package cn.com.elrotor.composebase.qiniuupload.single

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.composebase.qiniuupload.api.QiniuConfigBean
import cn.com.elrotor.composebase.qiniuupload.api.UploadTokenApiInterface
import cn.com.elrotor.composebase.splashactivity.splashmainpagetask.mainpage.mainComposableFactory
import cn.com.elrotor.composebase.utils.GsonUtils
import cn.com.elrotor.composebase.utils.MD5Tools
import com.qiniu.android.common.FixedZone
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.persistent.FileRecorder
import com.qiniu.android.storage.KeyGenerator
import com.qiniu.android.storage.UpCancellationSignal
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UpProgressHandler
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object QiNiuUploadForSingleFile {

    /**
     * A non-null value means a cancel has been requested; the cancel signal fires it at most once
     * and then clears it, and onUploadComplete also clears it.
     */
    private var cancelCallback: UploadCancelCallback? = null

    fun setCancelCallback(callback: UploadCancelCallback?) {
        cancelCallback = callback
    }

    private var currentFilePath: String? = null

    private val uploadTag = "qiniu_upload"
    private val compressDir: String
    private val recordDir: String

    var cancelSignal: UpCancellationSignal

    /**
     * Runs on first access to the object, so compressed copies left by earlier runs are wiped
     * before any upload starts.
     */
    init {
        compressDir =
            ComposeBaseApplication.getInstance()!!.filesDir.toString() + "/upload_compress/"
        deleteRecursively(File(compressDir))
        File(compressDir).mkdirs()

        cancelSignal = object : UpCancellationSignal {
            // Polled by the SDK while uploading; returns true once per armed callback because the
            // callback is nulled after onCancel, so later polls return false until
            // setCancelCallback is called again.
            override fun isCancelled(): Boolean {
                val callback = cancelCallback
                if (callback != null) {
                    callback.onCancel()
                    cancelCallback = null
                    return true
                }
                return false
            }
        }

        // Resume records are kept here across runs; unlike compressDir this directory is never
        // cleared.
        recordDir = ComposeBaseApplication.getInstance()!!.filesDir.toString() + "/xhnxw/uploads/"
    }

    /**
     * @param fileType file or image
     * @param scene upload scene, defaults to "xiangying"
     */
    @Synchronized
    fun upload(
        filePath: String,
        fileType: String,
        scene: String = "xiangying",
        callback: UploadCallbackForSingleFile?
    ) {
        // The lock covers only launching the coroutine; the token request and the upload run
        // afterwards on GlobalScope, so separate calls can overlap.
        GlobalScope.launch {
            val ts = System.currentTimeMillis().toString()
            val app = ComposeBaseApplication.getInstance()!!
            // The signed string joins channel, type, scene and timestamp, e.g. channel "abc", type
            // "image", default scene and ts "123" give "UGC_Upload_Token.abcimagexiangying:123",
            // which is then MD5-hashed.
            val str =
                "UGC_Upload_Token.${app.channelName}$fileType$scene:${ts}"
            val sign = MD5Tools.md5(str)
            // Both endpoints take the same arguments; only channel nine uses the V5 token call.
            var response =
                if (ComposeBaseApplication.isChannelNine()) {
                    mainComposableFactory!!.networkApi().createService(
                        UploadTokenApiInterface::class.java
                    ).getUploadTokenV5(
                        ComposeBaseApplication.getInstance()!!.channelName,
                        fileType, ts, sign, scene
                    )
                } else {
                    mainComposableFactory!!.networkApi().createService(
                        UploadTokenApiInterface::class.java
                    ).getUploadToken(
                        ComposeBaseApplication.getInstance()!!.channelName,
                        fileType, ts, sign, scene
                    )
                }
            // Every failure branch ends with onError; only Success goes on to upload.
            when (response) {
                is NetworkResponse.ApiError -> {
                    GsonUtils.toJson(response.body)
                    callback?.onError(response.body.toString())
                }
                is NetworkResponse.NetworkError -> {
                    GsonUtils.toJson(response.error)
                    callback?.onError(response.error.message)
                }
                is NetworkResponse.Success -> {
                    GsonUtils.toJson(response.body)

                    val bean = response.body

                    // Only the exact string "image" is compressed; a null width or size limit
                    // becomes the type's maximum, i.e. no limit.
                    if ("image" == fileType) {
                        val file = File(filePath)
                        // The compressed copy keeps the source file name, so two images with the
                        // same name overwrite each other here.
                        val dstFile = compressDir + file.name
                        ImageCompressor.compressToFile(
                            filePath, bean.data.maxWidth ?: Int.MAX_VALUE,
                            (bean.data.maxSize) ?: Long.MAX_VALUE, dstFile
                        )
                        tryToUpload(dstFile, bean, callback)
                    } else {

                        // non-image files are uploaded without compression
                        val maxFileSize = bean.data.maxSize
                        // A null maxSize skips the check; otherwise the byte length must not
                        // exceed it.
                        if (maxFileSize != null && File(filePath).length() > maxFileSize) {
                            callback?.onError(
                                "上传失败，文件不能大于${
                                    FileSizeUtil
                                        .formatSize(maxFileSize)
                                }!"
                            )
                        } else {
                            tryToUpload(filePath, bean, callback)
                        }
                    }
                }
                is NetworkResponse.UnknownError -> {
                    GsonUtils.toJson(response.error)
                    callback?.onError(response.error?.message)
                }
            }

        }
    }

    private fun tryToUpload(
        filePath: String,
        qiniuConfig: QiniuConfigBean,
        callback: UploadCallbackForSingleFile?
    ) {
        GsonUtils.toJson(filePath)
        val upCompletionHandler = UpCompletionHandler { stringKey, info, response ->
            onUploadComplete(qiniuConfig, callback, stringKey, info, response)
        }
        val params: MutableMap<String, String> = HashMap()
        val file = File(filePath)
        val uploadOptions = UploadOptions(
            params, null, true,
            object : UpProgressHandler {
                var lastProgress: String? = null
                override fun progress(key: String, percent: Double) {
                    currentFilePath = filePath
                    // Progress is rounded to two decimals, e.g. percent 0.12345 gives "12.35%";
                    // the callback fires only when that string changes, though it receives the
                    // unrounded value.
                    val progress = "${String.format("%.2f", percent * 100)}%"
                    if (!progress.equals(lastProgress, true)) {
                        callback?.onProgress(percent * 100)
                        lastProgress = progress
                    }
                }
            },
            cancelSignal
        )

        val recorder: FileRecorder
        try {
            // One record file per file name, so a retried upload of the same name can resume from
            // it.
            recorder = FileRecorder(recordDir + file.name)
        } catch (e: IOException) {
            e.printStackTrace()
            callback?.onError(e.message)
            return
        }

        // record key: upload key plus the reversed file path or source id
        val keyGen = object : KeyGenerator {
            override fun gen(key: String?, file: File?): String {
                // The record key is the upload key plus the reversed absolute path, e.g. key
                // "ugc/android_a.jpg" and path "/d/a.jpg" give "ugc/android_a.jpg_._gpj.a/d/".
                return key + "_._" + StringBuffer(file?.absolutePath ?: "").reverse()
            }
        }

        val config = Configuration.Builder()
            .connectTimeout(90) // connect timeout
            .useHttps(true)
            .responseTimeout(90) // server response timeout
            .recorder(recorder, keyGen) // used to resume
            .zone(FixedZone(arrayOf(qiniuConfig.data.endpoint)))
            .build()
        val uploadManager = UploadManager(config)

        // The remote key is filepath + "/android_" + name, e.g. "ugc" and "a.jpg" give
        // "ugc/android_a.jpg"; for images filePath is already the compressed copy.
        uploadManager.put(
            File(filePath),
            qiniuConfig.data.filepath + "/android_" + file.name,
            qiniuConfig.data.upToken,
            upCompletionHandler,
            uploadOptions
        )
    }

    private fun onUploadComplete(
        qiniuConfig: QiniuConfigBean,
        callback: UploadCallbackForSingleFile?,
        stringKey: String?,
        info: ResponseInfo,
        response: JSONObject?
    ) {
        if (info.isOK) {
            if (response != null) {
                try {
                    // The public URL is the domain joined directly to the key the server returned,
                    // with no separator added.
                    val filePath = qiniuConfig.data.domain + response.getString("key")
                    callback?.onSuccess(filePath)
                } catch (e: JSONException) {
                    e.printStackTrace()
                    callback?.onError(e.message)
                }
            } else {
                // A success status without a response body is still reported as an error.
                callback?.onError(info.error)
            }
        } else {
            callback?.onError(info.error)
        }
        // Clearing here stops a cancel request left over from this upload from cancelling the next
        // one.
        cancelCallback = null
    }

    /**
     * Depth-first: children are deleted before their directory, since a non-empty directory cannot
     * be deleted; failed deletes are ignored, and a plain file is simply deleted.
     */
    fun deleteRecursively(fileOrDirectory: File) {
        if (fileOrDirectory.isDirectory && fileOrDirectory.listFiles() != null) {
            if ((fileOrDirectory.listFiles()?.size ?: 0) > 0) {
                for (f in fileOrDirectory.listFiles()!!) {
                    deleteRecursively(f)
                }
            }
        }
        fileOrDirectory.delete()
    }

    @Throws(NoSuchAlgorithmException::class, UnsupportedEncodingException::class)
    fun sha1Digest(value: String): ByteArray {
        val charset = Charset.forName("utf-8")
        return MessageDigest.getInstance("sha1").digest(value.toByteArray(charset))
    }
}
