/*
 * Checks on channel nine that a news detail loads, that a logged-in user can favourite it through
 * the news service, and that the favourites list then shows it. The test boots the main page, logs
 * in on the stub, sets the channel flag, opens the detail and reads the bean the activity loaded.
 * The favourite call's observer records each answer or error in one list. Release clears the
 * channel flag before the host goes, so the flag does not stay set after this test.
 */
package cn.com.elrotor.mobile.xhnnews.favorite

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.xhnnews.detail.NewsDetailActivity
import cn.com.elrotor.mobile.zhengwu.bootToMainPage
import cn.com.elrotor.mobile.zhengwu.loginOnStub
import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Channel nine: the news detail loads through v5/news/getcontent (NewsDetailBeanForRmt), a logged-in user favourites
 * it through NewsService.addFavorite (v5/user/set_store) and the favourites list (v5/user/get_store) shows it.
 */
@RunWith(HostRunner::class)
class DetailFavoriteJobTest {
    @After
    fun release() {
        // The flag is set on the application class itself, and @After runs even when an assertion
        // fails, so the flag is always cleared here.
        ComposeBaseApplication.isChannelNine = false
        Host.release()
    }

    @Test
    fun onChannelNineTheDetailShowsAndItsFavouriteIsListed() {
        val host = bootToMainPage().wait(2000)
        loginOnStub()
        ComposeBaseApplication.isChannelNine = true
        SPIInstance.newsService.openNewsDetail("101", "10001", "", "全市春耕备耕有序推进", 0)
        host.settle().wait(3000)
        val detail = (host.activity as NewsDetailActivity).newsDetail
        assertTrue(host.show(), detail != null && host.shows("全市春耕备耕有序推进"))
        assertEquals(0, detail!!.isStore) // the bean's is_collect
        val answers = ArrayList<Any?>()
        SPIInstance.newsService.addFavorite("101", detail.Url, detail.title, object : MvvmNetworkObserver<VocBaseResponse> {
            override fun onData(t: VocBaseResponse?, isFromCache: Boolean) { answers.add(t) }
            override fun onError(e: ResponseThrowable?) { answers.add(e) }
        })
        host.settle().wait(1500)
        // Both onData and onError add to the list, so an error in place of a response, or a second
        // callback, fails this check.
        assertTrue(answers.toString(), answers.size == 1 && answers[0] is VocBaseResponse)
        SPIInstance.newsListFragmentService.openFavoriteList()
        host.settle().wait(2000)
        assertTrue(host.show(), host.shows("全市春耕备耕有序推进"))
    }
}
