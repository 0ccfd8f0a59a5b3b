/*
 * Verifies that MoshiResultTypeAdapterFactory reads every envelope field of a
 * NetworkResponse<VocBaseResponse> JSON into a VocBaseResponse. It also checks that the factory
 * returns null for types it does not handle.
 */
package cn.com.elrotor.composebase.network

import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.MoshiResultTypeAdapterFactory
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ResponseParsingTest {
    private val moshi = Moshi.Builder().add(MoshiResultTypeAdapterFactory()).build()

    @Test
    fun envelopeIsReadThroughTheResultFactory() {
        val type = Types.newParameterizedType(NetworkResponse::class.java, VocBaseResponse::class.java)
        val body = moshi.adapter<Any>(type)
            .fromJson("""{"error_id":7,"message":"ok","state_code":200,"statecode":1,"request_time":"t"}""")
        // The adapter was asked for NetworkResponse<VocBaseResponse> yet yields the
        // VocBaseResponse itself; a failed cast here would end the test.
        body as VocBaseResponse
        assertEquals(7, body.errorID)
        assertEquals("ok", body.message)
        assertEquals(200, body.stateCode)
        assertEquals(1, body.oldStateCode)
        assertEquals("t", body.requestTime)
    }

    @Test
    fun otherTypesAndRawWrappersGetNoAdapterFromTheFactory() {
        val factory = MoshiResultTypeAdapterFactory()
        assertNull(factory.create(String::class.java, emptySet(), moshi))
        // A raw NetworkResponse class has no type argument, so the factory returns null for it,
        // just as it does for String.
        assertNull(factory.create(NetworkResponse::class.java, emptySet(), moshi))
    }
}
