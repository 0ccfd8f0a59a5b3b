package cn.com.elrotor.mobile.common.x5webview

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import cn.com.elrotor.mobile.zhengwu.bootToMainPage
import org.junit.Test
import org.junit.runner.RunWith

/** The web page: a link opened as UmengService.openWebPage opens it (url, title). */
@RunWith(HostRunner::class)
class WebPageJobTest {
    @After
    fun release() = Host.release()

    @Test
    fun linkOpensThePageAndShowsItsTitle() {
        val app = RuntimeEnvironment.getApplication()
        val host = Host.boot(Intent().setClassName(app, "cn.com.elrotor.mobile.common.x5webview.WebPageActivity")
            .putExtra("url", "https://h5.example/static/app/delete_account.html?appid=1"))
        // no title given: the bar shows the page's own title once it has loaded
        assertTrue(host.show(), host.shows("注销账号须知"))
    }

    /** A document link on the page (a .pdf) opens in the browser once the user allows leaving the app. */
    @Test
    fun aDocumentLinkOpensInTheBrowser() {
        val app = RuntimeEnvironment.getApplication()
        val host = Host.boot(Intent().setClassName(app, "cn.com.elrotor.mobile.common.x5webview.WebPageActivity")
            .putExtra("url", "https://h5.example/static/app/delete_account.html?appid=1"))
        assertTrue(host.show(), host.shows("注销账号须知"))
        fun webViews(v: View): List<WebView> = if (v is WebView) listOf(v)
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { webViews(g.getChildAt(it)) } }.orEmpty()
        val web = host.windows().flatMap(::webViews).first { it.isShown }
        // the user taps a link to a document: the engine asks the page's client before loading it
        shadowOf(web).webViewClient!!.shouldOverrideUrlLoading(web, "https://h5.example/static/app/guide.pdf")
        host.settle().tap("允许")
        val opened = host.events.any { "android.intent.action.VIEW" in it && "h5.example" in it }
        assertTrue(host.show(), opened)
    }

    /** A government entrance of the 政务 tab (AppentranceAdapter, the route /social_sdk_library/web) opens the X5 web page with its link. */
    @Test
    fun aGovernmentEntranceOpensTheX5WebPage() {
        val host = bootToMainPage().wait(2000).tap("政务").tap("办事指南")
        repeat(20) { if (host.activity !is com.elrotor.xhn.social_sdk_library.WebPageActivity) host.wait(250) }
        assertTrue(host.show() + host.events, host.activity is com.elrotor.xhn.social_sdk_library.WebPageActivity)
        assertEquals("https://h5.news-app.example/gov/guide.html", host.activity!!.intent.getStringExtra("url"))
    }
}
