package cn.com.elrotor.mobile.wxhn.splash

import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.wxhn.application.PRIVACY_POLICY_KEY
import cn.com.elrotor.mobile.wxhn.splash.tasks.prefKey
import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The start: the launcher intent boots XApplication and SplashActivity, whose splash tasks run in order. The
 * copy here is unsigned, so the signature check (task 0) refuses it; the jobs behind it start on an install
 * where the check has passed once (its flag stored, as the task stores it), as later launches do.
 */
@RunWith(HostRunner::class)
class StartJobsTest {
    @After
    fun release() = Host.release()

    private fun bootPastSignatureCheck(): Host {
        SharedPreferencesTools.setCommonBoolean(prefKey, false)
        return Host.boot()
    }

    @Test
    fun unsignedCopyIsRefusedAndEnds() {
        val host = Host.boot()
        assertTrue(host.shows("签名校验失败"))
        host.wait(3000)
        assertEquals(0, host.exited)
    }

    @Test
    fun agreeingToThePrivacyPolicyStoresItAndGoesOn() {
        val host = bootPastSignatureCheck()
        assertTrue(host.shows("用户协议和隐私政策"))
        host.tap("同意")
        assertFalse(host.shows("用户协议和隐私政策"))
        assertTrue(SharedPreferencesTools.getCommonBoolean(PRIVACY_POLICY_KEY, false))
    }

    @Test
    fun disagreeingQuits() {
        val host = bootPastSignatureCheck()
        host.tap("不同意")
        assertEquals(0, host.exited)
    }
}
