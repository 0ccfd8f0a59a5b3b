/*
 * Uploads one local file to Qiniu cloud storage. upload() asks the server for an upload token
 * using the file's name, and on success tryToUpload builds an UploadManager with a fixed upload
 * host and a per-file resume record, then puts the file under the key and token the server
 * returned. Outcomes reach the UploadCallback as the response's filepath, an error message, or a
 * percentage. The single shared instance holds the cancel callback; the cancellation signal
 * reports and clears it when polled, and every completion clears it as well.
 */
package cn.com.elrotor.mobile.xiangwen.qiniuupload;

import android.util.Log;

import cn.com.elrotor.mobile.base.application.BaseApplication;
import cn.com.elrotor.mobile.base.mvvm.model.MvvmNetworkObserver;
import cn.com.elrotor.mobile.base.mvvm.model.ResponseThrowable;
import cn.com.elrotor.composebase.utils.GsonUtils;
import cn.com.elrotor.mobile.network.observerv2.BaseObserver;
import cn.com.elrotor.mobile.network.xhn.TsApi;
import cn.com.elrotor.mobile.xiangwen.qiniuupload.api.QiNiuConfigBean;
import cn.com.elrotor.mobile.xiangwen.qiniuupload.api.TsApiInterface;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.KeyGenerator;
import com.qiniu.android.storage.UpCancellationSignal;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.qiniu.android.storage.persistent.FileRecorder;
import com.qiniu.android.utils.UrlSafeBase64;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

//七牛文件上传，以文件路径为标志
public class QiNiuUpload {
    private static final String TAG = "qiniu_upload";
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private volatile static QiNiuUpload instance = null;
    /**
     * Set by MultiFileUpload.cancelUpload and shared by every upload through this instance.
     */
    private UploadCancelCallback cancelCallback;

    public void setCancelCallback(UploadCancelCallback cancelCallback) {
        this.cancelCallback = cancelCallback;
    }

    //上传过程中检查是否已请求取消
    UpCancellationSignal cancellationSignal = new UpCancellationSignal() {
        @Override
        public boolean isCancelled() {
            // The first poll after a cancel request notifies the callback and clears it, so it
            // fires at most once per request and later polls return false.
            if (cancelCallback != null) {
                Log.d(TAG, "UpCancellationSignal to cancel" + currentUploadFileName);
                cancelCallback.onUploadCancelled();
                cancelCallback = null;
                return true;
            }
            return false;
        }
    };
    //当前正在上传的文件名，赋予全局变量唯一表示

    private QiNiuUpload() {

    }

    /**
     * Set from the progress handler to the path being uploaded; read only for logging.
     */
    private String currentUploadFileName;

    public static QiNiuUpload getInstance() {
        if (instance == null) {
            synchronized (QiNiuUpload.class) {
                if (instance == null) {
                    instance = new QiNiuUpload();
                }
            }
        }
        return instance;
    }

    /**
     * The lock covers only starting the token request; the token reply and the upload complete
     * later in callbacks, outside it.
     */
    public synchronized void upload(final String path, final UploadCallback callback) {
        Log.d(TAG, "0_onChanged: Database notify change. UploadSize: dataJson:" + path);

        // The token call runs on the io scheduler and its result arrives on the Android main
        // thread, where tryToUpload is started.
        Log.d(TAG, "0.1_onChanged: start to get upload token");

        // 传入文件名获取token
        TsApi.getService(TsApiInterface.class).getUploadToken(new File(path).getName()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(null, new MvvmNetworkObserver<QiNiuConfigBean>(){
                    @Override
                    public void onSuccess(QiNiuConfigBean qiNiuConfigBean, boolean isNotify) {
                        Log.d(TAG, "0.2_onChanged: token return successfully");
                        // A response with no data block skips the upload and reports a failure
                        // to the callback.
                        if (qiNiuConfigBean != null && qiNiuConfigBean.data != null) {
                            tryToUpload(path, qiNiuConfigBean, callback);
                        } else {
                            callback.onFailure("upload token response has no data");
                        }
                    }

                    @Override
                    public void onFailure(ResponseThrowable throwable) {
                        Log.e(TAG, "0.3_onChanged: get token failed. dataJson:" + throwable.getMessage());
                        // A failed token request ends here; nothing is uploaded.
                        callback.onFailure(throwable.getMessage());
                    }
                }));

    }

