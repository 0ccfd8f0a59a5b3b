package cn.com.elrotor.mobile.xhnnews.dingyue

import android.widget.ImageView
import cn.com.elrotor.mobile.common.db.tables.Dingyue_list_xhn
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.xhnnews.dingyue.views.OtherAdapter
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
import org.robolectric.RuntimeEnvironment

/** The News tab's "+": the channel subscription screen (my channels over the unsubscribed ones of each type). */
@RunWith(HostRunner::class)
class DingyueJobTest {
    @After
    fun release() = Host.release()

    /** Swipes the News tab's pages to the last channel, so the row shows its end. */
    private fun Host.toLastChannel(): Host {
        repeat(8) { swipe("left").wait(300) }
        return this
    }

    @Test
    fun aSubscribedChannelJoinsTheNewsRow() {
        val host = bootToMainPage().wait(3000)
        host.tap("+").wait(1000)
        assertTrue(host.show(), host.activity is DingyueActivity && host.shows("我的频道") && host.shows("生活频道"))
        host.tap("体育").wait(1000)
        // the close button (sub_top_ok) shows its picture
        val close = host.activity!!.findViewById<ImageView>(R.id.sub_top_ok)!!
        assertTrue(host.show(), close.isShown && close.drawable != null)
        host.tap("关闭").wait(2000)
        assertFalse(host.show(), host.activity is DingyueActivity)
        host.toLastChannel()
        assertTrue(host.show(), host.shows("体育"))
    }

    /** Search picks a channel not yet subscribed: it is subscribed, the screen closes and the row shows it. */
    @Test
    fun aChannelPickedInSearchIsSubscribed() {
        val host = bootToMainPage().wait(3000)
        host.tap("+").wait(1000)
        host.tap("搜索频道").wait(500).tap("Search")
        host.type("体").wait(500)
        host.tap("体育").wait(2000)
        assertFalse(host.show(), host.activity is DingyueActivity || host.shows("加载失败"))
        host.toLastChannel()
        assertTrue(host.show(), host.shows("体育"))
    }

    /** A tap on one of my channels (not editing) closes the screen and the News tab turns to that channel. */
    @Test
    fun aTappedChannelOpensInTheNewsTab() {
        val host = bootToMainPage().wait(3000)
        host.tap("+").wait(1000)
        host.tap("教育")
        assertTrue(host.show(), host.shows("中小学课后服务全覆盖"))
        assertFalse(host.show(), host.activity is DingyueActivity)
    }

    /** The opener service's openDingyueAtClass: the screen opens at the class's type (体育 is under 生活). */
    @Test
    fun theScreenOpensAtTheClassType() {
        val host = bootToMainPage().wait(3000)
        SPIInstance.newsService.openDingyueAtClass("10012")
        host.settle().wait(1000)
        val screen = host.activity as DingyueActivity
        assertFalse(host.show(), host.shows("加载失败"))
        assertEquals(host.show(), "生活", screen.newsTypes[screen.listViewPosition])
    }

    /** Channels removed in 编辑 go back into their type's list in its order: 体育 (order 7) after 财经 (order 6). */
    @Test
    fun removedChannelsGoBackInTheirTypesOrder() {
        val host = bootToMainPage().wait(3000)
        host.tap("+").wait(1000)
        val screen = host.activity as DingyueActivity
        if (screen.mAdapter.channelList.none { it.title == "体育" }) host.tap("体育").wait(1000)
        host.tap("编辑").wait(500)
        host.tap("财经").wait(1000)
        host.tap("体育").wait(1000)
        val section = host.texts().first { it.contains("生活频道") }
        assertTrue(host.show(), section.indexOf("财经") in 0 until section.indexOf("体育"))
    }

    /** A channel removed in 编辑 goes back into its type's list, also into an empty one (an insert at the list's end). */
    @Test
    fun aRemovedChannelGoesBackIntoAnEmptyType() {
        val adapter = OtherAdapter(RuntimeEnvironment.getApplication(), ArrayList<Dingyue_list_xhn>())
        adapter.insertItem(0, Dingyue_list_xhn())
        assertEquals(1, adapter.count)
    }
}
