/*
 * A network API with no extra interceptor that supplies its own formal and test base URLs to
 * BaseNetworkApi. It hands out service objects built by createService from one shared, lazily
 * created instance.
 */
package cn.com.elrotor.mobile.network;

import cn.com.elrotor.mobile.network.base.BaseNetworkApi;

import okhttp3.Interceptor;

/**
 * Description: 自定义地址的api，用于访问自定义的地址
 */
public class CustomApi extends BaseNetworkApi {
    @Override
    protected Interceptor getInterceptor() {
        return null;
    }

    /**
     * Marked volatile so the double-checked locking in getInstance publishes a fully built object
     * to other threads.
     */
    private volatile static CustomApi instance;

    public CustomApi() {
        super(false);
    }

    public static <T> T getService(Class<T> clazz) {
        return (T) CustomApi.getInstance().createService(clazz);
    }

    public static CustomApi getInstance() {
        if (instance == null) {
            synchronized (CustomApi.class) {
                // The second check under the lock stops two threads that both saw null from each
                // creating an instance.
                if (instance == null)
                    instance = new CustomApi();
            }
        }
        return instance;
    }

    @Override
    public String getFormalUrl() {
        return "https://api.news-cloud.example/";
    }

    @Override
    public String getTestUrl() {
        return "http://dev.news-cloud.example/";
    }


}
