package cn.com.elrotor.mobile.videoplayer

import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.net.ConnectivityManager
import android.net.NetworkInfo
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.base.R
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.common.beans.VideoPackage
import com.evnedor.wxhn.newslist.channel
import host.HostRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import xyz.doikki.videoplayer.player.BaseVideoView

@RunWith(HostRunner::class)
class VideoPlayerJobTest {
    /** A video card's cover tapped in a channel list: the shared player takes the card's video, inside the card. */
    @Test
    fun aVideoCardTappedPlaysInItsCard() {
        val host = channel("20002", "短视频")
        assertNull(host.show(), find(host.activity!!.window.decorView))
        host.tap("01:00").wait(300).settle()   // the first card's cover (its length shows on it)
        val player = find(host.activity!!.window.decorView)
        assertNotNull(host.show(), player)
        assertEquals("https://static.example/video/129.mp4", url(player!!))
        assertEquals("视频：航拍湘江两岸", player.getVideoPackage()?.title)
    }

    /** Full screen: the control bar's button puts the card's player over the whole window, turned landscape;
     *  the same button brings it back into its card. */
    @Test
    fun theFullScreenButtonTurnsThePlayerFullScreenAndBack() {
        val host = channel("20002", "短视频")
        host.tap("01:00").wait(300).settle()
        val player = find(host.activity!!.window.decorView)!!
        player.findViewById<View>(xyz.doikki.videocontroller.R.id.fullscreen)!!.performClick()
        host.settle()
        assertTrue(VideoPlayer.getInstance().isFullScreen())
        assertNull(player.findViewById<View>(xyz.doikki.videocontroller.R.id.fullscreen))   // the controls left the card
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, host.activity!!.requestedOrientation)
        host.activity!!.window.decorView.findViewById<View>(xyz.doikki.videocontroller.R.id.fullscreen)!!.performClick()
        host.settle()
        assertFalse(VideoPlayer.getInstance().isFullScreen())
        assertNotNull(player.findViewById<View>(xyz.doikki.videocontroller.R.id.fullscreen))
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, host.activity!!.requestedOrientation)
    }

    /** Auto-play on Wi-Fi only (the setting 仅WI-FI): on Wi-Fi the list's first video starts by itself, in its card. */
    @Test
    fun wifiOnlyAutoPlayStartsOnWifi() {
        SharedPreferencesTools.setAutoPlayStyle("1")
        val cm = ComposeBaseApplication.instance!!.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        val host = channel("20002", "短视频").wait(1000).settle()
        assertEquals(host.show(), "https://static.example/video/129.mp4", find(host.activity!!.window.decorView)?.let { url(it) })
    }

    /** ... and on mobile data it waits for a tap. */
    @Test
    fun wifiOnlyAutoPlayWaitsOnMobileData() {
        SharedPreferencesTools.setAutoPlayStyle("1")
        val host = channel("20002", "短视频").wait(1000).settle()   // the host's network is mobile data
        assertNull(host.show(), find(host.activity!!.window.decorView))
    }

    /** A video without an address is refused with a message. */
    @Test
    fun aVideoWithoutAnAddressIsRefused() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val item = FrameLayout(activity).also { activity.setContentView(it) }
        assertFalse(VideoPlayer.getInstance().prepareVideo(activity, VideoPackage(), null, item))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("视频走丢了,请稍后重试", ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tvToast)?.text?.toString())
    }

    private fun find(v: View): XhnVideoView? = v as? XhnVideoView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }

    private fun url(player: XhnVideoView) =
        BaseVideoView::class.java.getDeclaredField("mUrl").apply { isAccessible = true }.get(player)
}
