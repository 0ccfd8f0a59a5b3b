package cn.com.elrotor.mobile.common.basicdata.usergrow.todaysign

import android.content.Intent
import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

/** Job: with points on, logging in from the My tab earns the sign-in points, and today shows as signed. */
@RunWith(HostRunner::class)
class SignInPointsJobTest {
    @After
    fun release() = Host.release()

    @Test
    fun loggingInSignsInForToday() {
        StubServer.set("growth_config", "isPoints", "1")
        val host = Host.boot(Intent().setClassName(RuntimeEnvironment.getApplication(), "cn.com.elrotor.loginutil.activity.xhncloud.PersonalCenterActivity"))
        host.tap("点击登录").type("13800000002", 2).type("test5678", 3).tap("同意").tap("登录")
        assertTrue(host.show(), host.shows("积分商城"))
        // the My tab's screen reloads today's sign-in state when it comes back
        host.home().reopen().wait(1000)
        assertTrue(TodaySign.signedState.value)
    }
}