    /**
     * Returns the 20-byte SHA-1 digest of the UTF-8 bytes of data; used to name resume records.
     */
    public static byte[] sha1(String data) throws NoSuchAlgorithmException,
            UnsupportedEncodingException {
        byte[] bytes = data.getBytes("utf-8");
        MessageDigest messageDigest = MessageDigest.getInstance("sha1");
        return messageDigest.digest(bytes);
    }

    // 上传记录保存目录
    private static String uploadDir = BaseApplication.INSTANCE.getFilesDir() + "/xhnxw/uploads/";

    private void tryToUpload(final String path, final QiNiuConfigBean config, final UploadCallback callback) {
        Log.d(TAG, "1.0_tryToUpload dataJson:" + GsonUtils.toJson(path));

        HashMap<String, String> params = new HashMap<>();
        // Only the file's name is used from this, to choose the record directory under uploadDir.
        File recodePath = new File(path);
        Configuration configuration = null;

        Log.d(TAG, "1.1_tryToUpload token received");
        try {
            configuration = new Configuration.Builder()
                    .connectTimeout(10)     // 链接超时10秒
                    .responseTimeout(60)    // 服务器响应超时60秒
                    .recorder(new FileRecorder(uploadDir + recodePath.getName()), new KeyGenerator() { // 文件上传记录保存和断点续传
                        @Override
                        public String gen(String key, File file) {
                            // Fallback name if hashing fails; being time based, it will not match
                            // an earlier record, so that upload cannot resume.
                            String recordKey = System.currentTimeMillis() + ".progress";
                            try {
                                // Combining key, absolute path and last-modified time means an
                                // edited file or a different key yields a new record rather than
                                // resuming the old one.
                                String tmp = key + ":" + file.getAbsolutePath() + ":" + file.lastModified();

                                // URL-safe Base64 keeps the digest usable as a file name.
                                recordKey = UrlSafeBase64.encodeToString(sha1(tmp)) + ".progress";

                            } catch (NoSuchAlgorithmException e) {
                                Log.e("QiniuLab", e.getMessage());
                            } catch (UnsupportedEncodingException e) {
                                Log.e("QiniuLab", e.getMessage());
                            }

                            return recordKey;
                        }
                    })
                    .zone(new FixedZone(new String[]{config.data.uploadHost})) // 断点上传使用固定区域域名
                    .build();
        } catch (IOException e) {
            // Building the FileRecorder can throw IOException; the failure is reported and no
            // upload starts.
            e.printStackTrace();
            Log.d(TAG, "1.1.2_tryToUpload" + e.getMessage());
            callback.onFailure(e.getMessage());
            return;
        }

        Log.d(TAG, "1.2.1_tryToUpload: usercenterservice get success");

        // A new UploadManager is built for each upload, carrying this file's configuration.
        UploadManager uploadManager = new UploadManager(configuration, 3);

        File qiniuFile = new File(path);
        uploadManager.put(qiniuFile, config.data.key, config.data.token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                //res包含hash、key等信息，具体字段取决于上传策略的设置
                if (info.isOK()) {
                    Log.d(TAG, "1.4_tryToUpload: uploadSuccess:"
                            + key + ",\r\n "
                            + info + ",\r\n " + response);
                    // If the response is null or has no filepath string, neither onSuccess nor
                    // onFailure is called.
                    if (response != null) {
                        try {
                            String url = response.getString("filepath");
                            callback.onSuccess(url);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    Log.e(TAG, "1.4_tryToUpload: uploadFail:" + key + ",\r\n " + info + ",\r\n " + response);
                    //如果失败，这里可以把info信息上报自己的服务器，便于后面分析上传错误原因
                    callback.onFailure(info.error);

                }
               // Cleared after every completion, success or failure, so an unused cancel request
               // does not stop the next upload.
               cancelCallback = null;
            }
        }, new UploadOptions(params, null, true,
                new UpProgressHandler() {
                    // Last percentage string sent to the callback, used to drop repeats.
                    private String lastPercent;

                    public void progress(String key, double percent) {
                        currentUploadFileName = path;
                        Log.d(TAG, "1.3_tryToUpload: percent:" + String.format("%.2f", percent) + " mCurrentUploadFileName:" + currentUploadFileName);
                        String percentStr = String.format("%.2f", percent * 100) + "%";
                        // percent 0.50001 and then 0.50002 both format to "50.00%", so only the
                        // first is reported; the callback still gets the unrounded value times
                        // 100.
                        if (!percentStr.equalsIgnoreCase(lastPercent)) {
                            if (callback != null) {
                                callback.onProgress(percent * 100);
                            }
                            lastPercent = percentStr;
                        }
                    }
                }, cancellationSignal));
    }

}
