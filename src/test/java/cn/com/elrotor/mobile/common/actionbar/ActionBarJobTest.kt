package cn.com.elrotor.mobile.common.actionbar

import cn.com.elrotor.loginutil.activity.xhncloud.PersonalCenterActivity
import cn.com.elrotor.mobile.zhengwu.bootToMainPage
import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The 视听 tab's action bar (ActionBar with the media tabs' items): 头像 opens the personal centre. */
@RunWith(HostRunner::class)
class ActionBarJobTest {
    @After
    fun release() = Host.release()

    @Test
    fun theAvatarOpensThePersonalCentre() {
        val host = bootToMainPage().wait(2000).tap("视听").wait(1000)
        host.tap("头像").wait(500)
        assertTrue(host.show(), host.activity is PersonalCenterActivity)
    }
}
