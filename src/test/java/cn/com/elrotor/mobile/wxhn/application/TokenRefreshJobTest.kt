package cn.com.elrotor.mobile.wxhn.application

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.loginutil.UserCenterApplicationInitHandler
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.zhengwu.bootToMainPage
import cn.com.elrotor.mobile.zhengwu.loginOnStub
import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Staying logged in (channel nine): the user-center init handler refreshes the session token (v5/user/refresh_token)
 * once a day, when the app comes to the foreground; the refreshed token is kept and the day is marked.
 */
@RunWith(HostRunner::class)
class TokenRefreshJobTest {
    @After
    fun release() {
        Host.release()
        ComposeBaseApplication.isChannelNine = false
    }

    @Test
    fun comingToTheForegroundRefreshesTheToken() {
        ComposeBaseApplication.isChannelNine = true
        loginOnStub()
        val token = SharedPreferencesTools.getUserInfo("oauth_token")
        val app = ComposeBaseApplication.instance!!
        // what a start with the agreement given runs (network setup; the user center listens to the foreground)
        AppApplicationInitHandler().onCreate(app, true)
        UserCenterApplicationInitHandler().onCreate(app, true)
        val before = System.currentTimeMillis()
        bootToMainPage().wait(2000)
        assertTrue(SharedPreferencesTools.getRefreshTokenTime() >= before)
        assertEquals(token, SharedPreferencesTools.getUserInfo("oauth_token"))
    }
}
