/*
 * Fetches the news-detail CSS, the news-detail JS and, when a resource flag is on, a video-share
 * script, each as its own asynchronous OkHttp request. Each callback stores its body in
 * SharedPreferencesTools only if the call succeeded with a non-empty body. The method returns as
 * soon as the requests are queued, so the cached copies appear later, in any order. A failed
 * request leaves the earlier cached copy in place.
 */
package cn.com.elrotor.mobile.common.basicdata.appconfig;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.mobile.base.util.Logcat;
import cn.com.elrotor.mobile.common.R;
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class NewsDetailCssAndJsModel {
    /**
     * One client instance is used for all three downloads, so they share its connection pool and
     * dispatcher.
     */
    public OkHttpClient httpClient = new  OkHttpClient();
    @SuppressLint("CheckResult")
    public void cacheNewsDetailAssets(String newsDetailCss, String newsDetailJs) {
        // The try wraps only request building and enqueueing, which run on the caller's thread. A
        // URL that OkHttp rejects throws here and skips every later download in this call, and the
        // exception is discarded. Code inside the callbacks runs later on other threads, so this
        // catch never sees it.
        try {
            if (!TextUtils.isEmpty(newsDetailCss)) {
                Request request = new Request.Builder()
                        .url(newsDetailCss)
                        .build();

                // enqueue returns at once; the body is read and cached on an OkHttp thread.
                httpClient.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {

                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // Runs on an OkHttp worker thread; the body is read fully into memory and
                        // is only cached when the response has a successful HTTP status.
                        String newsDetailCss = response.body().string();
                        // An empty body or an error response never overwrites the cached copy.
                        if (response.isSuccessful() && !TextUtils.isEmpty(newsDetailCss)) {
                            SharedPreferencesTools.setNewsDetailCss(newsDetailCss);
                            Logcat.D("下发的新闻newsDetail.css缓存成功");
                        }
                    }
                });
            }

            // Same pattern as the CSS download, storing the body with setNewsDetailJs.
            if (!TextUtils.isEmpty(newsDetailJs)) {
                Request request = new Request.Builder()
                        .url(newsDetailJs)
                        .build();

                httpClient.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        String newsDetailJs = response.body().string();
                        if (response.isSuccessful() && !TextUtils.isEmpty(newsDetailJs)) {
                            SharedPreferencesTools.setNewsDetailJs(newsDetailJs);
                            Logcat.D("下发的新闻newsDetailPlus.js缓存成功");
                        }
                    }
                });
            }

            // A boolean app resource decides whether the video-share script is fetched at all.
            if (ComposeBaseApplication.instance.getResources().getBoolean(R.bool.is_share_news_detail_video)) {
                Request request = new Request.Builder()
                        .url("https://static.example/assets/common/js/newsVideoShare.js")
                        .build();

                httpClient.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        String newsVideoShareJs = response.body().string();
                        if (response.isSuccessful() && !TextUtils.isEmpty(newsVideoShareJs)) {
                            SharedPreferencesTools.setNewsVideoShareJs(newsVideoShareJs);
                            Logcat.D("新闻详情页视频分享newsVideoShare.js缓存成功");
                        }
                    }
                });
            }
        } catch (Exception exception) {

        }
    }
}
