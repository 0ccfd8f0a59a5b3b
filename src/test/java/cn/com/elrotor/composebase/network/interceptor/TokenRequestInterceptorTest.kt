/*
 * Exercises TokenRequestInterceptor in an OkHttp chain whose last interceptor records the request
 * and answers 200 without using the network. The send helper returns the URL as it left
 * TokenRequestInterceptor. The tests compare that URL with the input: unchanged when no refresh is
 * due, and with an oauth_token query once a token is stored. A third test builds the refresh call
 * through Retrofit to check its URL.
 */
package cn.com.elrotor.composebase.network.interceptor

import android.content.Context
import cn.com.elrotor.composebase.TestApplication
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApplication::class)
class TokenRequestInterceptorTest {
    /**
     * sent is captured inside the terminal interceptor; the response is closed at once because
     * only the outgoing request matters.
     */
    private fun send(url: String): String {
        var sent: Request? = null
        val client = OkHttpClient.Builder()
            .addInterceptor(TokenRequestInterceptor())
            .addInterceptor { chain ->
                sent = chain.request()
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("ok")
                    .body("{}".toResponseBody(null)).build()
            }.build()
        client.newCall(Request.Builder().url(url).build()).execute().close()
        return sent!!.url.toString()
    }

    @Test
    fun noRefreshWithoutTokenInUrlOrWithoutStoredToken() {
        // neither request may start the refresh call (it would fail here, there is no network)
        assertEquals("https://api.example/news/list?page=1", send("https://api.example/news/list?page=1"))
        // This path takes part in the token refresh, but nothing is stored in preferences yet, so
        // the URL passes through unchanged.
        assertEquals("https://api.example/user/token_info", send("https://api.example/user/token_info"))
    }

    @Test
    fun aTokenUrlIsRefreshedThenSentWithTheStoredToken() {
        // the refresh call goes to the stub server (v5/user/refresh_token); the request then carries the stored token
        stubserver.StubServer.start()
        // commit writes synchronously, so the token is in the USERINFO preferences before the
        // request is sent.
        RuntimeEnvironment.getApplication().getSharedPreferences("USERINFO", Context.MODE_PRIVATE).edit()
            .putString("oauth_token", "t1").commit()
        assertEquals("https://api.example/user/token_info?oauth_token=t1", send("https://api.example/user/token_info"))
    }

    @Test
    fun theRefreshCallGoesToTheV5PathOfTheHost() {
        // built as the interceptor builds it: on the v3 base URL
        val call = Retrofit.Builder().baseUrl(getBaseUrl()).addConverterFactory(GsonConverterFactory.create()).build()
            .create(TokenService::class.java).refreshToken(mapOf("oauth_token" to "t1"))
        // call.request() builds the OkHttp request without executing it, so no server is needed
        // for this check.
        assertEquals("https://api.newsapp.example/v5/user/refresh_token", call.request().url.toString())
    }
}
