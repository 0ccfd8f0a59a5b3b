package cn.com.elrotor.mobile.xhnnews.detail

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.common.x5webview.VocX5WebView
import cn.com.elrotor.mobile.common.x5webview.javascriptinterface.X5WebViewJavascriptInterface
import cn.com.elrotor.mobile.xhnnews.gallery.GalleryActivity
import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The pictures inside an article's text: the page shows them, and a tapped one opens the gallery at it; its audio box shows its title. */
@RunWith(HostRunner::class)
class NewsDetailImagesJobTest {
    @After
    fun release() = Host.release()

    private fun webViewIn(v: View): VocX5WebView? =
        v as? VocX5WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webViewIn(g.getChildAt(it)) } }

    @Test
    fun anAudioInTheTextShowsItsTitle() {
        SharedPreferencesTools.setSkipCheckPrivacyPolicyVersion(true) // the policy was agreed to at the first start
        SPIInstance.newsService.openNewsDetail("191", "10092", "", "图文：湘江新城建设掠影", 0)
        val host = Host.boot(shadowOf(ComposeBaseApplication.instance).nextStartedActivity).wait(2000)
        val html = shadowOf(webViewIn(host.activity!!.window.decorView)!!.view as WebView).lastLoadDataWithBaseURL.data
        assertTrue(html, html.contains("<span class=\"audio_content\">新城建设解说</p>"))
    }

    @Test
    fun aTappedPictureOpensTheGalleryAtIt() {
        SharedPreferencesTools.setSkipCheckPrivacyPolicyVersion(true) // the policy was agreed to at the first start
        SPIInstance.newsService.openNewsDetail("191", "10092", "", "图文：湘江新城建设掠影", 0)
        val host = Host.boot(shadowOf(ComposeBaseApplication.instance).nextStartedActivity).wait(2000)
        val web = webViewIn(host.activity!!.window.decorView)!!.view as WebView
        val html = shadowOf(web).lastLoadDataWithBaseURL.data
        // the text's video at its place, and its second picture with the call the page makes on a tap
        assertTrue(html, html.contains("poster='https://static.example/img/191-v.jpg' src='https://static.example/video/191.mp4'"))
        val call = Regex("""<img src="https://static.example/img/191-2.jpg" onclick="vmobile.onClickImage\((\d+), '([^']*)', '([^']*)', (\d+)\)">""").find(html)
        assertNotNull(html, call)
        val (index, imgs, title, hits) = call!!.destructured
        val jsTitle = Regex("""\\u([0-9a-f]{4})""").replace(title) { it.groupValues[1].toInt(16).toChar().toString() }
        (shadowOf(web).getJavascriptInterface("vmobile") as X5WebViewJavascriptInterface).onClickImage(index.toInt(), imgs, jsTitle, hits.toInt())
        host.wait(1500)
        assertTrue(host.show(), host.activity is GalleryActivity && host.shows("2/2") && host.shows("图文：湘江新城建设掠影"))
    }
}
