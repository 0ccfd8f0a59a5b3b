package cn.com.elrotor.mobile.xhnnews.zhuanti

import android.widget.ImageView
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.xhnnews.R
import cn.com.elrotor.mobile.zhengwu.bootToMainPage
import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** On channel nine NewsService.openZhuanti opens the older topic page (ZhuantiActivity): v5/topic/index, one group a tag. */
@RunWith(HostRunner::class)
class ZhuantiChannelNineJobTest {
    @After
    fun release() {
        ComposeBaseApplication.isChannelNine = false
        Host.release()
    }

    @Test
    fun onChannelNineATopicOpensWithItsTagGroups() {
        val host = bootToMainPage().wait(2000)
        ComposeBaseApplication.isChannelNine = true
        SPIInstance.newsService.openZhuanti("601", "乡村振兴进行时", "", 0L, "", "", 0, "")
        host.settle().wait(2000)
        assertTrue(host.show(), host.activity is ZhuantiActivity)
        // the first tag's group with its news
        assertTrue(host.show(), host.shows("产业兴旺") && host.shows("乡村振兴示范村名单公示"))
        // the top bar's back and share buttons show their pictures; back closes the topic
        val bar = listOf(R.id.btnBack, R.id.btnShare).map { host.activity!!.findViewById<ImageView>(it)!! }
        assertTrue(host.show(), bar.all { it.isShown && it.drawable != null })
        host.tap("#btnBack")
        assertTrue(host.show(), host.activity !is ZhuantiActivity)
    }

    /** The topic's share opens the share service's panel. */
    @Test
    fun theTopicsShareOpensTheSharePanel() {
        val host = bootToMainPage().wait(2000)
        ComposeBaseApplication.isChannelNine = true
        SPIInstance.newsService.openZhuanti("601", "乡村振兴进行时", "", 0L, "", "", 0, "")
        host.settle().wait(2000).tap("#btnShare").settle()
        assertTrue(host.show(), host.shows("复制链接"))
    }
}
