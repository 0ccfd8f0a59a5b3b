package cn.com.elrotor.mobile.common.x5webview

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertTrue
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

    /** The X5 web page (social_sdk_library, the route /social_sdk_library/web) with a url and title, as its route starts it. */
    @Test
    fun theX5WebPageOpensWithItsLink() {
        val app = RuntimeEnvironment.getApplication()
        val host = Host.boot(Intent().setClassName(app, "com.elrotor.xhn.social_sdk_library.WebPageActivity")
            .putExtra("url", "https://h5.example/static/app/delete_account.html").putExtra("title", "注销账号须知")).wait(500)
        assertTrue(host.show() + host.events, host.activity is com.elrotor.xhn.social_sdk_library.WebPageActivity)
    }
}
