/*
 * Parses reporter envelopes with a Moshi adapter: one sample must yield the statecode,
 * request_time and reporter despite unknown keys, and a null statecode must make the parse throw.
 */
package cn.com.elrotor.mobile.xhnnews.detail

import cn.com.elrotor.mobile.xhnnews.detail.bean.NewsDetailReporterBean
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test

/** The detail page's reporter card reads this envelope; its adapter skips unknown keys and rejects a null code. */
class NewsDetailReporterBeanParsingTest {
    private val adapter = Moshi.Builder().build().adapter(NewsDetailReporterBean::class.java)

    @Test
    fun reporterAndEnvelopeAreRead() {
        // The top-level "extra" and the "skip" inside data are keys the adapter must pass over.
        val bean = adapter.fromJson(
            """{"extra":[1,2],"statecode":1,"request_time":"t","data":{"id":5,"reporter":"Li","skip":{}}}"""
        )!!
        // The JSON key statecode is read into oldStateCode.
        assertEquals(1, bean.oldStateCode)
        assertEquals("t", bean.requestTime)
        assertEquals("Li", bean.getReporterData()!!.reporter)
    }

    @Test(expected = JsonDataException::class)
    fun nullStateCodeFailsTheParse() {
        adapter.fromJson("""{"statecode":null}""")
    }
}
