package cn.com.elrotor.mobile.xhnnews.gallery

import android.content.Intent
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

/** A picture set (tuji) opened as a list item opens it (IntentUtil: ID and channel only), paged through. */
@RunWith(HostRunner::class)
class GalleryJobTest {
    @After
    fun release() = Host.release()

    @Test
    fun aPictureSetShowsItsPicturesOneByOne() {
        SharedPreferencesTools.setSkipCheckPrivacyPolicyVersion(true) // the policy was agreed to at the first start
        SPIInstance.newsService.openGallery(Intent().putExtra("ID", "110").putExtra("classid", "10001").putExtra("title", "图集：古镇雪景"))
        val host = Host.boot(shadowOf(ComposeBaseApplication.instance).nextStartedActivity).wait(1500)
        assertTrue(host.show(), host.shows("1/2") && host.shows("雪后的古镇街巷"))
        host.swipe("left")
        assertTrue(host.show(), host.shows("2/2") && host.shows("石桥上的游人"))
    }
}
