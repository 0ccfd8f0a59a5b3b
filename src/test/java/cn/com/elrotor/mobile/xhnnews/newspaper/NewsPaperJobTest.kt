package cn.com.elrotor.mobile.xhnnews.newspaper

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.xhnnews.R
import cn.com.elrotor.mobile.zhengwu.bootToMainPage
import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * The e-paper, opened as the action bar's newspaper icon (renderNewsPaperIcon) opens it:
 * SPIInstance.newsService.openNewsPaper(). Off channel nine that is NewsPaperActivity, whose fragment loads the
 * paper's page (R.string.newspaper_url) in the X5 web view; on channel nine NewsPaperActivitV2 asks the server for
 * the editions (v5/app/newspaper), shows one tab each and the first edition's page, a tab its own.
 */
@RunWith(HostRunner::class)
class NewsPaperJobTest {
    @After
    fun release() = Host.release()

    @Test
    fun theNewspaperEntryOpensThePapersPage() {
        val host = bootToMainPage().wait(2000)
        SPIInstance.newsService.openNewsPaper()
        host.settle().wait(1000)
        val activity = host.activity
        assertTrue(host.show(), activity is NewsPaperActivity)
        val page = webViews(activity!!.window.decorView).single()
        assertEquals(activity.getString(R.string.newspaper_url), shadowOf(page).lastLoadedUrl)
    }

    @Test
    fun onChannelNineTheEditionsComeFromTheServer() {
        val host = bootToMainPage().wait(2000)
        ComposeBaseApplication.isChannelNine = true
        SPIInstance.newsService.openNewsPaper()
        host.settle().wait(1000)
        val activity = host.activity
        assertTrue(host.show(), activity is NewsPaperActivitV2)
        val tabs = (activity as NewsPaperActivitV2).binding.topLayout
        // the editions' tabs sit in the layout's top bar
        assertEquals(R.id.top_bar, tabs.id)
        assertEquals(2, tabs.childCount)
        assertEquals("https://paper.news-app.example/daily/", shadowOf(webViews(activity.window.decorView).single()).lastLoadedUrl)
        tabs.getChildAt(1).performClick()
        host.settle()
        assertEquals("https://paper.news-app.example/evening/", shadowOf(webViews(activity.window.decorView).single()).lastLoadedUrl)
    }

    private fun webViews(v: View): List<WebView> = when (v) {
        is WebView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { webViews(v.getChildAt(it)) }
        else -> emptyList()
    }
}
