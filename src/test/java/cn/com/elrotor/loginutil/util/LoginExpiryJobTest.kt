package cn.com.elrotor.loginutil.util

import android.content.Context
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.zhengwu.bootToMainPage
import host.HostRunner
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** A later launch with a session the server no longer knows: the main page's login check logs out and tells why. */
@RunWith(HostRunner::class)
class LoginExpiryJobTest {
    @Test
    fun expiredLoginIsToldOnTheMainPage() {
        RuntimeEnvironment.getApplication().getSharedPreferences("USERINFO", Context.MODE_PRIVATE).edit()
            .putString("oauth_token", "token-of-an-ended-session").commit()
        val host = bootToMainPage().wait(2000)
        assertTrue(host.shows("登录已失效"))
        assertFalse(SharedPreferencesTools.isLoggedIn())
    }
}
