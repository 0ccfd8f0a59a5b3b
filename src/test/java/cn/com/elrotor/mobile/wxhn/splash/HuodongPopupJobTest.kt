package cn.com.elrotor.mobile.wxhn.splash

import cn.com.elrotor.mobile.zhengwu.bootToMainPage
import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import cn.com.elrotor.mobile.common.services.SPIInstance
import stubserver.StubServer

/**
 * The main page's activity popup (SplashService's HuodongPopupComposable -> NewsService.showHuodongPopWindow): the
 * app config's "huodong" (app/getinfo, kept by AppConfigInstance) shows its big picture in a popup; tapping the
 * picture opens what it points at (IsAtlas 0: news 101's detail); it shows once a day and run.
 */
@RunWith(HostRunner::class)
class HuodongPopupJobTest {
    @After
    fun release() = Host.release()

    @Test
    fun theConfigsActivityPictureShowsAndTappingItOpensTheNews() {
        StubServer.setJson("appinfo", "huodong", """{"big": {"ClassID": "10001", "ID": "101", "isAlert": 1, "IsAtlas": 0,
            "pic": "https://static.example/huodong/big.png", "Url": "https://h5.news-app.example/news/101.html"}}""")
        val host = bootToMainPage().wait(2000).settle()
        assertTrue(host.show(), host.shows("ivBg") && host.shows("ivClose"))
        host.tap("#ivBg").wait(1500).settle()
        assertTrue(host.show(), host.activity!!.javaClass.simpleName.startsWith("NewsDetail"))
        // asked again the same day in the same run (the picture was shown today), it stays away
        host.back().settle()
        assertTrue(host.show(), host.activity!!.javaClass.simpleName == "SplashActivity" && !host.texts().any { it.contains("ivBg") })
        SPIInstance.newsService.showHuodongPopWindow(host.activity)
        host.wait(1500).settle()
        assertFalse(host.show(), host.texts().any { it.contains("ivBg") })
    }
}
