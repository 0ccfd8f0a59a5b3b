package cn.com.elrotor.mobile.xhnnews.detail

import android.os.Looper
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.mobile.common.db.tables.News_detail
import host.HostRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * The detail screen's data (jobs: read a news detail, like it), through NewsDetailModel as NewsDetailActivity calls it:
 * the cloud detail's Base64 body is read as HTML, and a like counts once more on the next load.
 */
@RunWith(HostRunner::class)
class NewsDetailDataTest {
    private val model = NewsDetailModel()

    private fun <T> await(call: (MvvmNetworkObserver<T>) -> Unit): T? {
        var result: T? = null
        var done = false
        call(object : MvvmNetworkObserver<T> {
            override fun onData(data: T, isEmpty: Boolean) { result = data; done = true }
            override fun onError(e: ResponseThrowable?) { done = true }
        })
        repeat(100) { if (!done) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() } }
        return result
    }

    private fun load() = await<Any> { model.getDetailData("101", "10001", "0", 0, it, "news") } as News_detail

    @Test
    fun readsTheDetailAndLikesIt() {
        stubserver.StubServer.start()
        val first = load()
        assertEquals("全市春耕备耕有序推进", first.title)
        assertTrue(first.Content, first.Content.startsWith("<p>全市春耕备耕有序推进。</p><p>据了解"))
        assertEquals(1, await<VocBaseResponse> { model.addZan("101", it) }!!.stateCode)
        assertEquals(first.zan + 1, load().zan)
    }
}
