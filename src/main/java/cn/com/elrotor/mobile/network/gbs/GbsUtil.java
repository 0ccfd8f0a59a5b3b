package cn.com.elrotor.mobile.network.gbs;

import okhttp3.Interceptor;

/**
 * App 附加到每个 OkHttp 客户端的拦截器（INetworkRequiredInfo.getInterceptor）。源码中没有它对请求另做的处理，
 * 请求原样发出。
 */
public class GbsUtil {
    public static Interceptor buildInterceptor() {
        return chain -> chain.proceed(chain.request());
    }
}
