package cn.com.elrotor.mobile.network.base;

import cn.com.elrotor.composebase.network.base.KotlinCoroutineBaseNetworkApi;
import cn.com.elrotor.composebase.network.interceptor.CommonRequestInterceptor;
import cn.com.elrotor.mobile.network.environment.EnvironmentActivity;
import cn.com.elrotor.mobile.network.errorhandler.HttpErrorHandler;

import com.hjq.gson.factory.GsonFactory;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Older Retrofit/RxJava api base: the formal or the test address by the network environment
 * setting, Gson responses, and applySchedulers to run a request and hand it to an observer.
 */
public abstract class BaseNetworkApi {
    /**
     * Cloud app name added to the web view user agent; empty for the app itself.
     */
    public static String cloudAppName = "";

    private final boolean needCommonHeaders;
    private Retrofit retrofit;

    /**
     * @param needCommonHeaders whether requests carry the app's common headers; an api for
     *                          another party's address goes without them
     */
    protected BaseNetworkApi(boolean needCommonHeaders) {
        this.needCommonHeaders = needCommonHeaders;
    }

    public static boolean isProduction() {
        return EnvironmentActivity.isOnlineEnvironment();
    }

    public abstract String getFormalUrl();

    public abstract String getTestUrl();

    protected abstract Interceptor getInterceptor();

    public <T> T createService(Class<T> service) {
        return getRetrofit().create(service);
    }

    private synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS);
            if (needCommonHeaders) {
                builder.addInterceptor(new CommonRequestInterceptor(KotlinCoroutineBaseNetworkApi.Companion.getRequiredInfo()));
            }
            if (getInterceptor() != null) {
                builder.addInterceptor(getInterceptor());
            }
            retrofit = new Retrofit.Builder()
                    .baseUrl(isProduction() ? getFormalUrl() : getTestUrl())
                    .client(builder.build())
                    .addConverterFactory(GsonConverterFactory.create(GsonFactory.getSingletonGson()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    /**
     * Runs the request on the io thread, checks the response envelope, delivers on the main
     * thread and subscribes the observer; failures reach it as ResponseThrowable.
     */
    public static <T> ObservableTransformer<T, T> applySchedulers(final Observer<T> observer) {
        return upstream -> {
            Observable<T> observable = upstream.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(BasicAppErrorHandler.<T>createErrorHandler())
                    .onErrorResumeNext(new HttpErrorHandler<T>());
            observable.subscribe(observer);
            return observable;
        };
    }
}
