/*
 * Runs a first launch through the guide's pages to the main page, then checks that the install is
 * no longer marked first.
 */
package cn.com.elrotor.mobile.wxhn.splash

import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.wxhn.application.PRIVACY_POLICY_KEY
import cn.com.elrotor.mobile.wxhn.splash.tasks.prefKey
import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The first launch (past the signature check, agreement given): the guide's pages, then the main page. */
@RunWith(HostRunner::class)
class GuideJobTest {
    @After
    fun release() = Host.release()

    @Test
    fun theGuideShowsOnlyOnTheFirstLaunch() {
        SharedPreferencesTools.setCommonBoolean(prefKey, false)
        SharedPreferencesTools.setCommonBoolean(PRIVACY_POLICY_KEY, true)
        // Unlike the later-launch tests, there is no markNotFirst here, so this boot counts as a
        // first launch; two left swipes reach the guide's last page.
        val host = Host.boot().tapIfShown("跳过").swipe("left").swipe("left")
        host.tap("立即体验")
        assertTrue(host.shows("我的"))
        // Finishing the guide clears the first-launch flag.
        assertFalse(SharedPreferencesTools.isFirst())
    }
}
