package stubserver

import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import com.google.gson.Gson
import com.google.gson.JsonParser
import javax.net.ssl.HttpsURLConnection
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app's hosts stay as written: OkHttp under Robolectric reaches the stand-in through the JVM proxy and trusts it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StubServerTest {
    @Test
    fun httpsCallToAnAppHostIsAnsweredByTheStandIn() {
        StubServer.start()
        // as the app's clients do: the platform's default hostname verifier
        val client = OkHttpClient.Builder()
            .hostnameVerifier { host, session -> HttpsURLConnection.getDefaultHostnameVerifier().verify(host, session) }
            .build()
        val request = Request.Builder().url("https://api-cloud.news-app.example/v3/app/getinfo?appid=9").build()
        val body = client.newCall(request).execute().use { it.body!!.string() }
        assertEquals(1, Gson().fromJson(body, VocBaseResponse::class.java).oldStateCode)
        val tabs = JsonParser.parseString(body).asJsonObject["data"].asJsonObject["tabs"].asJsonArray.map { it.asJsonObject["id"].asString }
        assertEquals(listOf("2", "3", "4", "5", "6", "8", "7"), tabs)
    }
}
