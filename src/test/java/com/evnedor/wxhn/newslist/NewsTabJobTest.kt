package com.evnedor.wxhn.newslist

import cn.com.elrotor.mobile.zhengwu.bootToMainPage
import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The News tab of the main page (a later launch, past the signature check): the headline list built from modules. */
@RunWith(HostRunner::class)
class NewsTabJobTest {
    @After
    fun release() = Host.release()

    private fun boot(): Host {
        return bootToMainPage().wait(3000)
    }

    @Test
    @Config(qualifiers = "h4000dp") // tall enough to show the news under the page's cards without scrolling
    fun theNewsTabShowsTheHeadlineList() {
        val host = boot()
        // the page's cards first (24小时热点, …), its news below them
        assertTrue(host.show(), host.shows("24小时热点"))
        assertTrue(host.show(), host.shows("快讯｜重点工作进行时") && host.shows("专题｜乡村振兴进行时 本地融媒"))
    }

    @Test
    fun theBannerShowsThePushedNewsAndOpensOne() {
        val host = boot()
        // the banner's page is an item of its title alone (a list card adds source and time): the newest pushed news
        assertTrue(host.show(), "全市春耕备耕有序推进" in host.texts())
        assertEquals(host.show(), "NewsDetailActivity", host.tap("全市春耕备耕有序推进").activity?.javaClass?.simpleName)
    }
}
