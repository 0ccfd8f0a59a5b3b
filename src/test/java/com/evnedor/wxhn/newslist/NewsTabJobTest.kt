package com.evnedor.wxhn.newslist

import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.wxhn.application.PRIVACY_POLICY_KEY
import cn.com.elrotor.mobile.wxhn.splash.tasks.prefKey
import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The News tab of the main page (a later launch, past the signature check): the headline list built from modules. */
@RunWith(HostRunner::class)
class NewsTabJobTest {
    @After
    fun release() = Host.release()

    private fun boot(): Host {
        SharedPreferencesTools.setCommonBoolean(PRIVACY_POLICY_KEY, true)
        SharedPreferencesTools.markNotFirst()
        SharedPreferencesTools.setCommonBoolean(prefKey, false)
        return Host.boot().tapIfShown("跳过").wait(3000)
    }

    @Test
    fun theNewsTabShowsTheHeadlineList() {
        val host = boot()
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
