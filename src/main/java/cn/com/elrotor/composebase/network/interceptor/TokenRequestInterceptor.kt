/*
 * Before forwarding a request whose full URL contains "token", it reads the stored oauth_token
 * from the USERINFO shared preferences. If that value is non-empty, it synchronously posts the
 * token, with the channel name as appid, to the refresh endpoint through a newly built Retrofit
 * client. It then sets the oauth_token query parameter from the preferences, replacing any
 * existing value, and proceeds with the rebuilt request. Requests without "token" in the URL are
 * forwarded with the same URL.
 */
package cn.com.elrotor.composebase.network.interceptor

import android.content.Context
import android.text.TextUtils
import cn.com.elrotor.composebase.ComposeBaseApplication
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 请求地址包含 token 时刷新 oauth_token，并把它设为请求参数
 */
class TokenRequestInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        chain.request().newBuilder()
        val request = chain.request()
        var url = request.url
        val builder = url.newBuilder()
        var token: String? = null
        if (chain.request().headers["token"] != null) {
            token = chain.request().headers["token"].toString()
        }
        val paramValue = chain.request().url.toString()
        // This is a substring match on the whole URL, so a host, a path segment such as
        // "refresh_token", or a query key such as "?token=" all trigger the refresh.
        if (paramValue.contains("token")) {
            val context = ComposeBaseApplication.instance!!
            val fileName = "USERINFO"
            val sp = context.getSharedPreferences(
                fileName,
                Context.MODE_PRIVATE
            )
            val oauth_token = sp.getString("oauth_token", "")
            if (!TextUtils.isEmpty(oauth_token)) {
                val baseUrl: String = getBaseUrl()
                val retrofit = Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                val mTokenService: TokenService = retrofit.create(TokenService::class.java)
                val params: HashMap<String, String> = HashMap()
                params["oauth_token"] = oauth_token!!
                params["appid"] = ComposeBaseApplication.instance!!.channelName
                // execute() blocks the interceptor's thread until the refresh finishes, and a
                // network failure throws IOException out of intercept.
                val response = mTokenService.refreshToken(params).execute()
                if (!response.isSuccessful()){
                    response.errorBody().toString()
                }
                builder.setQueryParameter("oauth_token", sp.getString("oauth_token",""))
            }
        }
        url = builder.build()

        val updatedRequest = request.newBuilder()
            .url(url)
            .build()
        return chain.proceed(updatedRequest)
    }
}
