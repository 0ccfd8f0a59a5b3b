package cn.com.elrotor.mobile.xhnnews.column

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.common.customview.BaseRouter
import cn.com.elrotor.mobile.common.services.IntentUtil
import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** A channel's sub-columns (a list item whose router has position 17): a tab a sub-column, each with its own news. */
@RunWith(HostRunner::class)
class SubColumnJobTest {
    @After
    fun release() = Host.release()

    @Test
    fun aSubColumnItemOpensTabsOfTheChannelsSubColumns() {
        IntentUtil.startRouter(ComposeBaseApplication.instance, BaseRouter().apply { position = 17; classId = "10003"; title = "本地" })
        val host = Host.boot(shadowOf(ComposeBaseApplication.instance).nextStartedActivity).wait(2000)
        assertEquals(host.show(), "SubColumnTabActivity", host.activity?.javaClass?.simpleName)
        // the first tab (县区, 10031) shows its news; the other tab shows its own
        assertTrue(host.show(), host.shows("县区：文化馆免费开放") && host.shows("乡镇") && !host.shows("乡镇：蔬菜基地喜获丰收"))
        assertTrue(host.show(), host.tap("乡镇").wait(2000).shows("乡镇：蔬菜基地喜获丰收"))
    }
}
