/*
 * Checks how RequestUtil describes a POST request: a key built from its path, query and form body,
 * and its fields as Base64-encoded JSON.
 */
package cn.com.elrotor.mobile.common.basicdata.usergrow.pointconfig

import android.util.Base64
import okhttp3.FormBody
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The points report of a request: which request it is (key) and the data sent with it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RequestUtilTest {
    /**
     * Both the query and the form carry news_id (9 and 8), so the test can see which value
     * survives.
     */
    private val request = Request.Builder()
        .url("https://api.example/v3/comment/save?appid=1&news_id=9")
        .post(FormBody.Builder().add("content", "好").add("news_id", "8").build())
        .build()

    @Test
    fun keyAndDataOfAPointsRequest() {
        // Each form field is written as name=value followed by '&', the last one too.
        assertEquals(
            "encodedPath:/v3/comment/save+query:appid=1&news_id=9+request_body:content=好&news_id=8&",
            RequestUtil.buildRequestKey(request)
        )
        val data = JSONObject(String(Base64.decode(RequestUtil.encodeRequestParams(request), Base64.DEFAULT)))
        assertEquals("好", data.getString("content"))
        assertEquals("1", data.getString("appid"))
        // the query's news_id wins over the form's
        assertEquals("9", data.getString("news_id"))
        // Three keys: content, appid and a single news_id.
        assertEquals(3, data.length())
    }
}
