package host

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import org.robolectric.Shadows.shadowOf
import java.net.URL
import java.util.WeakHashMap

/**
 * The device's web engine, as far as the host plays it (the platform WebView draws nothing here): a page that a
 * WebView was asked to load is fetched (the stub server answers the app's hosts) and the WebView's clients hear
 * what a browser tells them: start, progress, the page's title, finish, or the error.
 */
internal object HostWeb {
    private val served = WeakHashMap<WebView, String>()

    /** Serves every WebView under these roots that has a new page to load; true if any was served. */
    fun load(roots: List<View>): Boolean = roots.map { visit(it) }.any { it }

    private fun visit(v: View): Boolean {
        var any = v is WebView && serve(v)
        (v as? ViewGroup)?.let { g -> (0 until g.childCount).forEach { if (visit(g.getChildAt(it))) any = true } }
        return any
    }

    private fun serve(w: WebView): Boolean {
        val s = shadowOf(w)
        val url = s.lastLoadedUrl ?: return false
        if (served[w] == url) return false
        served[w] = url
        val client = s.webViewClient
        client?.onPageStarted(w, url, null)
        val html = runCatching { URL(url).openStream().use { String(it.readBytes(), Charsets.UTF_8) } }.getOrNull()
        if (html == null) {
            client?.onReceivedError(w, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_FAILED", url)
            return true
        }
        s.webChromeClient?.onProgressChanged(w, 100)
        Regex("<title>(.*?)</title>", RegexOption.DOT_MATCHES_ALL).find(html)?.let { s.webChromeClient?.onReceivedTitle(w, it.groupValues[1]) }
        client?.onPageFinished(w, url)
        return true
    }
}
