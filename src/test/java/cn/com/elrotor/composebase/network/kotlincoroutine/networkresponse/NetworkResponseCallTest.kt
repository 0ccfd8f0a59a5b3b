/*
 * Drives NetworkResponseAdapterFactory through a Retrofit API backed by an OkHttp interceptor that
 * either throws or returns a canned response. Each call runs synchronously, and its body is
 * checked for the NetworkResponse subtype that outcome maps to. A FailureHandler records the HTTP
 * errors forwarded to it.
 */
package cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse

import cn.com.elrotor.composebase.network.kotlincoroutine.globalerrorhandler.BusinessException
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET

class NetworkResponseCallTest {
    interface Api {
        @GET("x")
        fun get(): Call<NetworkResponse<Map<String, Any>>>
    }

    /**
     * Holds the code and message from each onApiError call; by the 500 check, the earlier success
     * call has added nothing.
     */
    private val apiErrors = ArrayList<Pair<Int, String?>>()
    private val handler = object : NetworkResponseAdapterFactory.FailureHandler {
        override fun onBusinessException(throwable: BusinessException) {}
        override fun onApiError(statedCode: Int, errorMessage: String?) {
            apiErrors.add(statedCode to errorMessage)
        }
    }

    private fun api(code: Int, body: String?): Api {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            if (body == null) throw IOException("offline")
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("m")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }.build()
        return Retrofit.Builder().baseUrl("https://api.example/").client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(NetworkResponseAdapterFactory(handler))
            .build().create(Api::class.java)
    }

    @Test
    fun outcomesBecomeResponsesAndHttpErrorsReachTheGlobalHandler() {
        val ok = api(200, """{"statecode":1}""").get().execute().body()
        assertTrue(ok is NetworkResponse.Success)

        // An HTTP 500 still returns a body, an ApiError that carries the status code and the raw
        // error text.
        val error = api(500, "boom").get().execute().body() as NetworkResponse.ApiError
        assertEquals(500, error.code)
        assertEquals("boom", error.body)
        assertEquals(listOf(500 to "boom"), apiErrors)

        assertTrue(api(200, null).get().execute().body() is NetworkResponse.NetworkError)
        // A 200 whose body Gson cannot parse comes back as UnknownError instead of throwing.
        assertTrue(api(200, "not json").get().execute().body() is NetworkResponse.UnknownError)
    }
}
