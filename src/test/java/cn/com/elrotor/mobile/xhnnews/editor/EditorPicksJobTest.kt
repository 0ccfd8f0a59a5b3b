package cn.com.elrotor.mobile.xhnnews.editor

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

/** The editor's picks: opened from the editor's note on a news detail. */
@RunWith(HostRunner::class)
class EditorPicksJobTest {
    @After
    fun release() = Host.release()

    @Test
    fun anEditorsNoteOpensTheEditorsPicks() {
        SharedPreferencesTools.setSkipCheckPrivacyPolicyVersion(true) // the policy was agreed to at the first start
        SPIInstance.newsService.openNewsDetail("102", "10001", "", "新一批惠民实事项目公布", 0)
        val host = Host.boot(shadowOf(ComposeBaseApplication.instance).nextStartedActivity).wait(2000)
        host.tap("主编推荐：件件实事关乎民生").wait(2000)
        // the picks of the editors (news 112 is one), not the news just read
        assertTrue(host.show(), host.shows("全市经济运行情况发布"))
    }
}
