package cn.com.elrotor.mobile.xhnmedia.witness.personalhomepage

import android.content.Intent
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.xhnmedia.witness.submit.logInAsReader
import cn.com.elrotor.mobile.zhengwu.bootToMainPage
import host.Host
import host.HostRunner
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(HostRunner::class)
class WitnessPersonalJobTest {
    /** Another user's page of works, as MediaService.startWitnessPersonalHomePageActivity opens it. */
    @Test
    fun aPersonsPageShowsTheirVideos() {
        stubserver.StubServer.start()
        logInAsReader()
        val host = Host.boot(Intent().setClassName(ComposeBaseApplication.instance!!,
            "cn.com.elrotor.mobile.xhnmedia.witness.personalhomepage.WitnessPersonalHomePageActivity")
            .putExtra("uid", "2").putExtra("title", "个人作品集")).wait(500).settle()
        assertTrue(host.show(), host.shows("早市上的烟火气"))
        assertFalse(host.show(), host.shows("江边日落"))
    }

    /** A like tapped on a video of a person's page counts at once: its 23 likes become 24. */
    @Test
    fun aLikeOnAPersonsVideoIsCounted() {
        stubserver.StubServer.start()
        logInAsReader()
        val host = Host.boot(Intent().setClassName(ComposeBaseApplication.instance!!,
            "cn.com.elrotor.mobile.xhnmedia.witness.personalhomepage.WitnessPersonalHomePageActivity")
            .putExtra("uid", "2").putExtra("title", "个人作品集")).wait(500).settle()
        host.tap("23").settle()
        assertTrue(host.show(), host.shows("24"))
    }

    /** 视听 → 目击者 → 个人作品集: the logged-in user's own reviewed videos (shortvideo/myList on the app's base). */
    @Test
    fun myWorksListMyVideos() {
        val host = bootToMainPage().wait(3000).tap("视听").wait(1000).settle()
        logInAsReader()
        host.tap("个人作品集").wait(1000).settle()
        // the page opens on 未审核 (the activity always asks for tab 1); the user turns to 已审核
        host.tap("未审核").wait(500).settle().tap("已审核").wait(500).settle()
        assertTrue(host.show(), host.shows("江边日落"))
        assertFalse(host.show(), host.shows("早市上的烟火气"))
    }

    /** The works pages' search (WitnessSearchActivity): a word finds the videos (its first page). */
    @Test
    fun searchFindsVideos() {
        val host = Host.boot(Intent().setClassName(ComposeBaseApplication.instance!!,
            "cn.com.elrotor.mobile.xhnmedia.witness.search.WitnessSearchActivity"))
        host.type("早市").tap("搜索").wait(500).settle()
        assertTrue(host.show(), host.shows("早市上的烟火气"))
        assertFalse(host.show(), host.shows("江边日落"))
    }
}
