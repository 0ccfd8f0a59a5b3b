/*
 * Builds the interceptor that attaches the stored login token as the token header.
 */
package cn.com.elrotor.mobile.network.gbs;

import android.text.TextUtils;

import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools;

import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * App 附加到每个 OkHttp 客户端的拦截器（INetworkRequiredInfo.getInterceptor）：登录后，给还没带请求头 token 的请求
 * 加上登录令牌 oauth_token（TokenRequestInterceptor 读的就是这个请求头），接口据此认出用户（例如"我的评论"）。
 */
public class GbsUtil {
    public static Interceptor buildInterceptor() {
        return chain -> {
            Request request = chain.request();
            // The token is read on every request, so logging in or out takes effect without
            // rebuilding the client.
            String token = SharedPreferencesTools.getUserInfo("oauth_token");
            // With no stored token, or with a token header the caller already set, the request
            // goes on untouched.
            if (TextUtils.isEmpty(token) || request.header("token") != null) {
                return chain.proceed(request);
            }
            return chain.proceed(request.newBuilder().header("token", token).build());
        };
    }
}
