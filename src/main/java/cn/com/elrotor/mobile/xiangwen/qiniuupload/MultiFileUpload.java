/*
 * Uploads a list of files one after another through the shared QiNiuUpload and collects the
 * returned URLs into a Result, with an optional cover file appended last. startUpload feeds the
 * list into the subscriber, which requests one file, uploads it, and requests the next only after
 * that upload succeeds. Success is reported once the cover URL arrives or, with no cover, once
 * every file has a URL. Cancelling stores a callback both here and in QiNiuUpload: the running
 * upload can stop through QiNiuUpload's signal, and no further file is requested after a success.
 */
package cn.com.elrotor.mobile.xiangwen.qiniuupload;

import android.util.Log;

import com.ess.filepicker.model.EssFile;

import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Subscription;

import java.util.ArrayList;
import java.util.List;

public class MultiFileUpload {
    List<EssFile> files = new ArrayList<>();
    EssFile coverFile;
    MultiFilesUploadCallback callback;

    UploadCancelCallback cancelCallback;

    /**
     * 多文件上传结果
     */
    public class Result {
        public String coverUrl;

        public List<String> urls = new ArrayList<>();
    }

    /**
     * 多文件上传完成的回调
     */
    public interface MultiFilesUploadCallback {
        //全部上传完成后回调
        void onSuccess(Result result);

        void onFailure(String message);

        void onProgress(int size, int index, double percent);
    }

    /**
     * 初始化多文件上传器
     * @param tobeUploadFiles 待上传文件
     * @param cover 封面
     * @param callback 多文件回调
     */
    public MultiFileUpload(List<EssFile> tobeUploadFiles, EssFile cover, MultiFilesUploadCallback callback) {
        files.clear();
        files.addAll(tobeUploadFiles);
        this.callback = callback;
        coverFile = cover;
        if (coverFile != null) {
            // The cover goes last, so its URL completes the result and triggers onSuccess.
            files.add(cover);
        }
        Log.i("MultiFileUpload", "init");
    }

    /**
     * 开始串行上传
     */
    public void startUpload() {
        // Because the subscriber requests one item at a time, files are uploaded in list order.
        Flowable.fromIterable(files).c(Schedulers.b()).subscribe(subscriber);
    }
    public void cancelUpload(UploadCancelCallback cancelCallback){
        Log.e("MultiFileUpload", "cancelUpload...");
        this.cancelCallback = cancelCallback;
        // The singleton's copy is polled during the running upload; this copy stops the chain
        // after the next success.
        QiNiuUpload.getInstance().setCancelCallback(cancelCallback);
    }
    FlowableSubscriber<EssFile> subscriber = new FlowableSubscriber<EssFile>() {
        Subscription subscription;

        Result result = new Result();

        @Override
        public void onSubscribe(@NonNull Subscription s) {
            this.subscription = s;
            subscription.request(1);//设置拉取一个
        }

        //接受含文件data,上传和上传结果判断
        @Override
        public void onNext(EssFile file) {
            // indexOf gives the progress index; a file present twice reports its first position.
            QiNiuUpload.getInstance().upload(file.getAbsolutePath(), new UploadCallback(files.indexOf(file)) {

                @Override
                public void onSuccess(String url) {
                    Log.i("MultiFileUpload", "onSuccess");

                    //封面最后加入队列，封面上传完成即回调结果
                    if (file == coverFile) {
                        result.coverUrl = url;
                        if (callback != null) {
                            callback.onSuccess(result);
                        } else {
                            Log.e("MultiFileUpload", "uploadCallBack is null");
                        }
                    } else {
                        result.urls.add(url);
                        // Without a cover, three files succeed on the third URL (3 == 3). With a
                        // cover, files holds four entries but only three go to urls, so only the
                        // cover branch reports success.
                        if (result.urls.size() == files.size()) {
                            if (callback != null) {
                                callback.onSuccess(result);
                            } else {
                                Log.e("MultiFileUpload", "uploadCallBack is null");
                            }
                        }
                    }
                    // A cancel request takes effect only after the current file finishes.
                    // Cancelling the subscription keeps the next file from being requested.
                    if(cancelCallback!=null){
                        Log.e("MultiFileUpload", "cancelCallback onUploadCancelled");
                        cancelCallback.onUploadCancelled();
                        subscription.cancel();
                        return;
                    }
                    subscription.request(1);
                    Log.i("MultiFileUpload", "onRequest");
                }

                @Override
                public void onFailure(String message) {
                    Log.e("MultiFileUpload", "onFail.");
                    // After a failure no further file is requested, so the remaining files are not
                    // uploaded.
                    callback.onFailure(message);
                }

                @Override
                public void onProgress(double percent) {
                    if (callback != null) {
                        // size counts the cover file too.
                        callback.onProgress(files.size(), index, percent);
                        Log.i("MultiFileUpload", "onProgress");
                    } else {
                        Log.e("MultiFileUpload", "uploadCallBack is null");
                    }
                }
            });
        }

        @Override
        public void onError(Throwable t) {
            Log.i("MultiFileUpload", "onError.");
            // Errors raised by the stream itself, rather than by an upload, end here.
            if (callback != null) {
                callback.onFailure(t.getMessage());
            } else {
                Log.e("MultiFileUpload", "uploadCallBack is null");
            }
        }

        @Override
        public void onComplete() {
        }
    };
}
