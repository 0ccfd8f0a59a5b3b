/*
 * Covers two video screens. The first test asks the media service to open a video detail, takes
 * the intent the service started from the application's shadow, and boots the host on it. The
 * second test drives Robolectric directly without the host: it builds an account page, saves its
 * state and rebuilds it from that state, as a rotation would.
 */
package cn.com.elrotor.mobile.xhnmedia.benshipin

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.xhnmedia.benshipin.benke.personal.BenKePersonalActivity
import cn.com.elrotor.mobile.xhnmedia.benshipin.benke.personal.list.BenKePersonalListFragment
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.common.services.SPIInstance
import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The video detail (BenVideoDetailActivity) as a channel-nine video card opens it (MediaService.startBenVideoDetailActivity
 *  with the video's class and id): the video first, the class's other videos after it, one a page. */
@RunWith(HostRunner::class)
class BenVideoDetailJobTest {
    @After
    fun release() = Host.release()

    @Test
    fun aVideoOpensWithItsRecommendedVideosAfterIt() {
        // Channel nine is switched on before the service call, so the call follows that build's
        // path.
        ComposeBaseApplication.isChannelNine = true
        // Skips the privacy policy version check, so no policy dialog covers the detail.
        SharedPreferencesTools.setSkipCheckPrivacyPolicyVersion(true)
        SPIInstance.mediaService.startBenVideoDetailActivity("""{"classId":"20002","videoId":"129"}""")
        // Takes the intent the service fired from the started-activity queue; the host then boots
        // on it.
        val host = Host.boot(shadowOf(ComposeBaseApplication.instance).nextStartedActivity).wait(2500).settle()
        assertTrue(host.show(), host.activity is BenVideoDetailActivity && host.shows("视频：航拍湘江两岸"))
        // A swipe up turns to the next page, which is the class's next video.
        host.swipe("up").wait(1500).settle()
        assertTrue(host.show(), host.shows("视频：早高峰志愿者在行动"))
    }

    /** An account's page (BenKePersonalActivity) outlives a rotation: its pages come back for the same account. */
    @Test
    fun anAccountsPageSurvivesARotation() {
        // No host boot runs in this test, so the stub server is started here.
        stubserver.StubServer.start()
        val intent = Intent(ComposeBaseApplication.instance, BenKePersonalActivity::class.java).putExtra("accountId", "7")
        val first = Robolectric.buildActivity(BenKePersonalActivity::class.java, intent).setup()
        // Idles the main looper for 500 ms so the pages are attached before the state is saved.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val state = Bundle().also { first.saveInstanceState(it) }
        // Setting up with the saved bundle recreates the activity as after a rotation.
        val again = Robolectric.buildActivity(BenKePersonalActivity::class.java, intent).setup(state).get()
        val pages = again.supportFragmentManager.fragments.filterIsInstance<BenKePersonalListFragment>()
        // Each of the three restored pages must keep account 7 in its arguments.
        assertEquals(listOf("7", "7", "7"), pages.map { it.requireArguments().getString("accountId") })
    }
}
