package cn.com.elrotor.mobile.xhnmedia.benshipin

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.common.services.SPIInstance
import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The video detail (BenVideoDetailActivity) as a channel-nine video card opens it (MediaService.startBenVideoDetailActivity
 *  with the video's class and id): the video first, the class's other videos after it, one a page. */
@RunWith(HostRunner::class)
class BenVideoDetailJobTest {
    @After
    fun release() = Host.release()

    @Test
    fun aVideoOpensWithItsRecommendedVideosAfterIt() {
        ComposeBaseApplication.isChannelNine = true
        SharedPreferencesTools.setSkipCheckPrivacyPolicyVersion(true)
        SPIInstance.mediaService.startBenVideoDetailActivity("""{"classId":"20002","videoId":"129"}""")
        val host = Host.boot(shadowOf(ComposeBaseApplication.instance).nextStartedActivity).wait(2500).settle()
        assertTrue(host.show(), host.activity is BenVideoDetailActivity && host.shows("视频：航拍湘江两岸"))
        host.swipe("up").wait(1500).settle()
        assertTrue(host.show(), host.shows("视频：早高峰志愿者在行动"))
    }
}
