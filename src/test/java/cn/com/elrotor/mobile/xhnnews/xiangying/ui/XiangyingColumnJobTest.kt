package cn.com.elrotor.mobile.xhnnews.xiangying.ui

import android.widget.TextView
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.xhnnews.R
import cn.com.elrotor.mobile.zhengwu.bootToMainPage
import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * 湘影, opened as a news detail's channel row or a 湘影 router opens it: SPIInstance.newsService.openXiangyingColumn(name, id).
 * The page lists the open photo activities (v5/xhntransmit/getXiangyingMain) under the channel's title, and its
 * subscribe button stores the channel's subscription in the local channel table.
 */
@RunWith(HostRunner::class)
class XiangyingColumnJobTest {
    @After
    fun release() = Host.release()

    @Test
    fun theColumnListsTheOpenActivitiesAndSubscribes() {
        bootToMainPage().wait(2000)
        // the XhnRmt build (channel nine): its channel rows are the News tab's (dingyue_list_xhn)
        ComposeBaseApplication.isChannelNine = true
        SPIInstance.newsService.openXiangyingColumn("湘影", "10012")
        val host = Host.boot(shadowOf(ComposeBaseApplication.instance).nextStartedActivity).wait(2000)
        assertTrue(host.show(), host.activity is XiangyingColumnActivity && host.shows("湘影"))
        // the open activities by their order (老城记忆 first), not the finished one
        assertTrue(host.texts().toString(), host.shows("城记忆影像征集"))
        assertFalse(host.texts().toString(), host.shows("年的春色已结束"))

        val subscribe = host.activity!!.findViewById<TextView>(R.id.activity_coulumn_subscribe)!!
        assertEquals("订阅", subscribe.text.toString())
        subscribe.performClick()
        host.settle()
        assertEquals("已订阅", subscribe.text.toString())
    }
}
